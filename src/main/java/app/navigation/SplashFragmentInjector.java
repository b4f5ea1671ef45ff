/*
 * Declares the hook through which a SplashFragment receives its injected dependencies.
 */
package app.navigation;

import net.galviza.client.karacaeu.ui.splash.SplashFragment;

public interface SplashFragmentInjector {

     void inject(SplashFragment fragment);
}
