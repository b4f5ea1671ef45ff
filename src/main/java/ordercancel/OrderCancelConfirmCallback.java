/*
 * Single-method callback that receives the OrderCancelConfirmFragment confirming a cancellation.
 */
package ordercancel;

import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelConfirmFragment;

public interface OrderCancelConfirmCallback {
    void onConfirmCancel(OrderCancelConfirmFragment fragment);
}
