package net.galviza.client.karacaeu.remote

import android.app.Application
import app.coupon.CouponCreateResponse
import app.image.Result2
import app.network2.ShopApi
import app.preferences.AppPreferences
import app.wishlist.WishlistHelper
import app.wishlist.model.WishListResponse
import address2.AddressListEUResponse
import app.gift.City
import app.gift.Zone
import app.handler.ClickHandler
import app.search.model.InitResult
import app.search.model.PrimeWidgetResponse
import app.search.model.SearchResult
import promo.bundle.BundlePromotionDetail
import search.SearchSchema
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Wraps the shop API calls in flows that emit their results wrapped in Result2.
class AltarexDataManager @Inject constructor(
    val api: ShopApi,
    val session: AppPreferences,
    val context: Application,
    val localStore: WishlistHelper
) {

    /**
     * A null zoneId is passed through to getCities unchanged.
     */
    fun getAddressCities(zoneId: String?): Flow<Result2<List<City>>> = executeBase(
        flow { emit(Result2.Success(api.getCities(zoneId))) }
    )

    fun postInitWawLabs(
        componentId: String?,
        language: String
    ): Flow<Result2<PrimeWidgetResponse<InitResult>>> = execute(
        flow {
            // The middle argument is the literal string "True", not a Boolean, and callers choose
            // only the component and language.
            emit(Result2.Success(api.initWawLabs(componentId, "True", language)))
        }
    )

    fun getAddressZones(): Flow<Result2<List<Zone>>> = executeBase(
        flow { emit(Result2.Success(api.getZones())) }
    )

    fun postReturnOrderEu(
        orderCode: String,
        consignmentCode: String,
        reasonId: String?,
        type: String?,
        comment: String?
    ): Flow<Result2<ClickHandler>> = executeBase(
        flow {
            // Without a stored session token the request is still sent, carrying an empty token
            // rather than null.
            val token = session.token ?: ""
            // Arguments go to showReturn with type before reasonId, unlike this method's parameter
            // order, so keep both orders in step when editing either side.
            emit(Result2.Success(api.showReturn(token, orderCode, type, reasonId, consignmentCode, comment)))
        }
    )

    /**
     * The token is passed as stored here and may be null, unlike postReturnOrderEu, which
     * substitutes a non-null value.
     */
    fun getAddressesEU(): Flow<Result2<AddressListEUResponse?>> = executeBase(
        flow { emit(Result2.Success(api.getAddresses(session.token))) }
    )

    fun postSearch(body: List<SearchSchema>): Flow<Result2<PrimeWidgetResponse<SearchResult>>> = execute(
        flow {
            // Autocomplete schema by app language; English is the fallback.
            val url = when (session.language) {
                "de" -> "https://api.tr.primewidgets.com/schemas/autocomplete/altarex-de"
                "tr" -> "https://api.tr.primewidgets.com/schemas/autocomplete/altarex-de-tr"
                else -> "https://api.tr.primewidgets.com/schemas/autocomplete/altarex-de-en"
            }
            emit(Result2.Success(api.postBatchToUrl(url, body)))
        }
    )

    fun getAllBundlePromotions2(): Flow<Result2<ArrayList<BundlePromotionDetail>>> = executeBase(
        flow { emit(Result2.Success(api.getBundlePromotions())) }
    )

    fun postWawLabsProductDetailEvent(
        shopCodeCountry: String?,
        shopPlatform: String?
    ): Flow<Result2<PrimeWidgetResponse<InitResult>>> = execute(
        flow {
            emit(
                Result2.Success(
                    api.initWawLabs("YOUR_WAWLABS_COMPONENT_ID", "True", "true")
                )
            )
        }
    )


    companion object {
        // Wishlist data of the BASIC type.
        @JvmStatic
        fun getBasic(manager: AltarexDataManager): Flow<Result2<WishListResponse>> {
            return manager.getWishlistDataEu("BASIC")

        }
    }
}
