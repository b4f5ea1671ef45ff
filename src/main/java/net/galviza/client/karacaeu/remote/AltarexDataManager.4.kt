package net.galviza.client.karacaeu.remote

import android.app.Application
import com.google.gson.Gson
import config.AppConfig
import config.KaracaPreferences
import kotlinx.coroutines.flow.flow
import net.galviza.client.karacaeu.data.model.enums.LoginType
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel
import app.network2.ShopApi
import app.image.Result2
import storage.KaracaSharedPrefs

class AltarexDataManager(
    private val api: ShopApi,
    private val gson: Gson,
    private val session: KaracaPreferences,
    private val application: Application,
    private val localStore: KaracaSharedPrefs,
) {

    fun getLoginName(): String? {
        // Only anonymous logins expose the stored name; every other login type yields null even if
        // a name is saved.
        return if (session.loginType == LoginType.ANONYMOUS) session.loginName else null
    }

    /**
     * Each flow is cold, so the request runs on every collection rather than when this method is
     * called.
     */
    fun getHomeV3Eu() = execute(flow {
        emit(Result2.Success(api.getHomePage(bk.l_2.h1(AppConfig.homePageCode, 5))))
    })

    fun getManufacturers() = executeBase(flow {
        emit(Result2.Success(api.getManufacturers()))
    })

    fun getCoupons(gameId: String?) = executeBase(flow {
        emit(Result2.Success(api.getGameCoupons(gameId)))
    })

    fun wishlistAddEu(productId: String) = executeJustStatusCode(flow {
        emit(Result2.Success(api.addToWishlist(productId)))
    })

    fun wishlistRemoveEu(productId: String) = executeJustStatusCode(flow {
        emit(Result2.Success(api.removeFromWishlist(productId)))
    })

    fun getEnterWawLabsEvent(page: String?) = execute(flow {
        emit(Result2.Success(api.getEnterWawLabsEvent(page)))
    })

    fun getEnterWawLabsDetailEvent(page: String?, detail: String?) = execute(flow {
        emit(Result2.Success(api.getEnterWawLabsDetailEvent(page, detail)))
    })

    fun getFaqs() = executeBase(flow {
        emit(Result2.Success(api.getFaq()))
    })

    fun getLandingPage(pageId: String?) = execute(flow {
        emit(Result2.Success(api.getPage(pageId)))
    })

    fun getInvoice(orderCode: String?, invoiceNumber: String?, invoiceType: String?)
    = executeBase(flow {
        emit(Result2.Success(api.getInvoice(orderCode, invoiceNumber, invoiceType)))
    })

    fun getInitialLocation() = executeBase(flow {
        val response = api.getInitialLocation()
        // Cache the available countries for the locale screen
        response.body()?.data?.availableCountries?.let {
            // The shared cache is overwritten only when the response carries a country list; a
            // missing body, data or list keeps the earlier value.
            LocaleViewModel.cachedLocales = it
        }

        // The whole response is emitted even when its body is null, so the status still reaches
        // the caller.
        emit(Result2.Success(response))
    })
}
