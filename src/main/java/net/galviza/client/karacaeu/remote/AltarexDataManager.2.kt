package net.galviza.client.karacaeu.remote

import model.account.RemainingTimeData
import android.app.Application
import app.network2.ShopApi
import app.campaign2.CampaignResponseItem
import api.response.CatalogResponse
import address.country.GetCityListResponse
import api.contact.ContactFormRequest
import app.gift.Dowry
import helper.WishlistHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import preferences.KaracaPreferences
import request.BrokenPieceRequest
import response.ApiResponse
import app.image.Result2

// Wraps the shop API calls for the EU store as flows of results.
class AltarexDataManager(
    private val api: ShopApi,
    private val session: KaracaPreferences,
    private val application: Application,
    private val localStore: WishlistHelper
) {
    /** Sends a broken piece report. */
    fun sendFenvoVo(model: BrokenPieceRequest): Flow<Result2<Any>> = unwrapResult(flow {
        emit(Result2.Success(api.submitBrokenPartsForm(model)))
    })

    /** Fetches a bundle promotion by its id. */
    fun getBundlePromotionById(id: String): Flow<Result2<Dowry>> = unwrapApiResult(flow {
        emit(Result2.Success(api.getBundlePromotion(id)))
    })

    /** Sends the EU contact form. */
    fun sendContactFormEu(countryCode: String, model: ContactFormRequest): Flow<Result2<ApiResponse<Any>>> = unwrapResult(flow {
        // The result keeps its ApiResponse wrapper, unlike the unwrapApiResult calls, whose types
        // carry the bare payload.
        emit(Result2.Success(api.submitContactForm(countryCode, model)))
    })

    /** Returns the EU campaigns. */
    fun getCampaignsEu(): Flow<Result2<ArrayList<CampaignResponseItem>>> = unwrapApiResult(flow {
        emit(Result2.Success(api.getCampaigns()))
    })

    /** Requests a verification code for the given phone number. */
    fun sendPhoneVerificationCode(clientPhone: String): Flow<Result2<RemainingTimeData>> = unwrapApiResult(flow {
        emit(Result2.Success(api.sendPhoneVerification(clientPhone)))
    })

    /** Returns the catalogs. */
    fun getCatalogs(): Flow<Result2<CatalogResponse>> = unwrapApiResult(flow {
        emit(Result2.Success(api.getCategoryNavigation()))
    })

    /** Sets the billing address on the current cart. */
    fun setBillingAddressOnCurrentCart(addressId: String): Flow<Result2<Any?>> = unwrapResult(flow {
        // Anonymous sessions send the literal user id "anonymous". Login state is read again
        // below, so the id and the cart key are chosen by separate checks within one call.
        val userId: String  = if (session.isLoggedIn()) session.getUserId() else "anonymous"
        // Reads the basket from shared state on BasketViewModel, not a fresh copy; it may be null.
        val cart = BasketViewModel.cachedBasket
        // Logged-in users address the cart by its code, anonymous users by its guid.
        val code: String? = if (session.isLoggedIn()) cart?.code else cart?.guid
        // code is null when no basket is cached, and the request is still sent with it.
        emit(Result2.Success(api.setBillingAddress(userId, code, addressId)))
    })

    /** Returns the EU city list. */
    fun getCityListEu(cartId: String): Flow<Result2<GetCityListResponse>> = unwrapApiResult(flow {
        emit(Result2.Success(api.getCityList(cartId)))
    })
}
