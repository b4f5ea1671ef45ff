package injectors;

import net.galviza.client.karacaeu.ui.account.orders.OrderTrackingFragment;

/** Injector the fragment component implements for OrderTrackingFragment. */
public interface OrderTrackingFragment_GeneratedInjector {
    void injectOrderTrackingFragment(OrderTrackingFragment fragment);
}
