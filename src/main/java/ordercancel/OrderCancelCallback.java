/*
 * Single-method callback that receives the OrderCancelFragment raising the cancel request.
 */
package ordercancel;

import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelFragment;

public interface OrderCancelCallback {
    void onCancelOrder(OrderCancelFragment fragment);
}
