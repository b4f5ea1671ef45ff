/*
 * Single-method callback that receives a PaymentSuccessFragment instance.
 */
package app.basket.ui;

import net.galviza.client.karacaeu.ui.basket.PaymentSuccessFragment;

public interface PaymentSuccessCallback {
    void onPaymentSuccess(PaymentSuccessFragment fragment);
}
