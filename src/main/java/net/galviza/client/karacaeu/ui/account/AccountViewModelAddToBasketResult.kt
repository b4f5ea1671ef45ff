/*
 * Handles each result of the add-to-basket request that AccountViewModel.addToBasket starts, which
 * always passes showErrors false. Loading shows progress. Success records the product with several
 * analytics and marketing trackers, then raises AddedToBasketState on the events channel. Failure
 * sets either an error state or a quiet success state, and reports errors that are not
 * connectivity errors to the crash reporter.
 */
package net.galviza.client.karacaeu.ui.account

import android.app.Activity
import android.os.Bundle
import app.catalog.Product
import com.facebook.appevents.AppEventsConstants
import com.pelteno.insider.Insider
import app.image.Analytics
import app.image.InsiderTracker
import app.image.Result2
import crash.CrashReporter
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.util.analytics.AdjustHelper
import analytics.AppEventsHolder
import java.net.UnknownHostException

internal fun AccountViewModel.handleAddToBasketResult(
    result: Result2<*>,
    refreshMode: BaseViewModel.StateType,
    actionType: BaseViewModel.RequestType,
    showErrors: Boolean,
    productId: String,
    product: Product,
    activity: Activity
) {
    when (result) {
        is Result2.Loading -> {
            if (refreshMode == BaseViewModel.StateType.DEFAULT || refreshMode == BaseViewModel.StateType.ONLY_START_PROGRESS)
                state.value = BaseViewModel.ViewState.LoadingState(actionType)
        }
        is Result2.Success -> {
            // The user property is recorded before any event is logged.
            userHelper.setUserProperty(
                AnalyticsUserHelper.UserProperties.LAST_ADDED_TO_CART, productId
            )

            // analytics event
            AdjustHelper.EventType.ADD_TO_CART.track(
                product = product
            )
            // The quantity 1 matches the quantity sent to addToCartEu.
            EventHelper.events.logAddToCart(product, 1)
            val params = Bundle().apply {
                putString(
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                    "product"
                )
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, product.productId)
                putString(
                    AppEventsConstants.EVENT_PARAM_CURRENCY,
                    product.totalPrice?.currencyIso
                )
                putString(AppEventsConstants.EVENT_PARAM_CONTENT, product.name)
            }
            // If the logger is null, this event is skipped and the remaining trackers still run.
            AppEventsHolder.logger?.logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                params
            )
            // Receives the static cached basket and the source label "FavoritePage".
            Analytics.EventTracker.trackCartItems(
                BasketViewModel.cachedBasket,
                product,
                1,
                altarexPref,
                activity,
                "FavoritePage"
            )

            Insider.Instance.apply {
                itemAddedToCart(
                    InsiderTracker.helper.createProduct(
                        product,
                        this,
                        1
                    )
                )
            }

            // Runs only after every tracker returns. If any tracking call throws, the event and
            // the SuccessState below are skipped.
            events.value = AccountViewModel.AccountState.AddedToBasketState
            if (refreshMode == BaseViewModel.StateType.DEFAULT)
                state.value = BaseViewModel.ViewState.SuccessState(actionType)
        }
        is Result2.Failure -> {
            // Connectivity failures always set ErrorState. Other errors set ErrorState only when
            // showErrors is true, and SuccessState otherwise. Example: an UnknownHostException
            // gives ErrorState with no crash report, while a server error with showErrors false
            // gives SuccessState plus a logged event and a recorded exception.
            val shouldIgnoreError = result.error is NoConnectivityException ||
                result.error is UnknownHostException
            state.value = if (shouldIgnoreError || showErrors) {
                BaseViewModel.ViewState.ErrorState(result.error, actionType)
            } else {
                BaseViewModel.ViewState.SuccessState(actionType)
            }

            if (!shouldIgnoreError) {
                CrashReporter.getInstance().logEvent(
                    "add_to_cart_exception", ""
                )
                CrashReporter.getInstance().recordException(result.error)
            }
        }
    }
}
