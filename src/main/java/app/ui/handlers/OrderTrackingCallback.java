/*
 * Declares one callback that receives an OrderTrackingFragment; implementers decide what it does.
 */
package app.ui.handlers;

import net.galviza.client.karacaeu.ui.account.orders.OrderTrackingFragment;

public interface OrderTrackingCallback {
    void navigateToOrderTracking(OrderTrackingFragment fragment);
}
