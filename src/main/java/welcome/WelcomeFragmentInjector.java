package welcome;

import net.galviza.client.karacaeu.ui.welcome.WelcomeFragment;

/** Injector the fragment component implements for WelcomeFragment. */
public interface WelcomeFragmentInjector {
    void inject(WelcomeFragment fragment);
}
