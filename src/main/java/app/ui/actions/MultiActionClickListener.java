/*
 * One listener class serves six click actions across dowry, promotion, product-list, bottom-sheet,
 * brand and badge views; kind picks the branch and decides what target and data must be. Dowry
 * items open product detail. Banner and product-data clicks first record a select_promotion event
 * with both EventHelper analytics and Insider, then act. The bottom-sheet branch dismisses the
 * sheet and pops the back stack. Brand and product-data items go to their holder's listener.
 * Badges that have a code open a destination titled by their name or text.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;
import androidx.navigation.fragment.FragmentKt;

import app.analytics.AnalyticsTracker;
import app.brands.list.BrandsAdapter;
import app.brands.list.FirstLevelSubCategory;
import app.cms.link.Banner;
import app.cms.link.ProductData;
import app.altarex.di.ProductDetailDirections;
import app.gift.DowryProduct;
import app.image.InsiderTracker;
import vm.NavRouter;
import app.ui.adapters.ItemListAdapter;
import app.ui.adapters.OptionAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderEvent;

import kotlin.collections.CollectionsKt;

import net.galviza.client.karacaeu.data.model.uimodel.product.Badge;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.ui.dowry.DowryAdapter;
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;
import net.galviza.client.karacaeu.util.EventHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    // selects which click action onClick runs
    public final int kind;

    /**
     * Pairs are listed as target and then data. Kind 0: DowryProduct and DowryActionViewHolder.
     * Kind 1: OptionAdapter.ItemViewHolder and Banner. Kind 2: ItemListAdapter.ItemViewHolder and
     * ProductData. Kind 3: BottomSheetDialog and MainNavHostActivity. Kind 4: BrandViewHolder and
     * FirstLevelSubCategory. Any other kind: Badge and ProductDetailFragment.
     */
    public final Object target;
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0: {
                DowryProduct item = (DowryProduct) this.target;
                DowryAdapter.DowryActionViewHolder this$0 = (DowryAdapter.DowryActionViewHolder) this.data;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String productCode = item.getProductCode();
                // A dowry product with no code opens nothing; the branch returns without
                // navigating.
                if (productCode != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    ProductDetailDirections action =
                            new ProductDetailDirections(productCode, null, false, null);
                    ViewKt.findNavController(view).navigate(action);
                }
                return;
            }

            case 1: {
                OptionAdapter.ItemViewHolder this$02 = (OptionAdapter.ItemViewHolder) this.target;
                Banner item3 = (Banner) this.data;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                // Unlike the story listener, this branch uses the holder's uid as the promotion
                // location instead of a fixed label. Both backends receive the same adapter
                // position as the slot.
                EventHelper.events.logSelectPromotion(this$02.uid, this$02.getBindingAdapterPosition(), item3);
                InsiderTracker.INSTANCE.getHelper().trackPromotionSelect(item3, this$02.getBindingAdapterPosition(), this$02.uid);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                NavRouter.Navigator.handleCmsLink$default(view, item3.getCmsLink(), this$02.pref, null, 24);
                return;
            }

            case 2: {
                ItemListAdapter.ItemViewHolder thiz = (ItemListAdapter.ItemViewHolder) this.target;
                ProductData item7 = (ProductData) this.data;
                Intrinsics.checkNotNullParameter(thiz, "this$0");
                Intrinsics.checkNotNullParameter(item7, "$item");
                String uid = thiz.uid;
                int position = thiz.getBindingAdapterPosition();

                Intrinsics.checkNotNullParameter(uid, "location");
                AnalyticsTracker tracker = EventHelper.tracker;
                // The tracker is nullable and is checked twice. When none is configured, the
                // analytics event is skipped and only the Insider event and the listener call
                // happen.
                if (tracker != null) {
                    Bundle bundle = new Bundle();
                    // Here promotion_id carries the product name, while the Insider event below
                    // sends getProductID under the same key, so the two backends report different
                    // identifiers.
                    bundle.putString("promotion_id", item7.getName());
                    bundle.putString("promotion_name", item7.getName());
                    Image image = CollectionsKt.firstOrNull(item7.getImages());
                    String imageUrl;
                    // Falls back to an empty creative name when the image list is empty or its
                    // first image has no URL; for example, images [] gives "".
                    if (image == null || (imageUrl = image.getUrl()) == null) {
                        imageUrl = "";
                    }
                    bundle.putString("creative_name", imageUrl);
                    bundle.putInt("creative_slot", position);
                    bundle.putString("location_id", uid);
                    AnalyticsTracker analyticsTracker = EventHelper.tracker;
                    if (analyticsTracker != null) {
                        analyticsTracker.logEvent("select_promotion", bundle);
                    }
                }

                int position2 = thiz.getBindingAdapterPosition();
                String uid2 = thiz.uid;
                Intrinsics.checkNotNullParameter(uid2, "uid");

                InsiderEvent event = Insider.Instance.tagEvent("select_promotion");
                event.addParameterWithString("promotion_id", item7.getProductID());
                event.addParameterWithString("promotion_name", item7.getName());
                Image image2 = CollectionsKt.firstOrNull(item7.getImages());
                String url;
                event.addParameterWithString("creative_name", (image2 == null || (url = image2.getUrl()) == null) ? "" : url);
                event.addParameterWithInt("creative_slot", position2);
                event.addParameterWithString("location_id", uid2);
                event.build();

                // The listener is invoked last, after both tracking calls, so the events record
                // the position as it was before anything the listener does.
                thiz.listener.invoke(item7);
                return;
            }

            case 3: {
                AppCompatDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                MainNavHostActivity activity = (MainNavHostActivity) this.data;
                MainNavHostActivity.Companion companion = MainNavHostActivity.Companion;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                bottomSheetDialog.dismiss();
                // Runs after the sheet is dismissed. With inclusive set to false, popBackStack
                // removes entries above the given destination ID and leaves that destination on
                // top.
                activity.getNavController().popBackStack(2131362747, false);
                return;
            }
            case 4: {
                BrandsAdapter.BrandViewHolder this$05 = (BrandsAdapter.BrandViewHolder) this.target;
                FirstLevelSubCategory item2 = (FirstLevelSubCategory) this.data;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                this$05.listener.invoke(item2);
                return;
            }
            default: {
                Badge item3 = (Badge) this.target;
                ProductDetailFragment fragment = (ProductDetailFragment) this.data;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A badge with no code navigates nowhere. The title prefers the badge name and
                // falls back to its text; for example, a null name with text "New" gives the title
                // "New". The code and the literal "altarexScore" also go into the directions that
                // the fragment's NavController navigates to.
                if (item3.getCode() != null) {
                    String title = item3.getName();
                    NavDirections action = com.bumptech.glide.e_2.c(title == null ? item3.getText() : title, null, false, null,
                            item3.getCode(), "altarexScore", 318);
                    FragmentKt.findNavController(fragment).navigate(action);
                }
            }
        }
    }


    /**
     * Argument order differs from field order: target and data come first, and kind last.
     */
    public MultiActionClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
