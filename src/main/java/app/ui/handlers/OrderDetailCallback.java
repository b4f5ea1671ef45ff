/*
 * Declares one callback that receives an OrderDetailFragment; implementers decide what it does.
 */
package app.ui.handlers;

import net.galviza.client.karacaeu.ui.account.orders.OrderDetailFragment;

public interface OrderDetailCallback {
    void navigateToOrderDetail(OrderDetailFragment fragment);
}
