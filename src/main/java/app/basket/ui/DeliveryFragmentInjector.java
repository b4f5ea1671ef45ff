/*
 * Single-method contract for handing a DeliveryFragment to an implementation.
 */
package app.basket.ui;

import net.galviza.client.karacaeu.ui.basket.DeliveryFragment;

public interface DeliveryFragmentInjector {
    void injectDeliveryFragment(DeliveryFragment deliveryFragment);
}
