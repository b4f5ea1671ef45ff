/*
 * Toggles the current product's wishlist membership. It reads wishlistStatus from the view model's
 * product and calls the remove or add request on the data manager to match. Each result the
 * request emits goes to a WishlistAddOrRemoveResultHandler, and the whole request runs in the view
 * model's scope.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

/**
 * Adds the current product to the wishlist or removes it from there.
 */
internal class FavProductAction(private val fragment: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Without a product id no request is sent.
        val productId = viewModel.productId ?: return

        // A missing product or a null status counts as not a favorite, so the tap adds the
        // product.
        val isFavorite = viewModel.product?.wishlistStatus ?: false
        val dataManager = viewModel.dataManager

        val result = if (isFavorite) {
            dataManager.wishlistRemoveEu(productId)
        } else {
            dataManager.wishlistAddEu(productId)
        }

        // The flow does nothing until launchIn collects it, and it is cancelled along with
        // viewModelScope.
        result.onEach(
            WishlistAddOrRemoveResultHandler(
                BaseViewModel.StateType.DEFAULT,
                viewModel,
                BaseViewModel.RequestType.ACTION,
                isFavorite,
                viewModel,
                productId
            )::invoke
        ).launchIn(viewModel.viewModelScope)
    }
}
