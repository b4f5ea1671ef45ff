/*
 * Each public method wraps one ShopApi request in a cold flow and passes it through one of three
 * chains. execute hands back the Retrofit response body, executeBase hands back the data field of
 * an ApiResponse body, and executeJustStatusCode keeps only the HTTP status code. Each chain adds
 * a start step, a map step and a catch step from helpers in this package, and moves the upstream
 * work to Dispatchers.IO. Most cart calls read the session's login state and the shared
 * BasketViewModel.cachedBasket to choose the user segment (the user id or "anonymous") and the
 * cart key (code or guid). createNewCartEu writes that cached basket, so it must run before calls
 * that need a cart key. getUserInfoEu and getInitialLocation also push response data into
 * AppConfig, the session, LocaleViewModel and the tracking SDKs.
 */
package net.galviza.client.karacaeu.remote

import android.app.Application
import app.cart.model.GetBasketResponse
import config.AppConfig
import app.image.Result2
import app.network2.ShopApi
import api.request.RegisterUserRequest
import com.google.gson.Gson
import contest.ContestStatus
import euromsg.com.euromobileandroid.EuroMobileManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import wishlist.WishlistHelper
import prefs.AppPreferences
import model.account.RemainingTimeData
import app.campaign2.CampaignResponseItem
import api.response.CatalogResponse
import address.country.GetCityListResponse
import api.contact.ContactFormRequest
import app.gift.Dowry
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import support.FenvoVoRequest
import app.common.ApiResponse
import address.country.GetCountryListResponse
import api.request.UpdateProfileRequest
import api.response.ConditionResponse
import user.UserProfile
import contest.ContestAgreement
import contest.GameContentStatus
import javax.inject.Inject
import net.galviza.client.karacaeu.data.model.enums.LoginType
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel
import api.request.AddBasketRequest
import app.order.CancelResponse
import app.order.OrdersResponse
import app.order.ReasonCountResponse
import app.model.OrderDetailResponse
import app.cart.model.AddCouponResponse
import app.catalog.Product
import app.catalog.ProductListData
import app.gamerank.GameRankResponses
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import app.payment.model.AddPaymentMethodRequestEU
import app.payment.model.AddPaymentMethodResponse
import productsearch.ProductListResponse
import api.request.ChangePasswordRequest
import app.cart.model.BasketEU
import app.cart.model.CreateCartResponse
import app.coupon.GameCouponCreateResponse
import app.coupon2.CouponScore
import app.image.InsiderTracker
import app.search.model.PrimeWidgetResponse
import app.search.model.SearchResult
import app.search.model.UrlTypeLinks
import address2.AddAddressRequest
import app.auth2.Token
import app.cart.model.GuestLoginResponse
import net.galviza.client.karacaeu.data.local.Keys
import app.common.LoginResponse
import app.wishlist.model.WishListResponse
import kotlinx.coroutines.Dispatchers
import app.payment.model.PlaceOrderResponse
import app.review.AddReviewRequest
import app.search.model.InitResult
import app.cart.model.MergeCartResponse
import api.request.GiftProductRequest
import search.SearchWidget
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import address2.AddressListEUResponse
import app.gift.City
import app.gift.Zone
import app.common.ClickHandler
import promo.bundle.BundlePromotionDetail
import search.SearchSchema
import retrofit2.Response

/**
 * Wraps ShopApi calls as cold flows of Result2 (Loading, then Success or Failure); the request runs
 * only when the flow is collected, and again on each collection. It keeps the session, the shared
 * BasketViewModel cart and the tracking SDKs in step with the responses.
 */
class AltarexDataManager @Inject constructor(
    val api: ShopApi,
    val gson: Gson,
    val session: AppPreferences,
    val application: Application,
    var euroMobile: EuroMobileManager?,
    val localStore: WishlistHelper
) {

    /**
     * The store list arrives through executeBase, so the caller receives the data field of the
     * ApiResponse body, not the Response itself.
     */
    fun getAllStores() = executeBase(flow {
        emit(Result2.Success(api.getStores()))
    })

    /**
     * Email, phone number and the new password go out in one request; execute yields the whole
     * response body rather than an ApiResponse data field.
     */
    fun recoveryPassword(email:String, phoneNumber:String, password:String) = execute(flow {
        emit(Result2.Success(api.recoverPassword(email, phoneNumber, password)))
    })

    fun getAppConfig() = executeBase(flow {
        emit(Result2.Success(api.getAppConfig()))
    })




    /**
     * Registration reports only the HTTP status code; executeJustStatusCode drops the response
     * body.
     */
    fun registerUser(request: RegisterUserRequest) = executeJustStatusCode(flow {
        emit(Result2.Success(api.registerUser(registerUser = request)))
    })



    //region Sepet İşlemleri [basket]
    fun getBasket(basketId: String? = null) = executeBase(getBasketEu(basketId))


    /**
     * getBasket and basketFlow both build their flow here; a null basketId reaches fetchBasketEu
     * as an empty string. The cast lets the untyped helper emit into this typed collector.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getBasketEu(basketId: String?) = flow<Result2<Response<ApiResponse<GetBasketResponse>>>> {
        // The cart of the user (or "anonymous") by "current" or the stored guid, fields=FULL; the
        // argument is the refreshCart value.
        (this as FlowCollector<Result2<Response<*>>>).fetchBasketEu(this@AltarexDataManager, basketId.orEmpty())
    }

    /**
     * Registers a stock notification for the product code; execute returns the raw body.
     */
    fun remindStock(productCode: String) = execute(flow {
        emit(Result2.Success(api.addStockNotification(productCode)))
    })

    fun removeCouponEU(itemCouponCode : String) = executeJustStatusCode(flow {
        // Only the user segment and the voucher code are passed; no cart key is read from the
        // cached basket.
        val userid = if (session.isLoggedIn) session.userId else "anonymous"
        emit(Result2.Success(api.removeVoucher( userId =  userid, voucherCode = itemCouponCode)))
    })

    companion object {
        // Static form of getBasket(null); it reaches the private getBasketEu through the manager
        // it is given.
        fun basketFlow(dataManager : AltarexDataManager): Flow<Result2<GetBasketResponse>> {
            return dataManager.executeBase(dataManager.getBasketEu(null))
        }

        // Wishlist data of the BASIC type.
        @JvmStatic
        fun getBasic(manager: AltarexDataManager): Flow<Result2<WishListResponse>> {
            // Goes through getWishlistDataEu, so the WishlistProductsFlow step applies here as
            // well.
            return manager.getWishlistDataEu("BASIC")

        }
    }


    fun getBrands() = executeBase(flow {
        emit(Result2.Success(api.getBrands()))
    })

    /**
     * The flag is wrapped in ContestStatus, and the userToken is sent as the userId argument; only
     * the status code comes back.
     */
    fun saveContestConsent(userToken: String, isOpen: Boolean) = executeJustStatusCode(flow {
        emit(Result2.Success(api.saveContestConsent(userId = userToken, ContestStatus(isOpen))))
    })

    /**
     * Catalog and site are both derived from AppConfig.site when the flow is collected, so a later
     * change to that value affects later collections.
     */
    fun getBrandsNew() = execute(flow {
    // Any site code other than the two listed maps to "altarex".
    val site = when(AppConfig.site) {
        "fra-site" -> "fra"
        "eng-site" -> "eng"
        else -> "altarex"
    }
    // This is the last five characters of AppConfig.site, or the whole value if it is shorter; it
    // does not depend on the mapping above.
    val siteCode = AppConfig.site.takeLast(5)

    emit(Result2.Success(api.getCatalogBrands(catalog = site, site = siteCode)))
    })

    /** Sends a broken piece report. */
    fun sendFenvoVo(model: FenvoVoRequest): Flow<Result2<Any>> = execute(flow {
        emit(Result2.Success(api.submitBrokenPartsForm(model)))
    })

    /** Fetches a bundle promotion by its id. */
    fun getBundlePromotionById(id: String): Flow<Result2<Dowry>> = executeBase(flow {
        emit(Result2.Success(api.getBundlePromotion(id)))
    })

    /** Sends the EU contact form. */
    fun sendContactFormEu(countryCode: String, model: ContactFormRequest): Flow<Result2<ApiResponse<Any>>> = execute(flow {
        // The result keeps its ApiResponse wrapper, unlike the executeBase calls, whose types
        // carry the bare payload.
        emit(Result2.Success(api.submitContactForm(countryCode, model)))
    })

    /** Returns the EU campaigns. */
    fun getCampaignsEu(): Flow<Result2<ArrayList<CampaignResponseItem>>> = executeBase(flow {
        emit(Result2.Success(api.getCampaigns()))
    })

    /** Requests a verification code for the given phone number. */
    fun sendPhoneVerificationCode(clientPhone: String): Flow<Result2<RemainingTimeData>> = executeBase(flow {
        emit(Result2.Success(api.sendPhoneVerification(clientPhone)))
    })

    /** Returns the catalogs. */
    fun getCatalogs(): Flow<Result2<CatalogResponse>> = executeBase(flow {
        emit(Result2.Success(api.getCategoryNavigation()))
    })

    /** Sets the billing address on the current cart. */
    fun setBillingAddressOnCurrentCart(addressId: String?): Flow<Result2<Any?>> = execute(flow {
        // Guests send the literal "anonymous". For a logged-in session the stored id is typed
        // nullable, and a null id is passed on unchanged.
        val userId: String?  = if (session.isLoggedIn()) session.getUserId() else "anonymous"
        // cachedBasket is read once, when the flow is collected. If no cart has been created yet,
        // both code and guid are null and the request goes out with a null cart id.
        val cart = BasketViewModel.cachedBasket
        // Logged-in users address the cart by its code, anonymous users by its guid.
        val code: String? = if (session.isLoggedIn()) cart?.code else cart?.guid
        emit(Result2.Success(api.setBillingAddress(userId, code, addressId)))
    })

    /** Returns the EU city list. */
    fun getCityListEu(cartId: String): Flow<Result2<GetCityListResponse>> = executeBase(flow {
        // Cities for the given cart id; getCities asks the same endpoint with a null id.
        emit(Result2.Success(api.getCityList(cartId)))
    })

    /**
     * Picks the user and cart the same way as setBillingAddressOnCurrentCart, and sets the
     * delivery address instead.
     */
    fun setDeliveryAddressOnCurrentCart(addressId: String?): Flow<Result2<Any>> = execute(
        flow {
            val customerId = if (session.isLoggedIn()) {
                session.getUserId()
            } else {
                "anonymous"
            }

            val cartId =
                if (session.isLoggedIn()) BasketViewModel.cachedBasket?.getCode() else BasketViewModel.cachedBasket?.getGuid()

            emit(
                Result2.Success(
                    api.setDeliveryAddress(
                        userId = customerId,
                        cartId = cartId,
                        addressId = addressId
                    )
                )
            )

        }
    )

    fun getConditionsByKeyEu(key: String): Flow<Result2<ConditionResponse>> = executeBase(
        flow {
            emit(Result2.Success(api.getByKey(key)))
        }
    )

    /**
     * entryNumber addresses the cart line, and quantity is sent as given, with no range check
     * here. The result is the unwrapped ApiResponse data.
     */
    fun updateCartProduct(entryNumber: String, quantity: Int) = executeBase(
        flow {
            val customerId = if (session.isLoggedIn()) {
                session.getUserId()
            } else {
                "anonymous"
            }

            val cartId =
                if (session.isLoggedIn()) BasketViewModel.cachedBasket?.getCode() else BasketViewModel.cachedBasket?.getGuid()

            emit(
                Result2.Success(
                    api.updateCartEntry(
                        userId = customerId,
                        cartId = cartId,
                        entryNumber = entryNumber,
                        qty = quantity
                    )
                )
            )
        }
    )

    fun getContestAgreement(): Flow<Result2<ContestAgreement>> = executeBase(
        flow {
            emit(Result2.Success(api.getContestAgreement()))
        }
    )

    /**
     * The branch id goes out with getLoginName(), so anonymous sessions send their visitor id and
     * all others send null.
     */
    fun updateFastDeliveryLocation(branchId: String) = execute(
        flow {
            emit(Result2.Success(api.updateLocation(branchId, getLoginName())))
        }
    )

    /**
     * params is passed straight through; unlike saveContestConsent, this keeps the response body
     * through execute.
     */
    fun getContestConsent(params: String): Flow<Result2<GameContentStatus>> =
        execute(
            flow {
                emit(Result2.Success(api.getContestConsent(params)))
            }
        )

    /**
     * Returns the updated UserProfile from the data field. It does not write
     * AppConfig.userProfile, which getUserInfoEu sets.
     */
    fun updateUserProfile(customerId: String, body: UpdateProfileRequest): Flow<Result2<UserProfile>> = executeBase(
        flow {
            emit(Result2.Success(api.updateProfile(customerId, body)))
        }
    )
    
    fun getCountryListEu(): Flow<Result2<GetCountryListResponse>> = executeBase(
        flow {
            emit(Result2.Success(api.getCountries()))
        }
    )
    
    fun verifyPhone(verificationCode: String) = executeBase(
        flow {
            emit(Result2.Success(api.verifyPhone(verificationCode)))
        }
    )

    /**
     * Non-null only when loginType is ANONYMOUS, and then it is the stored visitor id; every other
     * login type yields null. Product detail, fast delivery and dowry basket requests carry this
     * value.
     */
    fun getLoginName(): String? {
        return if (session.loginType == LoginType.ANONYMOUS) session.visitorId else null
    }

    // The member that the flow helpers of this package read.
    val loginName: String? @JvmName("loginName") get() = getLoginName()

    /**
     * The page id is AppConfig.homePageCode without its last five characters; a code of five
     * characters or fewer becomes an empty string.
     */
    fun getHomeV3Eu() = execute(flow {
        emit(Result2.Success(api.getHomePage(AppConfig.homePageCode.dropLast(5))))
    })

    fun getManufacturers() = executeBase(flow {
        emit(Result2.Success(api.getManufacturers()))
    })

    /**
     * A null gameId is passed on to the request as null.
     */
    fun getCoupons(gameId: String?) = executeBase(flow {
        emit(Result2.Success(api.getGameCoupons(gameId)))
    })

    /**
     * The add result reaches the caller only as an Int status code.
     */
    fun wishlistAddEu(productId: String) = executeJustStatusCode(flow {
        emit(Result2.Success(api.addToWishlist(productId)))
    })

    /**
     * Same as wishlistAddEu: only the status code is returned.
     */
    fun wishlistRemoveEu(productId: String) = executeJustStatusCode(flow {
        emit(Result2.Success(api.removeFromWishlist(productId)))
    })

    // The WawLabs search event (fetchWawLabsEvent posts it to the WawLabs host).
    @Suppress("UNCHECKED_CAST")
    fun getEnterWawLabsEvent(page: String?) = execute(flow<Result2<Response<PrimeWidgetResponse<InitResult>>>> {
        (this as FlowCollector<Result2<*>>).fetchWawLabsEvent(page, this@AltarexDataManager)
    })

    // The WawLabs search-detail event for a product picked from the results.
    @Suppress("UNCHECKED_CAST")
    fun getEnterWawLabsDetailEvent(page: String?, detail: String?) = execute(flow<Result2<Response<PrimeWidgetResponse<InitResult>>>> {
        (this as FlowCollector<Result2<*>>).fetchWawLabsDetailEvent(page, detail, this@AltarexDataManager)
    })

    fun getFaqs() = executeBase(flow {
        emit(Result2.Success(api.getFaq()))
    })

    /**
     * The page id may be null and is sent as given; execute returns the whole body.
     */
    fun getLandingPage(pageId: String?) = execute(flow {
        emit(Result2.Success(api.getPage(pageId)))
    })

    /**
     * All three identifiers are nullable and are passed through unchanged.
     */
    fun getInvoice(orderCode: String?, invoiceNumber: String?, invoiceType: String?)
    = executeBase(flow {
        emit(Result2.Success(api.getInvoice(orderCode, invoiceNumber, invoiceType)))
    })

    /**
     * The Response is emitted only after the side effect below, so the locale screen's country
     * list is already set when the caller sees Success.
     */
    fun getInitialLocation() = executeBase(flow {
        val response = api.getInitialLocation()
        // Cache the available countries for the locale screen
        response.body()?.data?.availableCountries?.let {
            LocaleViewModel.countries = it
        }

        emit(Result2.Success(response))
    })

    fun getOrderCancellationEu(
        orderCode: String,
        productCode: String?,
        cancelMessage: String?,
        consignmentCode: String
    ): Flow<Result2<CancelResponse>> {
        return executeBase(flow {
            // With no stored user id, the cancellation is sent for an empty id rather than null.
            val userId = session.getUserId() ?: ""
            emit(
                Result2.Success(
                    api.cancelOrderEntry(
                        userId,
                        orderCode,
                        productCode,
                        cancelMessage,
                        consignmentCode
                    )
                )
            )
        })
    }

    fun getOrderDetailEu(orderId: String?): Flow<Result2<OrderDetailResponse>> {
        return executeBase(flow {
            // The user id falls back to an empty string here, as in the other order calls.
            val userId = session.getUserId() ?: ""
            emit(Result2.Success(api.getOrderDetails(userId, orderId)))
        })
    }

    /**
     * Guest vouchers go to the "anonymous" user, with no cart key. execute returns the
     * AddCouponResponse as the whole body, not as an ApiResponse data field.
     */
    fun addCouponEU(couponCode: String?): Flow<Result2<AddCouponResponse>> {
        return execute(flow {
            val userId = if (session.isLoggedIn()) session.getUserId() else "anonymous"
            emit(Result2.Success(api.applyVoucher(userId, couponCode)))
        })
    }

    /**
     * returnedQuantity travels with the order and consignment codes; the reasons and counts come
     * back in the data field.
     */
    fun getOrderReturnQuantityAndReasons(
        orderCode: String,
        consignmentCode: String,
        returnedQuantity: Int
    ): Flow<Result2<ReasonCountResponse>> {
        return executeBase(flow {
            val userId = session.getUserId() ?: ""
            emit(
                Result2.Success(
                    api.getReturnCountAndReasons(
                        userId,
                        orderCode,
                        consignmentCode,
                        returnedQuantity
                    )
                )
            )
        })
    }

    fun addDowryBasket(request: AddBasketRequest?): Flow<Result2<Any>> {
        return executeBase(flow {
            // loginName here is the property, that is, the visitor id for anonymous login types
            // and null otherwise. A null request is passed on as null.
            emit(Result2.Success(api.submitBasket(request, loginName)))
        })
    }

    fun getOrdersEu(): Flow<Result2<OrdersResponse>> {
        return executeBase(flow {
            val userId = session.getUserId() ?: ""
            emit(Result2.Success(api.getUserOrders(userId)))
        })
    }

    fun addDowryToBasket(product: String?): Flow<Result2<Int>> {
        return executeJustStatusCode(flow {
            // With no basket yet the cart is made first, as the product page's add makes it.
            if (BasketViewModel.cachedBasket == null) createNewCartEu().last()
            // This local shadows the loginName property: here it is the user id or "anonymous",
            // not the visitor id.
            val loginName = if (session.isLoggedIn()) session.getUserId() else "anonymous"
            // Anonymous carts are addressed by guid and logged-in carts by code.
            val basketCode = if (!session.isLoggedIn()) {
                BasketViewModel.cachedBasket?.guid
            } else {
                BasketViewModel.cachedBasket?.code
            }
            emit(
                Result2.Success(
                    api.addSelectedProductsToCart(
                        loginName,
                        basketCode,
                        product
                    )
                )
            )
        })
    }

    fun getOrdersTrackingEu(orderCode: String?, email: String?): Flow<Result2<OrderDetailResponse>> {
        return executeBase(flow {
            // The email falls back to the stored user id and then to an empty string; for example,
            // a null email with user id u1 sends u1.
            emit(Result2.Success(api.trackOrder(orderCode, email ?: (session.getUserId() ?: ""))))
        })
    }

    // eu
    fun addPaymentMethodEU(addressEU: AddressEU?, deliveryAddress: AddressEU?): Flow<Result2<AddPaymentMethodResponse>> = executeBase(flow {
        // The owner and cart key follow the same logged-in or guest rule as the other cart calls.
        val basketOwner = if (session.isLoggedIn) session.userId else "anonymous"
        val basketId = if (session.isLoggedIn) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid
        // Billing and delivery addresses travel together in one request body, and either may be
        // null.
        val req = AddPaymentMethodRequestEU(addressEU, deliveryAddress)
        emit(Result2.Success(api.setPaymentDetails(basketOwner, basketId, req)))

    })

    // eu
    fun getProductDetailEu(productId: String?): Flow<Result2<Product>> =
        executeBase(flow {
            // getLoginName() adds the visitor id for anonymous login types and null otherwise.
            val product = api.getProduct(productId, getLoginName())
            emit(Result2.Success(product))
        })

    // cart
    fun addToCart(code: String?) = executeBase(addToCartFlow(this, code, 1))

    /**
     * The request itself sits in fetchProductReviewsEu; executeBase unwraps its ApiResponse data.
     */
    fun getProductReviewsEu(productId: String?): Flow<Result2<Any?>> = executeBase(productReviewsEuFlow(this, productId))

    /**
     * Logged-in users address their cart with the literal "current" rather than its code, so this
     * works before cachedBasket holds a code. Guests still need the cached guid.
     */
    fun addToCartEu(productId: String, quantity: Int): Flow<Result2<Int>> =
        executeJustStatusCode(flow {
            val isLoggedIn = session.isLoggedIn
            val basketOwner = if (isLoggedIn) session.userId else "anonymous"
            val basket = if (isLoggedIn) "current" else BasketViewModel.cachedBasket?.guid
            emit(Result2.Success(api.addToCart(basketOwner, basket, productId, quantity)))
        })

    // eu
    fun getProductSearchEu(query: String?): Flow<Result2<ProductListResponse?>> = executeBase(flow {
        // The query is passed to getFromUrl as given; the data may be null, as the result type
        // allows.
        val ret = api.getFromUrl(query)
        emit(Result2.Success(ret))
    })

    /**
     * The version string becomes the first argument of AppVersionCheckBlock, which receives this
     * manager too.
     */
    fun appVersionCheck(version: String?) = executeBase(appVersionCheckFlow(version, this))

    fun getProducts(query: String?): Flow<Result2<ProductListData?>> = executeBase(flow {
        val products = api.searchProducts(query)
        emit(Result2.Success(products))
    })

    /**
     * The code and request are sent as given; only the status code comes back.
     */
    fun changePassword(code: String?, request: ChangePasswordRequest?): Flow<Result2<Int>> = executeJustStatusCode(flow {
        emit(Result2.Success(api.changePassword(code, request)))
    })

    fun getRanks(userId: String): Flow<Result2<GameRankResponses>> = executeBase(flow {
        emit(Result2.Success(api.getGameRecords(userId)))
    })

    /**
     * Clears every entry of the selected cart. With no cached basket, the cart id is null.
     */
    fun clearBasketEU(): Flow<Result2<Int>> = executeJustStatusCode(flow {
        val basketOwner = if (session.isLoggedIn) session.userId else "anonymous"
        val basket = if (session.isLoggedIn) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid
        emit(Result2.Success(api.removeCartEntries(basketOwner, basket)))
    })

    fun getSearch(
        body: String,
        query: String?,
        language:String
    ): Flow<Result2<PrimeWidgetResponse<SearchResult>>> {
        return execute(flow {
            // The type list mixes products with brand, category, campaign, promotion and link
            // entries. Page and sort are null here; getSearchPage sends them and asks for products
            // only.
            emit(Result2.Success(api.searchFromUrl(query, "True", language, body, "product:10,brand:3,category:3,campaign:3,promotion:3,link:2", null, null)))
        })
    }

    /** The same search for one further page of products, in the given sort. */
    fun getSearchPage(
        body: String,
        query: String?,
        language: String,
        page: Int,
        sort: String?
    ): Flow<Result2<PrimeWidgetResponse<SearchResult>>> {
        return execute(flow {
            emit(Result2.Success(api.searchFromUrl(query, "True", language, body, "product:10", page, sort)))
        })
    }
    fun createAddressEU(addressRequest: AddAddressRequest?):Flow<Result2<AddressEU>>{
        return executeBase(flow {
            // This id is used only in the logged-in branch below.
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

            // Guests add the address to their cart by guid, while logged-in users add it to their
            // address book by user id. Each branch uses only one of the two ids computed above.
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
            // The support topics come back as plain strings from the data field.
            emit(Result2.Success(api.getSupportCategories()))
        })
    }

    fun createGameCouponEu( userId : String?, score:Int):Flow<Result2<GameCouponCreateResponse>>{
        return executeBase(flow {
            // The score is wrapped in CouponScore; a null userId is passed on.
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
            // A logged-in session with no stored user id creates the cart for an empty id.
            val user = if (isLogged) session.getUserId() ?: "" else "anonymous"
            val result = api.createCart(user)
            // If the body or its data is missing, the caching below is skipped and the Response is
            // still emitted.
            val cart = result.body()?.data
            cart?.let {
                // Guests keep the cart guid, logged-in users the cart code
                if (!isLogged) session.saveGuid(AppConfig.userKey, it.guid)
                else session.saveCode(AppConfig.userKey, it.code)
                // The new cart replaces the shared cached basket, with 0 as its third argument,
                // and cachedBasketId is cleared. Later calls that read guid or code then use this
                // cart.
                BasketViewModel.cachedBasket = BasketEU(it.code, it.guid, 0)
                BasketViewModel.cachedBasketId = null
            }
            emit(Result2.Success(result))
        })
    }


    fun getUserInfoEu(userId:String,isLogin: Boolean): Flow<Result2<UserProfile>> {
        return executeBase(flow {
            val result = api.getUser(userId)
            val user = result.body()?.data
            // All the side effects below run only when the response carries a user.
            user?.let {
                AppConfig.userProfile=it
                    user.uid?.let { uid -> session.saveUid(uid) }
                    // Kotlin string templates write a null name part as the text null; for
                    // example, first name A and a null last name give "A null".
                    val fullName = "${user.firstName} ${user.lastName}"
                    session.putString("user_info_name_surname", fullName)
                // euroMobile is a nullable var. When it is null, the email, user id and sync steps
                // are skipped, while the tracker update below still runs.
                euroMobile?.apply {
                    setEmail(userId,application)
                    setEuroUserId(userId,application)
                    sync(application)
                }
                // isLogin reaches only this tracker call; it does not change what is fetched.
                InsiderTracker.helper.updateUserProfile(application,isLogin)

            }
            emit(Result2.Success(result))
        })
    }
    fun deleteAccount(uid: String?): Flow<Result2<Any>>{
        return execute(flow {
            // A null uid is passed on; execute returns the whole body.
            emit(Result2.Success(api.deleteUser(uid)))
        })
    }

    fun getWishlistDataEu(fields: String): Flow<Result2<WishListResponse>> {

        // executeBase unwraps the Success first, then WishlistProductsFlow receives the unwrapped
        // stream together with this manager.
        return flow {
            emit(Result2.Success(api.getWishlist(fields)))
        }.executeBase().mapWishlistDataEu()

    }

    fun deleteAddressEU(userName: String?, addressId: String?): Flow<Result2<Any>> {
        return flow {
            // userName and addressId are sent as given, and nothing local is updated.
            emit(Result2.Success(api.deleteAddress(userName, addressId)))
        }.execute()
    }

    fun deleteBillingAddressOnCurrentCart(): Flow<Result2<Any>> = flow {
        // Mirrors setBillingAddressOnCurrentCart in its choice of user and cart, and removes the
        // address instead.
        val userId = if (session.isLoggedIn()) session.getUserId() else "anonymous"
        val cartId = if (session.isLoggedIn()) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid
        emit(Result2.Success(api.removeBillingAddress(userId, cartId)))
    }.execute()



    fun guestLoginEU(email: String?): Flow<Result2<GuestLoginResponse>> {

        return flow {
            // Only the guest cart guid is used; with no cached basket, an empty string is sent as
            // the cart id.
            val cartId = BasketViewModel.cachedBasket?.guid ?:""
            emit(Result2.Success(api.updateAnonymousCart(cartId, email)))
        }.executeBase()

    }

    fun deleteDeliveryAddressOnCurrentCart(): Flow<Result2<Any>> = flow {
        // Mirrors setDeliveryAddressOnCurrentCart in its choice of user and cart, and removes the
        // address instead.
        val userId = if (session.isLoggedIn()) session.getUserId() else "anonymous"
        val cartId = if (session.isLoggedIn()) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid
        emit(Result2.Success(api.removeDeliveryAddress(userId, cartId)))
    }.execute()

    fun login(
        email: String,
        password: String
    ): Flow<Result2<Token>> = flow {

        // The path is appended directly to the configured base URL, so that URL must end with a
        // slash for the two to join.
        val url = "${AppConfig.baseUrlProvider.baseUrl()}authorizationserver/oauth/token"
        // Client id, client secret and grant type are read from Keys when the flow is collected;
        // the email is sent as the username.
        val clientId: String = Keys.instance.clientID()
        val secret: String = Keys.instance.clientSecret()
        val grant: String = Keys.instance.grantTypePassword()
        emit(
            Result2.Success(
                api.login(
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

    fun deleteFromCart(entryNumber: String): Flow<Result2<Int>> = flow {
        val userId = if (session.isLoggedIn()) session.getUserId() else "anonymous"
        val cartId = if (session.isLoggedIn()) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid
        // Removes one cart line by entryNumber and reports only the status code.
        emit(Result2.Success(api.removeCartEntry(userId, cartId, entryNumber)))
    }.executeJustStatusCode()

    fun loginWithGoogle(
        token: String?,
        provider: String?
    ): Flow<Result2<LoginResponse>> = flow {
        // token and provider are passed unchanged; the LoginResponse comes from the data field.
        emit(Result2.Success(api.loginWithGoogle(token, provider)))
    }.executeBase()

    fun moveProductToFavorite(volleyLongCallBack: VolleyCallBackLong, item: Long?) {
        if (session.isLoggedIn()) {
            // Logged-in sessions get onError; only guests use the local store.
            volleyLongCallBack.onError(VolleyError())
            return
        }
        // If the item is already stored, neither callback fires. Otherwise onSuccess runs before
        // the item is stored; a null item can reach onSuccess but is never added.
        if (!localStore.contains(item)) {
            volleyLongCallBack.onSuccess(item)
            item?.let { localStore.addItem(it) }
        }
    }

    fun getCategories(language: String?): Flow<Result2<ProductCategoryResponse>> {
        // The body is built once per call, outside the flow, so every collection sends the same
        // request: page 0 with page size 50.
        val body = CategoryRequest(
            categoryUid = null, categoryCode = null,
            pageSize = 50, sizeToShow = 50,
            lang = language, currentPage = 0
        )
        return execute(flow {
            // The content type is passed as an argument along with the body.
            emit(Result2.Success(api.getProductCategories("application/x-www-form-urlencoded",
                body)))
        })
    }



    fun  getPrimePage(language: String):  Flow<Result2<PagesResponse<PageInit>>> {
        // Only the language varies between calls; the other request fields are fixed.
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
        // Guests post the body to their cart by guid and ignore currentPage and city; logged-in
        // users send all three to editAddress.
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

    /**
     * Logged-in users are identified by session.email here, not by the user id that most cart
     * calls use; both cart ids are passed as given.
     */
    fun mergeCart(oldCartId: String, toMergeCartGuid: String): Flow<Result2<MergeCartResponse>> {
        return executeBase(flow {
            emit(
                Result2.Success(
                    api.mergeCart(
                        if (session.isLoggedIn()) session.email else "anonymous",
                        oldCartId,
                        toMergeCartGuid
                    )
                )
            )
        })
    }

    fun getCities(): Flow<Result2<GetCityListResponse>?>? {
        return executeBase(flow {
            // The same endpoint as getCityListEu, called with a null cart id.
            emit(Result2.Success(api.getCityList(null)))
        })
    }

    /**
     * The type bounds let execute take a Response<V> and return V. onStart emits before the
     * request, catch handles exceptions thrown by the request or the map step, and flowOn runs all
     * of these on Dispatchers.IO while the caller collects in its own context.
     */
    fun <V, T : Response<out V>> execute(observable: Flow<Result2<T>>?): Flow<Result2<V>> {
        // A null argument throws a NullPointerException here, at call time and outside the flow,
        // so the catch step never sees it.
        return observable!!
            .onStart { executeStart() }
            .map { executeMap<V>(it) }
            .catch { e -> executeCatch(e) }
            .flowOn(Dispatchers.IO)
    }


    fun newReviewEu(lang: String, requestBody: AddReviewRequest): Flow<Result2<Int>> {
        return executeJustStatusCode(flow {
            // The language and body go out together; only the status code is returned.
            emit(Result2.Success(api.postReview(lang, requestBody)))
        })
    }

    /**
     * Same chain as execute, but for responses wrapped in ApiResponse ({"data": ...}). The null
     * check and error handling also match execute.
     */
    fun <V, T : Response<out ApiResponse<out V>>> executeBase(observable: Flow<Result2<T>>?): Flow<Result2<V>> {
        // A null argument fails at this call, before the flow exists, just as in execute.
        return observable!!
            .onStart { executeBaseStart() }
            .map { executeBaseMap<V>(it) }
            .catch { e -> executeBaseCatch(e) }
            .flowOn(Dispatchers.IO)
    }



    fun placeOrderEU(requestBody: AddPaymentMethodResponse): Flow<Result2<PlaceOrderResponse>> {
        // Like mergeCart, this uses session.email for logged-in users, together with the usual
        // code or guid cart key.
        return executeBase(flow {
            emit(
                Result2.Success(
                    api.placeOrder(
                        if (session.isLoggedIn()) session.email else "anonymous",
                        if (session.isLoggedIn()) BasketViewModel.cachedBasket?.code else BasketViewModel.cachedBasket?.guid,
                        requestBody
                    )
                )
            )
        })
    }

    /**
     * Any Response type is accepted, because only its status code is kept in the Int result.
     */
    fun <T : Response<*>> executeJustStatusCode(observable: Flow<Result2<T>>?): Flow<Result2<Int>> {
        return observable!!
            .onStart { executeJustStatusCodeStart() }
            .map { executeJustStatusCodeMap(it) }
            .catch { e -> executeJustStatusCodeCatch(e) }
            .flowOn(Dispatchers.IO)
    }

    fun postGiftOption(giftRequest: GiftProductRequest): Flow<Result2<Any>>? {
        return execute(flow {
            // The gift request is sent as given; execute returns the whole body.
            emit(Result2.Success(api.submitGiftJourney(giftRequest)))
        })
    }

    fun forgottenPassword(value: String): Flow<Result2<Int>>? {
        return executeJustStatusCode(flow {
            // value is sent as given; the caller gets only the status code.
            emit(Result2.Success(api.forgotPassword(value)))
        })
    }


    fun postInit(request: List<SearchWidget>): Flow<Result2<PrimeWidgetResponse<InitResult>>>? {
        return execute(flow {
            // Lowercasing makes the match case-insensitive; for example, TR becomes tr and gets
            // that suffix, while FR gets the en suffix.
            val lang = session.language.lowercase()
            // "de" uses the base widget id; other languages get a suffix, with "fr" served in English
            val url = if (lang != "de") "https://api.tr.primewidgets.com/widgets/initialize/examplestore-de-${if (lang == "fr") "en" else lang}" else "https://api.tr.primewidgets.com/widgets/initialize/examplestore-de"

            // The full widget URL built above is passed to postListToUrl together with the widget
            // list.
            emit(Result2.Success(api.postListToUrl(url, request)))
        })
    }

    /**
     * A null zoneId is passed on; the City list comes from the data field.
     */
    fun getAddressCities(zoneId: String?): Flow<Result2<List<City>>> = executeBase(
        flow { emit(Result2.Success(api.getCities(zoneId))) }
    )

    fun postInitWawLabs(
        componentId: String?,
        language: String
    ): Flow<Result2<PrimeWidgetResponse<InitResult>>> = execute(
        flow {
            // The component id and language are passed with a fixed "True" flag; execute returns
            // the whole body.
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
            // The user id goes in the users/{userId} path (not the access token); without one the
            // request is still sent, with an empty id rather than null.
            val token = session.getUserId() ?: ""
            emit(Result2.Success(api.showReturn(token, orderCode, type, reasonId, consignmentCode, comment)))
        }
    )

    /**
     * The user id is passed as stored here and may be null, unlike postReturnOrderEu, which
     * substitutes a non-null value.
     */
    fun getAddressesEU(): Flow<Result2<AddressListEUResponse?>> = executeBase(
        flow { emit(Result2.Success(api.getAddresses(session.getUserId()))) }
    )

    fun postSearch(body: List<SearchSchema>): Flow<Result2<PrimeWidgetResponse<SearchResult>>> = execute(
        flow {
            // Autocomplete schema by app language; English is the fallback.
            val url = when (session.language) {
                "de" -> "https://api.tr.primewidgets.com/schemas/autocomplete/altarex-de"
                "tr" -> "https://api.tr.primewidgets.com/schemas/autocomplete/altarex-de-tr"
                else -> "https://api.tr.primewidgets.com/schemas/autocomplete/altarex-de-en"
            }
            // session.language is matched as stored, without the lowercasing that postInit
            // applies, so any other value, including an upper-case one, gets the English schema.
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

    // Flow helpers named by the members above. Each builds its flow from the block or helper of
    // this package that holds the request.
    private fun addToCartFlow(manager: AltarexDataManager, code: String?, quantity: Int) =
        flow<Result2<Response<ApiResponse<Any>>>> {
            // The block emits straight into this flow through the cast collector; addToCart always
            // passes 1 as the quantity.
            @Suppress("UNCHECKED_CAST")
            AddToCartBlock(manager, code, quantity).invoke(this as FlowCollector<Result2<Any?>>)
        }

    private fun productReviewsEuFlow(manager: AltarexDataManager, code: String?) =
        flow<Result2<Response<ApiResponse<Any?>>>> {
            // The manager is passed in so the helper can reach its api and session.
            @Suppress("UNCHECKED_CAST")
            (this as FlowCollector<Result2<*>>).fetchProductReviewsEu(manager, code)
        }

    private fun appVersionCheckFlow(environment: String?, manager: AltarexDataManager) =
        flow<Result2<Response<ApiResponse<Boolean>>>> {
            // The version argument arrives here as environment, in first position, before the
            // manager.
            @Suppress("UNCHECKED_CAST")
            AppVersionCheckBlock(environment, manager).invoke(this as FlowCollector<Result2<Any?>>)
        }

    /**
     * This runs on the stream that getWishlistDataEu has already unwrapped through executeBase.
     */
    private fun Flow<Result2<WishListResponse>>.mapWishlistDataEu(): Flow<Result2<WishListResponse>> =
        WishlistProductsFlow(this, this@AltarexDataManager)

    @JvmName("executeFlow")
    private fun <V, T : Response<out V>> Flow<Result2<T>>.execute(): Flow<Result2<V>> = execute(this)

    @JvmName("executeBaseFlow")
    private fun <V, T : Response<out ApiResponse<out V>>> Flow<Result2<T>>.executeBase(): Flow<Result2<V>> = executeBase(this)

    @JvmName("executeJustStatusCodeFlow")
    private fun <T : Response<*>> Flow<Result2<T>>.executeJustStatusCode(): Flow<Result2<Int>> = executeJustStatusCode(this)

    // The onStart, map and catch steps of execute, executeBase and executeJustStatusCode: Loading
    // first, a Success mapped by the collectors of this package, any error as a Failure.
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> FlowCollector<Result2<T>>.executeStart() =
        ExecuteLoadingBlock().invoke(this as FlowCollector<Result2<Any?>>)

    /**
     * mapped starts as the input, so if ExecuteMappedCollector emits nothing into the sink, the
     * value passes through unchanged; if it emits more than once, the last emission wins.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <V> executeMap(value: Result2<*>): Result2<V> {
        var mapped: Result2<Any?> = value as Result2<Any?>
        ExecuteMappedCollector(sink { mapped = it }, this).emit(value)
        return mapped as Result2<V>
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> FlowCollector<Result2<T>>.executeCatch(e: Throwable) =
        ExecuteErrorBlock().invoke(this as FlowCollector<Result2<Any?>>, e)

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> FlowCollector<Result2<T>>.executeBaseStart() =
        ExecuteBaseLoadingBlock().invoke(this as FlowCollector<Result2<Any?>>)

    /**
     * Same capture pattern as executeMap, using the ApiResponse-aware collector.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <V> executeBaseMap(value: Result2<*>): Result2<V> {
        var mapped: Result2<Any?> = value as Result2<Any?>
        ExecuteBaseMappedCollector(sink { mapped = it }, this).emit(value)
        return mapped as Result2<V>
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> FlowCollector<Result2<T>>.executeBaseCatch(e: Throwable) =
        ExecuteBaseErrorBlock().invoke(this as FlowCollector<Result2<Any?>>, e)

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> FlowCollector<Result2<T>>.executeJustStatusCodeStart() =
        (this as FlowCollector<Result2<*>>).emitLoading()

    /**
     * This also starts from the input. The final cast is unchecked, so whatever
     * StatusCodeMappingCollector emits is taken as Result2<Int>.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun executeJustStatusCodeMap(value: Result2<*>): Result2<Int> {
        var mapped: Result2<*> = value
        StatusCodeMappingCollector(sink { mapped = it }, this).emit(value as Result2<Response<*>>)
        return mapped as Result2<Int>
    }

    // A collector that hands each value to the given block; the map steps above read the mapped
    // value through it.
    private fun <T> sink(block: (T) -> Unit) = object : FlowCollector<T> {
        // emit runs the block directly in the calling coroutine, without buffering, so mapped is
        // set before emit returns.
        override suspend fun emit(value: T) = block(value)
    }

    /**
     * The Throwable is handed to emitFailure as the collector's final item; the catch operator
     * ends the flow after it.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> FlowCollector<Result2<T>>.executeJustStatusCodeCatch(e: Throwable) =
        (this as FlowCollector<Result2<*>>).emitFailure(e)

}
