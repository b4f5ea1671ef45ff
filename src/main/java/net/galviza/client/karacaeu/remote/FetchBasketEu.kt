/*
 * Loads the session's cart, stores its identifier and a cached copy, and then emits the raw
 * response as a success.
 */
package net.galviza.client.karacaeu.remote

import config.AppConfig
import kotlinx.coroutines.flow.FlowCollector
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import app.image.Result2
import retrofit2.Response

suspend fun FlowCollector<Result2<Response<*>>>.fetchBasketEu(
    manager: AltarexDataManager,
    fields: String
) {
    val isLoggedIn = manager.session.isLoggedIn
    val userId = if (isLoggedIn) {
        manager.session.userId
    } else {
        "anonymous"
    }
    // Guests address their cart by the stored guid, signed-in users by "current".
    val cardId = if (isLoggedIn) {
        "current"
    } else {
        // Falls back to the cached basket's guid when no key is stored, so cardId can still be
        // null.
        manager.session.getString(AppConfig.cartKey) ?: BasketViewModel.cachedBasket?.guid
    }
    val response =
        manager.api.getCart(userId, cardId, "FULL", fields)
    // Only the first returned cart is used, and a missing body leaves the session and cache
    // untouched.
    response.body()?.data?.carts?.firstOrNull()?.let { basket ->
        if (!isLoggedIn) {
            manager.session.saveGuid(AppConfig.cartKey, basket.guid)
        } else {
            manager.session.saveCode(AppConfig.cartKey, basket.code)
        }
        BasketViewModel.cachedBasket = basket
        // Copies each entry's quantity onto its product, defaulting to 0 when absent.
        basket.entries?.forEach { entry ->
            entry.product?.let { product ->
                product.quantity = entry.quantity ?: 0
            }
        }
        AppConfig.basketCount.postValue(basket.entries?.size)
    }
    // Emitted whether or not the HTTP call succeeded, so a StatusCodeMappingCollector downstream
    // can still raise errors.
    emit(Result2.Success(response))
}
