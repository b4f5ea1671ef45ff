/*
 * Single-method hook that hands a StoreFragment to whatever implements it.
 */
package app.store.ui;

import net.galviza.client.karacaeu.ui.store.StoreFragment;

public interface StoreFragmentCallback {
    public void handleFragment(StoreFragment fragment);
}
