/*
 * Single-method contract for handing a Payment3dFragment to an implementation.
 */
package app.basket.ui;

import net.galviza.client.karacaeu.ui.basket.Payment3dFragment;

public interface Payment3dFragmentInjector {
    void injectPayment3dFragment(Payment3dFragment payment3dFragment);
}
