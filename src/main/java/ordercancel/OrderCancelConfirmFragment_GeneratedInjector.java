package ordercancel;

import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelConfirmFragment;

/** Injector the fragment component implements for OrderCancelConfirmFragment. */
public interface OrderCancelConfirmFragment_GeneratedInjector {
    void injectOrderCancelConfirmFragment(OrderCancelConfirmFragment fragment);
}
