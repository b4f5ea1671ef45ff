package net.galviza.client.karacaeu.remote

import android.app.Application
import app.catalog.Product
import app.catalog.ProductListData
import euromsg.com.euromobileandroid.EuroMobileManager
import app.gamerank.GameRankResponses
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import app.network2.ShopApi
import app.payment.model.AddPaymentMethodRequest
import app.payment.model.AddPaymentMethodResponse
import preferences.KaracaPreferences
import productsearch.ProductListResponse
import api.request.ChangePasswordRequest
import app.image.Result2
import wishlist.WishlistHelper

// data manager to handle all remote data
class AltarexDataManager(
    private val api: ShopApi,
    private val session: KaracaPreferences,
    private val application: Application,
    var euroMobile: EuroMobileManager,
    private val localStore: WishlistHelper
) {
    // eu
    fun addPaymentMethodEU(addressEU: AddressEU?, deliveryAddress: AddressEU?): Flow<Result2<AddPaymentMethodResponse>> = executeBase(flow {
        // Guests have no user id, so the owner segment is the literal "anonymous".
        val basketOwner = if (session.isLoggedIn) session.userId else "anonymous"
        // Signed-in users address the basket by its code and guests by its guid. Either is null
        // when no basket is cached, and that null goes to the API as is.
        val basketId = if (session.isLoggedIn) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid
        val req = AddPaymentMethodRequest(addressEU, deliveryAddress)
        emit(Result2.Success(api.setPaymentDetails(basketOwner, basketId, req)))

    })

    // eu
    fun getProductDetailEu(code: String?): Flow<Result2<Product>> =
        executeBase(flow {
            val product = api.getProduct(code, getLoginName())
            emit(Result2.Success(product))
        })

    // cart
    fun addToCart(code: String?) = executeBase(addToCartFlow(this, code, 1))

    fun getProductReviewsEu(code: String?): Flow<Result2<Any?>> = executeBase(productReviewsEuFlow(this, code))

    fun addToCartEu(productId: String, qty: Int): Flow<Result2<Any>> =
        executeJustStatusCode(flow {
            // Read once so the owner and basket below come from the same login state.
            val isLoggedIn = session.isLoggedIn
            val basketOwner = if (isLoggedIn) session.userId else "anonymous"
            // A signed-in user's basket is addressed as "current" here, not by the cached code the
            // other basket calls use.
            val basket = if (isLoggedIn) "current" else BasketViewModel.cachedBasket?.guid
            emit(Result2.Success(api.addToCart(basketOwner, basket, productId, qty)))
        })

    // eu
    fun getProductSearchEu(query: String?): Flow<Result2<ProductListResponse?>> = executeBase(flow {
        val ret = api.getFromUrl(query)
        emit(Result2.Success(ret))
    })

    fun appVersionCheck(version: String?) = executeBase(appVersionCheckFlow(version, this))

    fun getProducts(query: String?): Flow<Result2<ProductListData?>> = executeBase(flow {
        val products = api.searchProducts(query)
        emit(Result2.Success(products))
    })

    fun changePassword(code: String?, request: ChangePasswordRequest?): Flow<Result2<Any>> = executeJustStatusCode(flow {
        emit(Result2.Success(api.changePassword(code, request)))
    })

    fun getRanks(userId: String): Flow<Result2<GameRankResponses>> = executeBase(flow {
        emit(Result2.Success(api.getGameRecords(userId)))
    })

    fun clearBasketEU(): Flow<Result2<Any>> = executeJustStatusCode(flow {
        val basketOwner = if (session.isLoggedIn) session.userId else "anonymous"
        // Same owner and basket pairing as in addPaymentMethodEU, so a null cached basket passes
        // null here too.
        val basket = if (session.isLoggedIn) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid
        emit(Result2.Success(api.removeCartEntries(basketOwner, basket)))
    })

}
