package storenav;

import net.galviza.client.karacaeu.ui.store.map.StoreMapActivity;

/**
 * Activity-component entry point that injects the store map (Google Maps) activity.
 */
public interface StoreNavInjector {
    void injectStoreMapActivity(StoreMapActivity activity);
}
