/*
 * Single-method contract for handing a PaymentFragment to an implementation.
 */
package app.basket.ui;

import net.galviza.client.karacaeu.ui.basket.PaymentFragment;

public interface PaymentFragmentInjector {
    void injectPaymentFragment(PaymentFragment paymentFragment);
}
