/*
 * Single-method callback that is handed the return success fragment.
 */
package app.orderreturn;

import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnSuccessFragment;

public interface OrderReturnSuccessListener {
    void onReturnSuccess(OrderReturnSuccessFragment orderReturnSuccessFragment);
}
