/*
 * Single-method callback that is handed the return confirmation fragment.
 */
package app.orderreturn;

import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnConfirmFragment;

public interface OrderReturnConfirmListener {
    void onReturnConfirmed(OrderReturnConfirmFragment orderReturnConfirmFragment);
}
