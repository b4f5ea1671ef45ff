/*
 * Bundles several unrelated click handlers in one View.OnClickListener, chosen by kind. The
 * constructor caller must pass a target and payload of the types that branch casts to. Kind 0
 * selects a delivery option in its holder, and kind 1 hides a game dialog and starts the game.
 * Kind 2 sends a logged-out user from a landing product to login. Any other kind opens the detail
 * page of the first complementary product. Wrong-typed or null arguments fail only when the view
 * is clicked, at the casts or the not-null checks.
 */
package app.basket.note;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.FragmentKt;

import java.util.List;

import app.catalog.Product;
import app.model3.ComplementaryProduct;
import app.model3.ComplementaryState;
import delivery.DeliveryOption;
import app.altarex.di.LoginFragmentDirections;
import app.altarex.di.ProductDetailDirections;
import net.galviza.client.karacaeu.ui.basket.adapter.FastDeliveryAdapter;
import net.galviza.client.karacaeu.ui.game.GameHomeFragment;
import net.galviza.client.karacaeu.ui.landing.LandingFragment;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    /**
     * The object the handler acts on; its type depends on kind, and in the default branch it is
     * the complementary state rather than a fragment.
     */
    public final Object target;
    /**
     * The second object the handler needs; in the default branch it is the fragment whose
     * NavController performs the navigation.
     */
    public final Object payload;

    public NavigationClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FastDeliveryAdapter.OptionViewHolder optionViewHolder = (FastDeliveryAdapter.OptionViewHolder) this.target;
                DeliveryOption deliveryOption = (DeliveryOption) this.payload;
                Intrinsics.checkNotNullParameter(optionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(deliveryOption, "$option");
                // Only selectOption is called here, whereas kind 0 in SelectionClickListener also
                // invokes the holder's listener with the DATE selection type.
                optionViewHolder.selectOption(deliveryOption);
                break;
            }
            case 1: {
                GameHomeFragment gameHomeFragment = (GameHomeFragment) this.target;
                AlertDialog alertDialog = (AlertDialog) this.payload;
                Intrinsics.checkNotNullParameter(gameHomeFragment, "this$0");
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                // The view model's dialog flag is cleared first, then the dialog is dismissed, and
                // the game is started last.
                gameHomeFragment.getViewModel().setDialogVisible(false);
                alertDialog.dismiss();
                gameHomeFragment.startGame();
                break;
            }
            case 2: {
                LandingFragment landingFragment = (LandingFragment) this.target;
                Product product = (Product) this.payload;
                Intrinsics.checkNotNullParameter(landingFragment, "this$0");
                Intrinsics.checkNotNullParameter(product, "$item");
                // A user who is not logged in is sent to the login screen with the arguments
                // false, -1 and null.
                if (!landingFragment.getAppPrefs().isLoggedIn()) {
                    LoginFragmentDirections loginFragmentDirections = new LoginFragmentDirections(false, -1, null);
                    FragmentKt.findNavController(landingFragment).navigate(loginFragmentDirections);
                    break;
                }
                break;
            }
            default: {
                ComplementaryState complementaryState = (ComplementaryState) this.target;
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.payload;
                Intrinsics.checkNotNullParameter(complementaryState, "$it");
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                List<ComplementaryProduct> list = complementaryState.products;
                ComplementaryProduct complementaryProduct;
                String productId;
                // Reads the first entry of the complementary list; a null list, null entry or null
                // id ends the click without navigating.
                if (list != null && (complementaryProduct = list.get(0)) != null) {
                    productId = complementaryProduct.getProductId();
                } else {
                    productId = null;
                }
                if (productId == null) {
                    break;
                }
                // Opens the product detail screen for that id through the fragment's
                // NavController.
                ProductDetailDirections productDetailDirections = new ProductDetailDirections(String.valueOf(productId), null, false, null);
                FragmentKt.findNavController(productDetailFragment).navigate(productDetailDirections);
                break;
            }
        }
    }
}
