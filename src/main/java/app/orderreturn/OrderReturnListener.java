/*
 * Single-method callback that is handed the order return fragment.
 */
package app.orderreturn;

import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnFragment;

public interface OrderReturnListener {
    void onOrderReturnSubmitted(OrderReturnFragment orderReturnFragment);
}
