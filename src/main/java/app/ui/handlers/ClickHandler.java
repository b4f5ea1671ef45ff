/*
 * Handles clicks for five unrelated screens through one listener class. The constructor stores two
 * objects and a type code, and onClick casts them to the types that code expects. Type 0 opens an
 * order's detail, 1 accepts the game dialog and starts the game, 2 reports a product variant pick,
 * 3 opens another product's detail, and any other value sets the chosen currency as the region.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;

import app.altarex.di.ProductDetailDirections;
import app.gift.RecommendedProduct;
import app.locale2.Currency;
import app.order.Order;
import app.productdetail.ProductVariantAdapter;

import net.galviza.client.karacaeu.base.extension.NavigationExtensionsKt;
import net.galviza.client.karacaeu.ui.account.orders.OrdersFragment;
import net.galviza.client.karacaeu.ui.game.GameHomeFragment;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;
import net.galviza.client.karacaeu.ui.settings.ChooseLanguageSettingsFragment;

/** Shared click listener; {@code type} selects which click action is performed. */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    /**
     * Whatever the constructor parameter names say, owner and payload hold different things per
     * type; for type 0 they are an Order and an OrdersFragment.
     */
    public final Object owner;
    public final Object payload;
    public ClickHandler(Object fragment, Object dialog, int type) {
        this.type = type;
        this.owner = fragment;
        this.payload = dialog;
    }
    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                Order order = (Order) this.owner;
                OrdersFragment fragment = (OrdersFragment) this.payload;
                Intrinsics.checkNotNullParameter(order, "$item");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String orderCode = order.getCode();
                // Only the order code is passed. Email and guest email are null and the
                // guest-query flag is false.
                NavigationExtensionsKt.safeNavigateFromNavController(fragment, new OrdersToOrderDetailDirections(orderCode, null, false, null));
                break;
            case 1:
                GameHomeFragment gameHomeFragment = (GameHomeFragment) this.owner;
                AppCompatDialog dialog = (AlertDialog) this.payload;
                Intrinsics.checkNotNullParameter(gameHomeFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The acceptance flag is set on the view model before the dialog closes and the
                // game starts.
                gameHomeFragment.getViewModel().setDialogAccepted(true);
                dialog.dismiss();
                gameHomeFragment.startGame();
                break;
            case 2:
                RecommendedProduct item = (RecommendedProduct) this.owner;
                ProductVariantAdapter.ProductVariantViewHolder this$0 = (ProductVariantAdapter.ProductVariantViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A variant already added does nothing; otherwise the adapter's listener receives
                // the item with the value 1.
                if (!item.alreadyAdded) {
                    this$0.listener.invoke(item, 1);
                    break;
                }
                break;
            case 3:
                String pId = (String) this.owner;
                ProductDetailFragment fragment2 = (ProductDetailFragment) this.payload;
                Intrinsics.checkNotNullParameter(pId, "$pId");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Opens product detail for the captured id, with the remaining arguments null or
                // false.
                ProductDetailDirections directions = new ProductDetailDirections(pId, null, false, null);
                FragmentKt.findNavController(fragment2).navigate(directions);
                break;
            default:
                ChooseLanguageSettingsFragment this$02 = (ChooseLanguageSettingsFragment) this.owner;
                Currency currency = (Currency) this.payload;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(currency, "$it");
                // Reached from ChangeObserver's currency rows, which are built with type 4. The
                // currency goes straight to setRegion.
                this$02.getViewModel().setRegion(currency);
        }
    }
}
