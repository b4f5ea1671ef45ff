/*
 * Declares one callback that receives an OrdersFragment; implementers decide what it does.
 */
package app.ui.handlers;

import net.galviza.client.karacaeu.ui.account.orders.OrdersFragment;

public interface OrdersCallback {
    void navigateToOrders(OrdersFragment fragment);
}
