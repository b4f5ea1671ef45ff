/*
 * Applies each result of a remove-from-wishlist request issued by
 * ProductListViewModel.removeWishList. Loading and content states follow the StateType, as in the
 * add handler. A success marks the product as not wished, tracks an AdjustHelper event, and
 * reloads through getWishlist, which then reports the item's code to observers.
 */
package net.galviza.client.karacaeu.ui.productList

import app.catalog.Product
import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ContentState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ErrorState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.LoadingState
import net.galviza.client.karacaeu.util.analytics.AdjustHelper

class RemoveWishlistResultHandler(
    private val stateType: StateType,
    private val model: BaseViewModel,
    private val requestType: RequestType,
    private val product: Product,
    private val viewModel: ProductListViewModel,
) {
    fun handle(result: Result2<*>) {
        when (result) {
            is Result2.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    model.state.value = LoadingState(requestType)
                }
            }

            is Result2.Success<*> -> {
                // Changed in place on the shared product instance before the reload starts.
                product.wishlistStatus = false
                AdjustHelper.EventType.ADD_TO_WISHLIST.track()
                ProductListViewModel.getWishlist(viewModel, product.code)
                if (stateType == StateType.DEFAULT) {
                    model.state.value = ContentState(requestType)
                }
            }

            is Result2.Failure -> {
                // Any failure leaves the product's wishlistStatus as it was and sets ErrorState
                // whatever the state type.
                result.error.printStackTrace()
                model.state.value = ErrorState(result.error, requestType)
            }
        }
    }
}
