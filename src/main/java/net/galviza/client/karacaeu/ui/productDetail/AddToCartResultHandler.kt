/*
 * Handles each state of an add-to-cart request on the product detail screen. On success it sends
 * the addition to several analytics and attribution trackers and updates the view state. On
 * loading it shows progress, depending on stateType. On failure it chooses between an error state
 * and a content state and reports errors that are not connectivity errors. When the server says
 * the cart was not found, it creates a new cart and then runs the retry built by addToCartRetry
 * from the retry arguments.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.AppEventsConstants
import com.pelteno.insider.Insider
import java.net.UnknownHostException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.util.analytics.AdjustHelper
import analytics.AppEventsHolder
import app.catalog.Product
import app.image.Analytics
import app.image.InsiderTracker
import app.image.Result2
import crash.CrashReporter

/**
 * The retry parameters are used only to rebuild the add-to-cart call after a new cart is created.
 * Product, quantity and activity feed the success tracking.
 */
internal fun handleAddToCartResult(
    result: Result2<*>,
    stateType: BaseViewModel.StateType,
    viewModel: BaseViewModel,
    requestType: BaseViewModel.RequestType,
    showBarcodeError: Boolean,
    productViewModel: ProductDetailViewModel,
    product: Product,
    quantity: Int,
    activity: Activity,
    addTag: String,
    retryProduct: Product,
    retryBarcode: String?,
    retryQuantity: Int,
    retryActivity: Activity
) {
    when (result) {
        is Result2.Success -> {
            // The product detail event is sent only when thumbnailUrl is non-null. Its flow is
            // collected in viewModelScope, and its own results go to a RequestResultCollector with
            // DEFAULT state and CUSTOM request type.
            productViewModel.thumbnailUrl?.let { imageUrl ->
                productViewModel.dataManager.postWawLabsProductDetailEvent(
                    addTag, imageUrl
                ).onEach(
                    RequestResultCollector(
                        StateType.DEFAULT, productViewModel, RequestType.CUSTOM
                    )::onResult
                ).launchIn(productViewModel.viewModelScope)
            }

            // Records the product code as the user's last added-to-cart item.
            productViewModel.userHelper.setUserProperty(
                AnalyticsUserHelper.UserProperties.LAST_ADDED_TO_CART,
                product.code
            )
            //For adjust
            AdjustHelper.EventType.ADD_TO_CART.track(
                product = product
            )
            //For adjust> end

            EventHelper.events.logAddToCart(product, quantity)

            // The bundle carries content type, id, currency and name for the Facebook
            // added-to-cart event. Currency is null when the product has no totalPrice.
            val bundleData = Bundle()
            bundleData.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
            bundleData.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, product.productId)
            bundleData.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, product.totalPrice?.currencyIso)
            bundleData.putString(AppEventsConstants.EVENT_PARAM_CONTENT, product.name)

            //for facebook
            AppEventsHolder.logger?.logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                bundleData
            )

            activity.let {
                Analytics.tracker.trackCart(
                    BasketViewModel.cachedBasket, product, quantity,
                    productViewModel.altarexPref, activity,
                    "ProductPage", true
                )
            }

            //For Insider
            Insider.Instance.itemAddedToCart(
                InsiderTracker.helper.createProduct(product, Insider.Instance, quantity)
            )
            //For Insider > end

            productViewModel.actionLiveData.value = ProductDetailViewModel.CartActionState.CartActionFailed
            // Only DEFAULT moves the screen to content. With ONLY_START_PROGRESS, the loading
            // state set in the Loading branch is left in place here.
            if (stateType == StateType.DEFAULT) {
                viewModel.state.value = BaseViewModel.ViewState.ContentState(requestType)
            }
        }
        is Result2.Loading -> {
            // Any other stateType leaves the current view state unchanged while the request runs.
            if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
            }
        }
        is Result2.Failure -> {
            val error = result.error
            // For example, an UnknownHostException with showBarcodeError false still gives
            // ErrorState. A server error with showBarcodeError false gives ContentState instead.
            val internetConnectionError = error is NoConnectivityException || error is UnknownHostException
            viewModel.state.value = if (internetConnectionError || showBarcodeError) {
                BaseViewModel.ViewState.ErrorState(error, requestType)
            } else {
                BaseViewModel.ViewState.ContentState(requestType)
            }

            // Connectivity failures are neither sent to the crash reporter nor checked for a cart
            // error.
            if (!internetConnectionError) {
                CrashReporter.getInstance().logKey(
                    "add_to_cart_exception",
                    ""
                )
                CrashReporter.getInstance().recordException(error)


                // Only a AltarexServiceException carries an error body; any other failure leaves
                // it null.
                val errorDto = (error as? AltarexServiceException)?.error
                // Only the first error entry is checked. createNewCart is null when there is no
                // error body or the list is empty, and then nothing happens beyond the state set
                // above.
                val createNewCart = errorDto?.errors?.firstOrNull()?.let { error ->
                    if (error.type == "CartError" && error.reason == "notFound") {
                        true
                    } else {
                        false
                    }
                }

                // Cart not found: create a new cart, then add the product again
                if (createNewCart == true) {
                    // The retry closure calls addToCart again with the retry arguments once
                    // createNewCart invokes it.
                    productViewModel.createNewCart(
                        addToCartRetry(
                            productViewModel,
                            retryProduct,
                            retryBarcode,
                            retryQuantity,
                            retryActivity
                        )
                    )
                } else if (createNewCart == false) {
                    // Any other first error puts productViewModel into an error state tagged INIT.
                    // This is separate from the viewModel state set above.
                    productViewModel.state.value =
                        BaseViewModel.ViewState.ErrorState(
                            error,
                            RequestType.INIT
                        )
                }
            }
        }
    }
}
