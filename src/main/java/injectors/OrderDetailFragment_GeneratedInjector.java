package injectors;

import net.galviza.client.karacaeu.ui.account.orders.OrderDetailFragment;

/** Injector the fragment component implements for OrderDetailFragment. */
public interface OrderDetailFragment_GeneratedInjector {
    void injectOrderDetailFragment(OrderDetailFragment fragment);
}
