package landing;

import net.galviza.client.karacaeu.ui.landing.LandingFragment;

/** Injector the fragment component implements for LandingFragment. */
public interface LandingComponent {
    void inject(LandingFragment fragment);
}
