package injectors;

import net.galviza.client.karacaeu.ui.account.orders.OrdersFragment;

/** Injector the fragment component implements for OrdersFragment. */
public interface OrdersFragment_GeneratedInjector {
    void injectOrdersFragment(OrdersFragment fragment);
}
