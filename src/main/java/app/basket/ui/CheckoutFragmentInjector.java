/*
 * Single-method contract for handing a CheckoutFragment to an implementation.
 */
package app.basket.ui;

import net.galviza.client.karacaeu.ui.basket.CheckoutFragment;

public interface CheckoutFragmentInjector {
    void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
