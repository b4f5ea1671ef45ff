package net.galviza.client.karacaeu.remote

import android.app.Application
import app.cart.model.GetBasketResponse
import preferences.AppConfig
import app.image.Result2
import app.network2.ShopApi
import api.request.RegisterUserRequest
import com.google.gson.Gson
import contest.ContestStatus
import euromsg.com.euromobileandroid.EuroMobileManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import wishlist.WishlistHelper
import preferences.KaracaPreferences

class AltarexDataManager(
    private val mApi:  ShopApi,
    private val gson : Gson,
    private val altarexPref : KaracaPreferences,
    private val application : Application?,
    private var euroMobile: EuroMobileManager?,
    private val wishlistHelper: WishlistHelper
) {

    fun getAllStores() = executeBase(flow {
        emit(Result2.Success(mApi.getStores()))
    })

    fun recoveryPassword(email:String, phoneNumber:String, password:String) = execute(flow {
        emit(Result2.Success(mApi.recoverPassword(email, phoneNumber, password)))
    })

    fun getAppConfig() = executeBase(flow {
        emit(Result2.Success(mApi.getAppConfig()))
    })




    fun registerUser(request: RegisterUserRequest) = executeJustStatusCode(flow {
        emit(Result2.Success(mApi.registerUser(request = request)))
    })



    //region Sepet İşlemleri [basket]
    fun getBasket(basketId: String?) = executeBase(getBasketEu(basketId))


    private fun getBasketEu(basketId: String?) = flow {
        // Guests still get a basket: a non-valid user sends the literal "anonymous" instead of a
        // token.
        val token = if (altarexPref.isUserValid) altarexPref.userToken else "anonymous"
        val basket = mApi.getBasket(token, basketId)
        emit(Result2.Success(basket))
    }

    fun remindStock(productCode: String) = execute(flow {
        emit(Result2.Success(mApi.addStockNotification(productCode)))
    })

    fun removeCouponEU(itemCouponCode : String) = executeJustStatusCode(flow {
        // Same guest fallback as the basket fetch, so guests can remove coupons too.
        val userid = if (altarexPref.isUserValid) altarexPref.userToken else "anonymous"
        emit(Result2.Success(mApi.removeVoucher( userToken =  userid, itemCouponCode = itemCouponCode)))
    })

    companion object {
        // getBasketEu is private, so this gives outside callers the basket flow for a given
        // manager, always with a null basket id.
        fun basketFlow(dataManager : AltarexDataManager): Flow<Result2<GetBasketResponse>> {
            return dataManager.executeBase(dataManager.getBasketEu(null))
        }
    }


    fun getBrands() = executeBase(flow {
        emit(Result2.Success(mApi.getBrands()))
    })

    fun saveContestConsent(userToken: String, isOpen: Boolean) = executeJustStatusCode(flow {
        emit(Result2.Success(mApi.saveContestConsent(userToken = userToken, ContestStatus(isOpen))))
    })

    fun getBrandsNew() = execute(flow {
    // Any site code other than the two listed maps to "altarex".
    val site = when(AppConfig.siteCode) {
        "fra-site" -> "fra"
        "eng-site" -> "eng"
        else -> "altarex"
    }
    // Last five characters; a shorter code is returned whole without throwing, e.g. "fra-site"
    // gives "-site".
    val siteCode = AppConfig.siteCode.takeLast(5)

    emit(Result2.Success(mApi.getCatalogBrands(site = site, siteCode = siteCode)))
    })

}
