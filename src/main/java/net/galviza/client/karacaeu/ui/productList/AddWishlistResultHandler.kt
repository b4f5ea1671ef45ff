/*
 * Applies each result of an add-to-wishlist request to the product list screen.
 * ProductListViewModel.addWishlist creates one handler per request and passes it every Result2
 * that the request flow emits. A success marks the product as wished and asks the view model to
 * reload the wishlist through ProductListViewModel.getWishlist. It also records the addition with
 * app events and Insider. Loading and content states on the shared model follow the StateType
 * given at construction.
 */
package net.galviza.client.karacaeu.ui.productList

import analytics.AppEventsHolder
import android.os.Bundle
import app.catalog.Product
import app.image.Result2
import com.facebook.appevents.AppEventsConstants
import com.pelteno.insider.Insider
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ContentState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ErrorState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.LoadingState

class AddWishlistResultHandler(
    private val stateType: StateType,
    private val model: BaseViewModel,
    private val requestType: RequestType,
    private val product: Product,
    private val viewModel: ProductListViewModel,
) {
    fun handle(result: Result2<*>) {
        when (result) {
            is Result2.Loading -> {
                // Only DEFAULT and ONLY_START_PROGRESS show progress; any other type, such as
                // NONE, leaves the view state untouched while loading.
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    model.state.value = LoadingState(requestType)
                }
            }

            is Result2.Success<*> -> {
                // The product object is changed in place, so any holder of the same instance sees
                // the new status before the wishlist reload finishes.
                product.wishlistStatus = true

                // Passes product.code, which getWishlist puts into the OnItemWishStatusChanged
                // event it emits.
                ProductListViewModel.getWishlist(viewModel, product.code)

                val event = AppEventsHolder.appEventsLogger
                val params = Bundle()
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
                params.putString(
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                    product.productId,
                )
                // With no total price, the currency parameter is put as null.
                val price = product.totalPrice
                params.putString(
                    AppEventsConstants.EVENT_PARAM_CURRENCY,
                    price?.currencyIso,
                )
                params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, product.name)
                // Nothing is logged when the holder has no logger.
                event?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, params)

                val insiderProducts = Insider.Instance
                val itemAddedToWishlist =
                    insiderProducts.tagEvent("item_added_to_wishlist")
                        .addParameterWithString("product_name", product.name)
                        .addParameterWithString("product_id", product.code)
                // The Insider event uses product.code as its id, while the app event above uses
                // product.productId.
                itemAddedToWishlist.build()
                val insiderUser = Insider.Instance.currentUser
                insiderUser.setCustomAttributeWithString(
                    "last_wishlist_product_id",
                    product.code,
                )
                // Only DEFAULT ends in ContentState; with ONLY_START_PROGRESS this handler leaves
                // the state at LoadingState.
                if (stateType == StateType.DEFAULT) {
                    model.state.value = ContentState(requestType)
                }
            }

            is Result2.Failure -> {
                // Every failure sets ErrorState whatever the state type, unlike the connectivity
                // check in NextPageResultHandler.
                result.error.printStackTrace()
                model.state.value = ErrorState(result.error, requestType)
            }
        }
    }
}
