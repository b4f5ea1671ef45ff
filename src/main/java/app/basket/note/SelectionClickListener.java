/*
 * Bundles three click handlers in one View.OnClickListener, chosen by kind, and casts target and
 * payload to that branch's types. Kind 0 selects a delivery option and reports it, with the
 * holder's adapter position, to the holder's listener as a DATE selection. Kind 1 opens the detail
 * page of the second complementary product. Any other kind toggles a listed product in the
 * wishlist for a logged-in user, or opens the login screen otherwise. Objects of the wrong type
 * fail only when the view is clicked.
 */
package app.basket.note;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import java.util.List;
import java.util.Objects;

import app.catalog.Product;
import app.model3.ComplementaryProduct;
import app.model3.ComplementaryState;
import delivery.DeliveryOption;
import app.altarex.di.LoginFragmentDirections;
import app.altarex.di.ProductDetailDirections;
import net.galviza.client.karacaeu.ui.basket.adapter.FastDeliveryAdapter;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;
import net.galviza.client.karacaeu.ui.productList.ProductListFragment;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    public final Object target;
    public final Object payload;

    public SelectionClickListener(Object target, Object payload, int kind) {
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
                optionViewHolder.selectOption(deliveryOption);
                // getAdapterPosition is read at click time, so it reflects moves since the bind;
                // it can be RecyclerView.NO_POSITION (-1) while a layout is pending.
                optionViewHolder.getListener().invoke(deliveryOption, optionViewHolder.getAdapterPosition(), FastDeliveryAdapter.OptionSelectionType.DATE);
                break;
            }
            case 1: {
                ComplementaryState complementaryState = (ComplementaryState) this.target;
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.payload;
                Intrinsics.checkNotNullParameter(complementaryState, "$it");
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                List<ComplementaryProduct> list = complementaryState.products;
                ComplementaryProduct complementaryProduct;
                String productId;
                // Reads index 1, so this branch opens the second complementary product, while
                // NavigationClickListener's default branch reads index 0; a null list, entry or id
                // ends the click.
                if (list != null && (complementaryProduct = list.get(1)) != null) {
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
            default: {
                ProductListFragment productListFragment = (ProductListFragment) this.target;
                Product product = (Product) this.payload;
                Intrinsics.checkNotNullParameter(productListFragment, "this$0");
                Intrinsics.checkNotNullParameter(product, "$item");
                // Wishlist changes require a logged-in user; otherwise the login screen opens and
                // the wishlist is left unchanged.
                if (productListFragment.getAppPref().isLoggedIn()) {
                    ProductListViewModel productListViewModel = productListFragment.getViewModel();
                    // Throws a NullPointerException if the fragment returns no view model, before
                    // any wishlist call is made.
                    Objects.requireNonNull(productListViewModel);
                    // Toggles the wishlist state of the product.
                    if (productListFragment.getWishlistHelper().isInWishlist(product.getCode())) {
                        // The product is removed when its code is already in the wishlist, and added
                        // otherwise. The request is collected in the view model's scope, so the
                        // click returns without waiting for the result.
                        productListViewModel.removeWishList(product);
                    } else {
                        productListViewModel.addWishlist(product);
                    }
                    break;
                } else {
                    // Login opens with false, -1 and null, the same arguments that kind 2 in
                    // NavigationClickListener passes.
                    LoginFragmentDirections loginFragmentDirections = new LoginFragmentDirections(false, -1, null);
                    FragmentKt.findNavController(productListFragment).navigate(loginFragmentDirections);
                    break;
                }
            }
        }
    }
}
