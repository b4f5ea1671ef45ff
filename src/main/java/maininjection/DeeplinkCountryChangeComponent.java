package maininjection;

import net.galviza.client.karacaeu.ui.main.DeeplinkCountryChangeFragment;

/** Injector the fragment component implements for DeeplinkCountryChangeFragment. */
public interface DeeplinkCountryChangeComponent {
    void injectDeeplinkCountryChangeFragment(DeeplinkCountryChangeFragment fragment);
}
