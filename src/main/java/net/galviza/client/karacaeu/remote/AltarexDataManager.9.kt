package net.galviza.client.karacaeu.remote

import android.app.Application
import app.network2.ShopApi
import kotlinx.coroutines.Dispatchers
import app.payment.model.AddPaymentMethodResponse
import app.payment.model.PlaceOrderResponse
import app.review.AddReviewRequest
import app.search.model.PrimeWidgetResponse
import app.search.model.InitResult
import app.cart.model.MergeCartResponse
import app.image.Result2
import base.ApiWrapper
import response.ApiResponse
import wishlist.WishlistHelper
import preferences.KaracaPreferences
import api.request.GiftProductRequest
import address2.AddAddressRequest
import search.SearchWidget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import net.galviza.client.karacaeu.ui.basket.BasketViewModel

class AltarexDataManager(
    val api: ShopApi,
    val session: KaracaPreferences,
    val application: Application,
    val localStore: WishlistHelper
) {



    fun moveProductToFavorite(volleyLongCallBack: VolleyCallBackLong, item: Long?) {
        // Only guests keep favorites in local storage. Signed-in users get an error callback and
        // nothing is stored.
        if (session.isLoggedIn()) {
            volleyLongCallBack.onError(VolleyError())
            return
        }
        // An item already stored produces no callback at all. onSuccess fires before the item is
        // added.
        if (!localStore.contains(item)) {
            volleyLongCallBack.onSuccess(item)
            item?.let { localStore.addItem(it) }
        }
    }

    fun getCategories(language: String?): Flow<Result2<ProductCategoryResponse>> {
        // Requests only page 0, with 50 categories per page, and no parent category uid or code.
        val body = CategoryRequest(
            categoryUid = null, categoryCode = null,
            pageSize = 50, sizeToShow = 50,
            lang = language, currentPage = 0
        )
        return execute(flow {
            emit(Result2.Success(api.getProductCategories("application/x-www-form-urlencoded",
                body)))
        })
    }



    fun  getPrimePage(language: String):  Flow<Result2<PagesResponse<PageInit>>> {
        return execute(flow {
            emit(
                Result2.Success(
                    api.getPrimePage(
                        GetPageRequest(
                            pageName = "",
                            lang = language,
                            device = 0
                        )
                    )
                )
            )
        })
    }



    fun editAddressEU(
        currentPage: String,
        city: String,
        requestBody: AddAddressRequest
    ): Flow<Result2<AddressEU>> {
        // Guests add a delivery address to the cached basket's guid instead of editing one, and
        // currentPage and city are then ignored.
        return executeBase(flow {
            emit(
                Result2.Success(
                    if (!session.isLoggedIn()) api.addAnonymousDeliveryAddress(
                        BasketViewModel.cachedBasket?.guid, requestBody
                    ) else api.editAddress(
                        currentPage, city, requestBody
                    )
                )
            )
        })
    }

    fun mergeCart(lang: String, curr: String): Flow<Result2<MergeCartResponse>> {
        return executeBase(flow {
            emit(
                Result2.Success(
                    api.mergeCart(
                        if (session.isLoggedIn()) session.username else "anonymous",
                        lang,
                        curr
                    )
                )
            )
        })
    }

    /**
     * Both nullable markers are never used, because executeBase always returns a flow.
     */
    fun getCities(): Flow<Result2<GetCityListResponse2>?>? {
        return executeBase(flow {
            emit(Result2.Success(api.getCityList()))
        })
    }

    /**
     * Throws on a null flow. catch sits after map, so mapping errors are caught too, and flowOn
     * moves onStart, map and the request onto the IO dispatcher.
     */
    fun <V, T : ApiResponse<V>> execute(observable: Flow<Result2<T>>?): Flow<Result2<V>> {
        return observable!!
            .onStart { executeStart() }
            .map { executeMap(it) }
            .catch { e -> executeCatch(e) }
            .flowOn(Dispatchers.IO)
    }


    fun newReviewEu(lang: String, requestBody: AddReviewRequest): Flow<Result2<Any>> {
        return executeJustStatusCode(flow {
            emit(Result2.Success(api.postReview(lang, requestBody)))
        })
    }

    /**
     * Same chain as execute, but for responses wrapped in ApiWrapper. The null check and error
     * handling also match execute.
     */
    fun <V, T : ApiResponse<ApiWrapper<V>>> executeBase(observable: Flow<Result2<T>>?): Flow<Result2<V>> {
        return observable!!
            .onStart { executeBaseStart() }
            .map { executeBaseMap(it) }
            .catch { e -> executeBaseCatch(e) }
            .flowOn(Dispatchers.IO)
    }



    fun placeOrderEU(requestBody: AddPaymentMethodResponse): Flow<Result2<PlaceOrderResponse>> {
        return executeBase(flow {
            emit(
                Result2.Success(
                    api.placeOrder(
                        if (session.isLoggedIn()) session.username else "anonymous",
                        if (session.isLoggedIn()) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid,
                        requestBody
                    )
                )
            )
        })
    }

    /**
     * Emits an Int rather than a body, for calls whose payload is not needed.
     */
    fun <T : ApiResponse<Any>> executeJustStatusCode(observable: Flow<Result2<T>>?): Flow<Result2<Int>> {
        return observable!!
            .onStart { executeJustStatusCodeStart() }
            .map { executeJustStatusCodeMap(it) }
            .catch { e -> executeJustStatusCodeCatch(e) }
            .flowOn(Dispatchers.IO)
    }

    fun postGiftOption(giftRequest: GiftProductRequest): Flow<Result2<Any>>? {
        return execute(flow {
            emit(Result2.Success(api.submitGiftJourney(giftRequest)))
        })
    }

    fun forgottenPassword(value: String): Flow<Result2<Any>>? {
        return executeJustStatusCode(flow {
            emit(Result2.Success(api.forgotPassword(value)))
        })
    }


    fun postInit(request: List<SearchWidget>): Flow<Result2<PrimeWidgetResponse<InitResult>>>? {
        return execute(flow {
            // The language is lowercased first, so "DE" also selects the base widget id.
            val lang = session.language.lowercase()
            // "de" uses the base widget id; other languages get a suffix, with "fr" served in English
            val url = if (lang != "de") "https://api.tr.primewidgets.com/widgets/initialize/examplestore-de-${if (lang == "fr") "en" else lang}" else "https://api.tr.primewidgets.com/widgets/initialize/examplestore-de"

            emit(Result2.Success(api.postListToUrl(url, request)))
        })
    }

}
