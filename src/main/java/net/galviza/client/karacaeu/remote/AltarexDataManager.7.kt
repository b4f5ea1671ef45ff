package net.galviza.client.karacaeu.remote

import android.app.Application
import app.cart.model.BasketEU
import app.cart.model.CreateCartResponse
import app.coupon.GameCouponCreateResponse
import app.coupon2.CouponScore
import app.image.InsiderTracker
import app.image.Result2
import app.network2.ShopApi
import app.search.model.PrimeWidgetResponse
import app.search.model.SearchResult
import app.search.model.UrlTypeLinks
import address2.AddAddressRequest
import com.google.gson.Gson
import euromsg.com.euromobileandroid.EuroMobileManager
import kotlinx.coroutines.flow.Flow
import model.UserProfile
import kotlinx.coroutines.flow.flow
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import wishlist.WishlistHelper
import config.AppConfig
import config.KaracaPreferences
import javax.inject.Inject

/**
 * Wraps ShopApi calls in Flows of Result2 and keeps the session, the shared BasketViewModel cart
 * and the tracking SDKs in step with the responses.
 */
class AltarexDataManager @Inject constructor( private val api: ShopApi,
                                             private val localStore: WishlistHelper,
                                             private var euroMobile: EuroMobileManager?,
                                             private val application: Application,
                                            private val gson: Gson,
                                            private val session: KaracaPreferences){

    fun getSearch(
        body: String,
        query: String?,
        language:String
    ): Flow<Result2<PrimeWidgetResponse<SearchResult>>> {
        return execute(flow {
            emit(Result2.Success(api.searchFromUrl(query, "True", language, body, "product:10,brand:3,category:3,campaign:3,promotion:3,link:2")))
        })
    }
    fun createAddressEU(addressRequest: AddAddressRequest?):Flow<Result2<AddressEU>>{
        return executeBase(flow {
            val userId =
                when(session.isLoggedIn()){
                    true -> session.getUserId()
                    false -> "anonymous"
                }

            // Logged-in users' carts are identified by code, anonymous carts by guid
            val basketId =
                when(session.isLoggedIn()){
                    true -> BasketViewModel.cachedBasket?.code
                    false -> BasketViewModel.cachedBasket?.guid
                }

            // Guest addresses attach to the cached cart, and basketId is null if no cart is cached
            // yet; logged-in addresses attach to the user.
            val result = if(!session.isLoggedIn()) {
                api.addAnonymousDeliveryAddress(basketId, addressRequest)
            }
            else{
                api.addAddress(userId, addressRequest)
            }
            emit(Result2.Success(result))
        })
    }

    fun getTopicsForTouchFormEU():Flow<Result2<ArrayList<String>>>{
        return executeBase(flow {
            emit(Result2.Success(api.getSupportCategories()))
        })
    }

    fun createGameCouponEu( userId : String?, score:Int):Flow<Result2<GameCouponCreateResponse>>{
        return executeBase(flow {
            emit(Result2.Success(api.saveGame(userId,CouponScore(score))))
        })
    }

    fun getUrlType(urlType: String?) : Flow<Result2<UrlTypeLinks>> {
        return executeBase(flow {
            emit(Result2.Success(api.getUrlType(urlType)))
        })
    }

    fun createNewCartEu(): Flow<Result2<CreateCartResponse>> {

        return executeBase(flow {
            val isLogged = session.isLoggedIn()
            // A logged-in user with no stored id is sent as an empty string, not "anonymous".
            val user = if (isLogged) session.getUserId() ?: "" else "anonymous"
            val result = api.createCart(user)
            val cart = result.body?.value()
            // When the body holds no cart, nothing is saved or cached, but the raw result is still
            // emitted.
            cart?.let {
                // Guests keep the cart guid, logged-in users the cart code
                if (!isLogged) session.saveGuid(AppConfig.userKey, it.guid)
                else session.saveCode(AppConfig.userKey, it.code)
                // Both code and guid are cached, so createAddressEU can pick either one by login
                // state.
                BasketViewModel.cachedBasket = BasketEU(it.code, it.guid)
                // Reset together with cachedBasket whenever a new cart is created.
                BasketViewModel.cachedBasketId = null
            }
            emit(Result2.Success(result))
        })
    }


    fun getUserInfoEu(userId:String,isLogin: Boolean): Flow<Result2<UserProfile>> {
        return executeBase(flow {
            val result = api.getUser(userId)
            val user = result.body?.value()
            // The profile, uid, name and tracking updates run only when the body holds a user; the
            // result is emitted either way.
            user?.let {
                AppConfig.userProfile=it
                    user.uid?.let { uid -> session.saveUid(uid) }
                    val fullName = "${user.firstName} ${user.lastName}"
                    session.prefs.putString("user_info_name_surname", fullName)
                // Skipped when no EuroMobileManager is injected.
                euroMobile?.apply {
                    setEmail(userId,application)
                    setEuroUserId(userId,application)
                    sync(application)
                }
                InsiderTracker.helper.setUserInfo(application,isLogin)

            }
            emit(Result2.Success(result))
        })
    }
    fun deleteAccount(uid: String?): Flow<Result2<Any>>{
        return execute(flow {
            emit(Result2.Success(api.deleteUser(uid)))
        })
    }

}
