package storenav;

import net.galviza.client.karacaeu.ui.store.map.HmsMapActivity;

/**
 * Activity-component entry point that injects the store map (Huawei Map Kit) activity.
 */
public interface StoreNavListener {
    void injectHmsMapActivity(HmsMapActivity activity);
}
