/*
 * One click listener class picks its action from the type code given to the constructor and casts
 * its two stored objects to the types that action needs. Type 0 closes a dialog and swaps a coupon
 * row's buttons, 1 passes an order response to the payment fragment, 2 opens an HTML item's
 * deeplink through the feed adapter, and any other code invokes a product variant row's listener.
 * Objects that do not match the type code fail with a ClassCastException at click time.
 */
package app.observers2;

import android.app.Dialog;
import android.view.View;

import app.gift.RecommendedProduct;
import app.cms.link.PageItem;
import app.payment.model.PlaceOrderResponse;
import app.productdetail.ProductVariantAdapter;
import app.ui.adapters.FeedAdapter;

import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsAdapter;
import net.galviza.client.karacaeu.ui.basket.PaymentFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Dialog dialog = (Dialog) first;
                DiscountCouponsAdapter.DiscountViewHolder holder = (DiscountCouponsAdapter.DiscountViewHolder) second;
                dialog.dismiss();
                holder.binding.secondaryButton.setVisibility(View.VISIBLE);
                holder.binding.cuponbtn.setVisibility(View.GONE);
                return;
            }
            case 1:
                PaymentFragment.handlePlaceOrder((PaymentFragment) first, (PlaceOrderResponse) second);
                return;
            case 2: {
                FeedAdapter adapter = (FeedAdapter) first;
                PageItem.HtmlItem item = (PageItem.HtmlItem) second;
                adapter.onLinkClick.invoke(item.deeplink);
                return;
            }
            default: {
                ProductVariantAdapter.ProductVariantViewHolder holder = (ProductVariantAdapter.ProductVariantViewHolder) first;
                RecommendedProduct item = (RecommendedProduct) second;
                holder.listener.invoke(item, 0);
                return;
            }
        }
    }

    public ClickDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
