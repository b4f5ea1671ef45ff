package ordercancel;

import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelFragment;

/** Injector the fragment component implements for OrderCancelFragment. */
public interface OrderCancelFragment_GeneratedInjector {
    void injectOrderCancelFragment(OrderCancelFragment fragment);
}
