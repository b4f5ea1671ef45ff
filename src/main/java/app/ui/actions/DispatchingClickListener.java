/*
 * Routes clicks from three list adapters through one listener class; kind selects the action and
 * fixes what target and data must hold. Kind 0 opens product detail for a dowry product. Kind 1
 * logs a home-page story promotion to two analytics backends and then follows the banner's CMS
 * link. Any other kind hands a linked product to the complement view holder's listener.
 */
package app.ui.actions;

import android.view.View;

import androidx.navigation.ViewKt;

import app.cms.link.Banner;
import app.altarex.di.ProductDetailDirections;
import app.gift.DowryProduct;
import app.image.InsiderTracker;
import app.model3.LinkedProduct;
import vm.NavRouter;
import app.productdetail.ComplementItemAdapter;
import app.ui.adapters.StoryListAdapter;

import net.galviza.client.karacaeu.ui.dowry.DowryAdapter;
import net.galviza.client.karacaeu.util.EventHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingClickListener implements View.OnClickListener {
    // selects which click action onClick runs
    public final int kind;

    /**
     * Kind 0 expects target DowryProduct and data DowryActionViewHolder; kind 1 expects
     * StoryListAdapter.ItemViewHolder and Banner; any other kind expects ComplementViewHolder and
     * LinkedProduct. A mismatch throws ClassCastException in onClick.
     */
    public final Object target;
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DowryProduct item = (DowryProduct) this.target;
                DowryAdapter.DowryActionViewHolder this$0 = (DowryAdapter.DowryActionViewHolder) this.data;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String productCode = item.getProductCode();
                // A product with no code has no detail page to open, so the click does nothing.
                if (productCode != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    ProductDetailDirections action =
                            new ProductDetailDirections(productCode, null, false, null);
                    ViewKt.findNavController(view).navigate(action);
                }
                return;

            case 1:
                StoryListAdapter.ItemViewHolder this$02 = (StoryListAdapter.ItemViewHolder) this.target;
                Banner banner = (Banner) this.data;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$item");
                // Both tracking calls read the holder's adapter position at click time, so the
                // slot they report is the item's current place in the list, not its place when it
                // was bound.
                EventHelper.events.logSelectPromotion("Home Page Story", this$02.getBindingAdapterPosition(), banner);
                InsiderTracker.INSTANCE.getHelper().trackPromotionSelect(banner, this$02.getBindingAdapterPosition(), this$02.uid);

                Intrinsics.checkNotNullExpressionValue(view, "it");
                NavRouter.Navigator.handleCmsLink$default(view, banner.getCmsLink(), this$02.preferences, null, 24);
                return;

            default:
                ComplementItemAdapter.ComplementViewHolder this$03 = (ComplementItemAdapter.ComplementViewHolder) this.target;
                LinkedProduct linkedProduct = (LinkedProduct) this.data;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(linkedProduct, "$item");
                // Where a complement item leads depends entirely on the listener the holder was
                // built with.
                this$03.listener.invoke(linkedProduct);
        }
    }

    /** Argument order differs from field order: kind comes last. */
    public DispatchingClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
