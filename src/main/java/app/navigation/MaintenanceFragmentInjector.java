/*
 * Declares the hook through which a MaintenanceFragment receives its injected dependencies.
 */
package app.navigation;

import net.galviza.client.karacaeu.ui.splash.MaintenanceFragment;

public interface MaintenanceFragmentInjector {

     void inject(MaintenanceFragment fragment);
}
