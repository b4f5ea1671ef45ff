package app.basket.note;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt__CollectKt;
import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;

import app.catalog.Product;
import app.model3.ComplementaryProduct;
import app.model3.ComplementaryState;
import delivery.DeliveryOption;
import app.altarex.di.LoginFragmentDirections;
import app.altarex.di.ProductDetailDirections;
import app.image.RequestResult;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;
import net.galviza.client.karacaeu.ui.basket.adapter.FastDeliveryAdapter;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;
import net.galviza.client.karacaeu.ui.productList.ProductListFragment;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel$addWishlist$$inlined$sendRequest$default$1;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel$removeWishList$$inlined$sendRequest$default$1;

/**
 * The argument order is target, payload, kind. The target and payload types must match the kind's
 * casts, or onClick throws ClassCastException.
 */
public final class SelectionClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    public final Object target;
    public final Object payload;

    public SelectionClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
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
                // The option is selected first, then onOptionSelected is told about it with the
                // current adapter position and the DATE selection type.
                optionViewHolder.getListener().invoke(deliveryOption, optionViewHolder.getAdapterPosition(), FastDeliveryAdapter.OptionSelectionType.DATE);
                break;
            }
            // Kind 1 opens the complementary product at index 1. NavigationClickListener's default
            // branch uses index 0.
            case 1: {
                ComplementaryState complementaryState = (ComplementaryState) this.target;
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.payload;
                int i = ProductDetailFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(complementaryState, "$it");
                Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
                List<ComplementaryProduct> list = complementaryState.products;
                ComplementaryProduct complementaryProduct;
                String productId;
                // A null list or a null element at index 1 leaves productId null.
                if (list != null && (complementaryProduct = list.get(1)) != null) {
                    productId = complementaryProduct.getProductId();
                } else {
                    productId = null;
                }
                ProductDetailDirections productDetailDirections = new ProductDetailDirections(String.valueOf(productId), null, false, null);
                FragmentKt.findNavController(productDetailFragment).navigate(productDetailDirections);
                break;
            }
            // Any kind other than 0 or 1 lands here and handles the wishlist heart on a product
            // list item.
            default: {
                ProductListFragment productListFragment = (ProductListFragment) this.target;
                Product product = (Product) this.payload;
                int i2 = ProductListFragment.DEFAULT_BACK_STACK_ID;
                Intrinsics.checkNotNullParameter(productListFragment, "this$0");
                Intrinsics.checkNotNullParameter(product, "$item");
                // Only logged-in users change their wishlist. Guests are sent to the login screen
                // instead, with the arguments (false, -1, null).
                if (productListFragment.getAppPrefs().isLoggedIn()) {
                    ProductListViewModel productListViewModel = productListFragment.getViewModel();
                    Objects.requireNonNull(productListViewModel);
                    BaseViewModel.StateType stateType = BaseViewModel.StateType.DEFAULT;
                    BaseViewModel.RequestType requestType = BaseViewModel.RequestType.ACTION;
                    // Toggles the wishlist state of the product.
                    if (productListViewModel.wishlistCache.contains(product.getCode())) {
                        // The product is removed when its code is already in the cache, and added
                        // otherwise.
                        Flow<RequestResult<Object>> flow = productListViewModel.repository.removeFromWishlist(product.getCode());
                        ProductListViewModel$removeWishList$$inlined$sendRequest$default$1 action = new ProductListViewModel$removeWishList$$inlined$sendRequest$default$1(stateType,
                                productListViewModel, requestType, null, product, productListViewModel);
                        // The request flow is collected in the view model's scope, so collection
                        // stops when the view model is cleared. The click itself returns without
                        // waiting for the result.
                        FlowKt__CollectKt.a(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(flow, action),
                                ViewModelKt.getViewModelScope(productListViewModel));
                    } else {
                        Flow<RequestResult<Object>> flow = productListViewModel.repository.addToWishlist(product.getCode());
                        ProductListViewModel$addWishlist$$inlined$sendRequest$default$1 action = new ProductListViewModel$addWishlist$$inlined$sendRequest$default$1(stateType,
                                productListViewModel, requestType, null, product, productListViewModel);
                        // The add path uses the same state and request types as the remove path,
                        // so both report progress the same way.
                        FlowKt__CollectKt.a(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(flow, action),
                                ViewModelKt.getViewModelScope(productListViewModel));
                    }
                    break;
                } else {
                    LoginFragmentDirections loginFragmentDirections = new LoginFragmentDirections(false, -1, null);
                    FragmentKt.findNavController(productListFragment).navigate(loginFragmentDirections);
                    break;
                }
            }
        }
    }
}
