package landingpage;

import net.galviza.client.karacaeu.ui.landingpage.LandingPageFragment;

/** Injector the fragment component implements for LandingPageFragment. */
public interface LandingPageComponent {
    void inject(LandingPageFragment fragment);
}
