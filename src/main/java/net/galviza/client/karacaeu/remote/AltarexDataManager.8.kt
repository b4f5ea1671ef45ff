package net.galviza.client.karacaeu.remote

import android.app.Application
import app.network2.ShopApi
import app.auth2.Token
import app.cart.model.GuestLoginResponse
import com.google.gson.Gson
import config.AppConfig
import config.KaracaPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.galviza.client.karacaeu.data.local.Keys
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import response.LoginResponse
import app.image.Result2
import wishlist.WishlistHelper
import app.wishlist.model.WishListResponse

class AltarexDataManager @Inject constructor(
    val api: ShopApi,
    val gson: Gson,
    val session: KaracaPreferences,
    val application: Application,
    val localStore: WishlistHelper

) {

    fun getWishlistDataEu(fields: String): Flow<Result2<WishListResponse>> {

        // The request runs only when the flow is collected, and each collection calls the API
        // again.
        return flow {
            emit(Result2.Success(api.getWishlist(fields)))
        }.executeBase().mapWishlistDataEu()

    }

    fun deleteAddressEU(userName: String?, addressId: String?): Flow<Result2<Any>> {
        return flow {
            emit(Result2.Success(api.deleteAddress(userName, addressId)))
        }.execute()
    }

    fun deleteBillingAddressOnCurrentCart(): Flow<Result2<Any>> = flow {
        // Guests send the fixed user id "anonymous" along with the cart guid.
        val userId = if (session.isLoggedIn()) session.userId() else "anonymous"
        // Logged-in carts are addressed by code and guest carts by guid. With no cached basket,
        // cartId is null and is passed to the API as null.
        val cartId = if (session.isLoggedIn()) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid
        emit(Result2.Success(api.removeBillingAddress(userId, cartId)))
    }.execute()



    fun guestLoginEU(email: String?): Flow<Result2<GuestLoginResponse>> {

        return flow {
            // With no cached basket, the guest cart id is sent as an empty string rather than
            // null.
            val cartId = BasketViewModel.cachedBasket?.guid ?:""
            emit(Result2.Success(api.updateAnonymousCart(cartId, email)))
        }.executeBase()

    }

    fun deleteDeliveryAddressOnCurrentCart(): Flow<Result2<Any>> = flow {
        val userId = if (session.isLoggedIn()) session.userId() else "anonymous"
        // This uses the same user and cart choice as deleteBillingAddressOnCurrentCart.
        val cartId = if (session.isLoggedIn()) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid
        emit(Result2.Success(api.removeDeliveryAddress(userId, cartId)))
    }.execute()

    fun login(
        email: String,
        password: String
    ): Flow<Result2<Token>> = flow {

        // The path is appended with no separator, so baseUrl() must end with "/".
        val url = "${AppConfig.baseUrlProvider.baseUrl()}authorizationserver/oauth/token"
        val clientId: String = Keys.instance.clientID()
        val secret: String = Keys.instance.clientSecret()
        val grant: String = Keys.instance.grantTypePassword()
        emit(
            Result2.Success(
                api.requestPasswordToken(
                    url = url,
                    clientId = clientId,
                    clientSecret = secret,
                    grantType = grant,
                    username = email,
                    password = password
                )
            )
        )
    }.execute()

    fun deleteFromCart(entryNumber: String): Flow<Result2<Any>> = flow {
        val userId = if (session.isLoggedIn()) session.userId() else "anonymous"
        // This uses the same user and cart choice as the address removals.
        val cartId = if (session.isLoggedIn()) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid
        emit(Result2.Success(api.removeCartEntry(userId, cartId, entryNumber)))
    }.executeJustStatusCode()

    fun loginWithGoogle(
        token: String?,
        provider: String?
    ): Flow<Result2<LoginResponse>> = flow {
        emit(Result2.Success(api.loginWithGoogle(token, provider)))
    }.executeBase()



}
