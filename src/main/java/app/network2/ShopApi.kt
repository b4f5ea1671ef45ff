/*
 * Declares the Retrofit endpoints the app calls for config, accounts, addresses, wishlist, carts,
 * checkout, orders, returns, reviews, games and search widgets. Every method is a suspend function
 * that returns Response, so an HTTP error code comes back as a non-successful Response instead of
 * an exception, while transport failures throw. Most calls use relative paths resolved against the
 * base URL; methods with @Url take the whole URL from the caller, and two use a fixed absolute
 * host. Cart calls name a cart by userId and cartId path segments, or by the literal anonymous
 * user and a cart guid. Nullability matters: Retrofit drops null @Query and @Field values but
 * rejects a null @Path, @Body or @Url while building the request.
 */
package app.network2

import address.country.GetCountryListResponse
import address.country.GetCityListResponse
import address2.AddAddressRequest
import address2.AddressListEUResponse
import api.contact.ContactFormRequest
import api.request.AddBasketRequest
import api.request.ChangePasswordRequest
import api.request.GiftProductRequest
import api.request.RegisterUserRequest
import api.request.UpdateProfileRequest
import api.response.CatalogResponse
import api.response.ConditionResponse
import app.auth2.Token
import app.campaign2.CampaignResponseItem
import app.cart.model.AddCouponResponse
import app.cart.model.CreateCartResponse
import app.cart.model.GetBasketResponse
import app.cart.model.GuestLoginResponse
import app.cart.model.MergeCartResponse
import app.cms.link.HomeResponse
import app.common.ApiResponse
import app.common.ClickHandler
import app.common.LoginResponse
import user.UserProfile
import app.config.AppConfig
import app.coupon.GameCouponCreateResponse
import app.coupon.GameCouponsResponse
import app.coupon2.CouponScore
import app.catalog.Product
import net.galviza.client.karacaeu.remote.CategoryRequest
import net.galviza.client.karacaeu.remote.GetPageRequest
import net.galviza.client.karacaeu.remote.PageInit
import net.galviza.client.karacaeu.remote.PagesResponse
import net.galviza.client.karacaeu.remote.ProductCategoryResponse
import app.catalog.ProductListData
import app.gamerank.GameRankResponses
import app.gift.Brand
import app.gift.City
import app.gift.Dowry
import app.gift.Zone
import app.locale.LocaleResponseV2
import app.model.OrderDetailResponse
import app.order.CancelResponse
import app.order.OrdersResponse
import app.order.ReasonCountResponse
import app.payment.model.AddPaymentMethodRequestEU
import app.payment.model.AddPaymentMethodResponse
import app.payment.model.PlaceOrderResponse
import app.review.AddReviewRequest
import app.search.model.InitResult
import app.search.model.PrimeWidgetResponse
import app.search.model.SearchResult
import app.search.model.UrlTypeLinks
import app.wishlist.model.WishListResponse
import brand.BrandResponse
import app.brands.list.BrandsResponse
import contest.ContestAgreement
import contest.ContestStatus
import contest.GameContentStatus
import model.account.RemainingTimeData
import net.galviza.client.karacaeu.data.model.FaqGroup
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import product.ProductReviews
import productsearch.ProductListResponse
import promo.bundle.BundlePromotionDetail
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import search.SearchSchema
import search.SearchWidget
import store.StoreResponseEU
import support.FenvoVoRequest
import tracking.WawLabsAddToCartEvent
import tracking.WawLabsSearchDetailEvent
import tracking.WawLabsSearchEvent

/**
 * Paths carry no leading slash, so each one resolves beneath the base URL's path instead of
 * replacing it. getByKey below uses its key as the entire relative path, which Retrofit
 * URL-encodes, and a null key makes the request fail before it is sent.
 */
interface ShopApi {
    //Basic
    @GET("{key}")
    suspend fun getByKey(
        @Path("key") key: String?,
    ): Response<ApiResponse<ConditionResponse>>

    @GET("app-config")
    suspend fun getAppConfig(): Response<ApiResponse<AppConfig>>

    /**
     * A null fields value leaves the fields parameter out of the URL entirely.
     */
    @GET("wishlist/all")
    suspend fun getWishlist(
        @Query("fields") fields: String?,
    ): Response<ApiResponse<WishListResponse>>

    /**
     * Here the product id is a path segment, while addToWishlist sends it as the productCodePost
     * form field. A null id fails the request instead of being dropped.
     */
    @DELETE("wishlist/remove/{id}")
    suspend fun removeFromWishlist(
        @Path("id") productId: String?,
    ): Response<Any>

    /**
     * The fixed header declares the form type with an explicit utf-8 charset. A null productId is
     * omitted, which leaves the form body empty.
     */
    @POST("wishlist/add")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    suspend fun addToWishlist(
        @Field("productCodePost") productId: String?,
    ): Response<Any>

    @GET("addresses/zones")
    suspend fun getZones(): Response<ApiResponse<List<Zone>>>

    /**
     * Zone-scoped counterpart of getZones. The zone id travels as a path segment, so it must be
     * non-null.
     */
    @GET("addresses/cities/{zoneId}")
    suspend fun getCities(
        @Path("zoneId") zoneId: String?,
    ): Response<ApiResponse<List<City>>>

    @GET("manufacturers")
    suspend fun getManufacturers(): Response<ApiResponse<List<Brand>>>

    /**
     * Both values are optional query parameters, and a null one is left out instead of being sent
     * empty. getVersionFromUrl sends the same pair to a URL the caller chooses.
     */
    @GET("version-check")
    suspend fun checkVersion(
        @Query("deviceType") deviceType: String?,
        @Query("version") versionCode: String?,
    ): Response<ApiResponse<Boolean>>

    //User Relevant
    @POST("users")
    suspend fun registerUser(
        @Body registerUser: RegisterUserRequest?,
    ): Response<Any>

    /**
     * The token URL comes from the caller, not the base path. The credentials travel in the form
     * body rather than the URL, and a null field is silently omitted.
     */
    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String?,
        @Field("client_id") clientId: String?,
        @Field("client_secret") clientSecret: String?,
        @Field("grant_type") grantType: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
    ): Response<Token>

    /**
     * userId must be non-null here, as in every {userId} path in this interface.
     */
    @GET("users/{userId}/addresses")
    suspend fun getAddresses(
        @Path("userId") userId: String?,
    ): Response<ApiResponse<AddressListEUResponse>>

    @POST("users/{userId}/addresses")
    suspend fun addAddress(
        @Path("userId") userId: String?,
        @Body addAddressRequest: AddAddressRequest?,
    ): Response<ApiResponse<AddressEU>>

    /**
     * The address being edited is named by the addressId query, whereas deleteAddress puts it in
     * the path. A null addressId is dropped, not rejected.
     */
    @PUT("users/{userId}/addresses/edit")
    suspend fun editAddress(
        @Path("userId") userId: String?,
        @Query("addressId") addressId: String?,
        @Body editAddressRequest: AddAddressRequest?,
    ): Response<ApiResponse<AddressEU>>

    @DELETE("users/{userId}/addresses/{addressId}")
    suspend fun deleteAddress(
        @Path("userId") userId: String?,
        @Path("addressId") addressId: String?,
    ): Response<Any>

    @GET("users/{userId}")
    suspend fun getUser(
        @Path("userId") userId: String?,
    ): Response<ApiResponse<UserProfile>>

    /**
     * Returns the same UserProfile type as getUser.
     */
    @PUT("users/{userId}/my-account/update-profile")
    suspend fun updateProfile(
        @Path("userId") userId: String?,
        @Body userUpdate: UpdateProfileRequest?,
    ): Response<ApiResponse<UserProfile>>

    /**
     * Same path as getUser; only the DELETE verb tells the two apart.
     */
    @DELETE("users/{userId}")
    suspend fun deleteUser(
        @Path("userId") userId: String?,
    ): Response<Any>

    /**
     * The contact form is tied to a user through the path, while submitBrokenPartsForm takes no
     * user id.
     */
    @POST("support/{userId}/contact-form")
    suspend fun submitContactForm(
        @Path("userId") userId: String?,
        @Body body: ContactFormRequest?,
    ): Response<ApiResponse<Any>>

    @GET("support/get-categories")
    suspend fun getSupportCategories(): Response<ApiResponse<ArrayList<String>>>

    @GET("faq")
    suspend fun getFaq(): Response<ApiResponse<List<FaqGroup>>>

    @POST("support/broken-parts-form")
    suspend fun submitBrokenPartsForm(
        @Body fenvoVoRequest: FenvoVoRequest?,
    ): Response<ApiResponse<Any>>

    /**
     * Success is read from the Response status alone, since the body type is Any.
     */
    @PUT("users/{userId}/changePassword")
    suspend fun changePassword(
        @Path("userId") userId: String?,
        @Body changePassword: ChangePasswordRequest?,
    ): Response<Any>

    /**
     * Game records and coupons share the users/{userId}/game prefix with saveGame and the contest
     * consent calls.
     */
    @GET("users/{userId}/game/all-records")
    suspend fun getGameRecords(
        @Path("userId") userId: String?,
    ): Response<ApiResponse<GameRankResponses>>

    @GET("users/{userId}/game/all-coupons")
    suspend fun getGameCoupons(
        @Path("userId") userId: String?,
    ): Response<ApiResponse<GameCouponsResponse>>

    @GET("campaigns")
    suspend fun getCampaigns(): Response<ApiResponse<ArrayList<CampaignResponseItem>>>

    /**
     * Sends a code to the given telephone and returns RemainingTimeData wrapped in ApiResponse.
     * verifyPhone posts that code back under the same header rules.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("verification/phone/send")
    suspend fun sendPhoneVerification(
        @Field("telephone") phone: String?,
    ): Response<ApiResponse<RemainingTimeData>>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("verification/phone/verify")
    suspend fun verifyPhone(
        @Field("code") code: String?,
    ): Response<ApiResponse<Any>>

    //Basket Relevant

    @GET(
        "cms/pages/{site}AppHomePage?fields=FULL"
    )
    /**
     * The site segment is joined to the AppHomePage suffix. For example, site "x" gives
     * cms/pages/xAppHomePage?fields=FULL, the same request getPage("xAppHomePage") makes.
     */
    suspend fun getHomePage(
        @Path("site") site: String?,
    ): Response<HomeResponse>

    /**
     * Uses the same POST path as mergeCart. mergeCart with both queries null sends an identical
     * request, because null query values are dropped.
     */
    @POST("users/{userId}/carts")
    suspend fun createCart(
        @Path("userId") userId: String?,
    ): Response<ApiResponse<CreateCartResponse>>

    /**
     * The entry number is a String path segment here but an Int query in getReturnCountAndReasons.
     */
    @DELETE("users/{userId}/carts/{cartId}/entries/{entryNumber}")
    suspend fun removeCartEntry(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
        @Path("entryNumber") entryNumber: String?,
    ): Response<Any>

    /**
     * Guest variant: the literal anonymous user segment and the cart guid replace the userId and
     * cartId pair that setDeliveryAddress uses.
     */
    @POST("users/anonymous/carts/{cartGuid}/addresses/delivery")
    suspend fun addAnonymousDeliveryAddress(
        @Path("cartGuid") cartGuid: String?,
        @Body addAddressRequest: AddAddressRequest?,
    ): Response<ApiResponse<AddressEU>>


    /**
     * quantity is a non-null Int and so is always sent, while a null productCode is dropped from
     * the URL.
     */
    @POST("users/{userId}/carts/{cartId}/addToCart")
    suspend fun addToCart(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
        @Query("productCode") productCode: String?,
        @Query("quantity") quantity: Int,
    ): Response<Any>

    /**
     * Attaches an email to a guest cart through a query parameter and returns a
     * GuestLoginResponse.
     */
    @PUT("users/anonymous/carts/{cartGuid}")
    suspend fun updateAnonymousCart(
        @Path("cartGuid") cartGuid: String?,
        @Query("email") email: String?,
    ): Response<ApiResponse<GuestLoginResponse>>

    @GET("products")
    suspend fun searchProducts(
        @Query("q") value: String?,
    ): Response<ApiResponse<ProductListData>>

    @GET
    suspend fun getFromUrl(
        @Url url: String?,
    ): Response<ApiResponse<ProductListResponse>>

    /**
     * The quantity is named qty here but quantity in addToCart. Because it is an Int, it is always
     * sent.
     */
    @PUT("users/{userId}/carts/{cartId}/entries/{entryNumber}")
    suspend fun updateCartEntry(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
        @Path("entryNumber") entryNumber: String?,
        @Query("qty") qty: Int,
    ): Response<ApiResponse<Any>>

    /**
     * With fields and refreshCart both null, this sends exactly the request getBasket sends.
     */
    @GET("users/{userId}/carts/{cartId}")
    suspend fun getCart(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
        @Query("fields") fields: String?,
        @Query("refreshCart") refreshCart: String?,
    ): Response<ApiResponse<GetBasketResponse>>

    /**
     * The AddPaymentMethodResponse returned here is the body type that placeOrder takes.
     */
    @POST("users/{userId}/carts/{cartId}/paymentdetails")
    suspend fun setPaymentDetails(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
        @Body body: AddPaymentMethodRequestEU?,
    ): Response<ApiResponse<AddPaymentMethodResponse>>

    /**
     * Delivery and billing addresses follow one pattern: PUT with an addressId query sets one, and
     * DELETE on the same path clears it.
     */
    @DELETE("users/{userId}/carts/{cartId}/addresses/delivery")
    suspend fun removeDeliveryAddress(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
    ): Response<ApiResponse<Any>>

    @PUT("users/{userId}/carts/{cartId}/addresses/billing")
    suspend fun setBillingAddress(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
        @Query("addressId") addressId: String?,
    ): Response<ApiResponse<Any>>

    @DELETE("users/{userId}/carts/{cartId}/addresses/billing")
    suspend fun removeBillingAddress(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
    ): Response<ApiResponse<Any>>

    @PUT("users/{userId}/carts/{cartId}/addresses/delivery")
    suspend fun setDeliveryAddress(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
        @Query("addressId") addressId: String?,
    ): Response<ApiResponse<Any>>

    /**
     * The basket is sent as the serialized request body and DEVICE_TOKEN as a query. A null body
     * fails the request, while a null token is only omitted.
     */
    @POST("checkout/basket")
    suspend fun submitBasket(
        @Body products: AddBasketRequest?,
        @Query("DEVICE_TOKEN") deviceToken: String?,
    ): Response<ApiResponse<Any>>

    /**
     * Targets the literal current cart segment instead of a cart id. The reply is a bare
     * AddCouponResponse, not an ApiResponse.
     */
    @POST("users/{userId}/carts/current/vouchers")
    suspend fun applyVoucher(
        @Path("userId") userId: String?,
        @Query("couponCode") couponCode: String?,
    ): Response<AddCouponResponse>

    /**
     * The voucher code is a path segment, so it is URL-encoded and must be non-null.
     */
    @DELETE("users/{userId}/carts/current/vouchers/{voucherCode}")
    suspend fun removeVoucher(
        @Path("userId") userId: String?,
        @Path("voucherCode") voucherCode: String?,
    ): Response<Any>

    /**
     * Country-level list; getCityList fetches cities narrowed by a country query.
     */
    @GET("get-country-list")
    suspend fun getCountries(): Response<ApiResponse<GetCountryListResponse>>

    /**
     * Form-encoded like login, but the answer is an ApiResponse-wrapped LoginResponse instead of a
     * bare Token.
     */
    @FormUrlEncoded
    @POST("user/loginWithGoogle")
    suspend fun loginWithGoogle(
        @Field("access_token") accessToken: String?,
        @Field("email") email: String?,
    ): Response<ApiResponse<LoginResponse>>

    /**
     * All four identifiers, quantity included, are nullable String queries, so any missing one is
     * silently left out of the URL.
     */
    @POST("orders/users/{userId}/cancel")
    suspend fun cancelOrderEntry(
        @Path("userId") userId: String?,
        @Query("orderCode") orderCode: String?,
        @Query("productCode") productCode: String?,
        @Query("quantity") quantity: String?,
        @Query("consignmentCode") consignmentCode: String?,
    ): Response<ApiResponse<CancelResponse>>

    /**
     * Here the user id is a query, not a path segment, so a null value sends the POST without it.
     */
    @POST("forgottenPassword")
    suspend fun forgotPassword(
        @Query("userId") userId: String?,
    ): Response<Any>

    /**
     * Takes the same four queries as cancelOrderEntry plus returnReasonCode.
     */
    @POST("orders/users/{userId}/returns/show")
    suspend fun showReturn(
        @Path("userId") userId: String?,
        @Query("orderCode") orderCode: String?,
        @Query("productCode") productCode: String?,
        @Query("quantity") quantity: String?,
        @Query("consignmentCode") consignmentCode: String?,
        @Query("returnReasonCode") returnReasonCode: String?,
    ): Response<ApiResponse<ClickHandler>>

    /**
     * entryNumber is a non-null Int and is always sent, while the code queries are dropped when
     * null.
     */
    @GET("orders/users/{userId}/returns/getCountAndReasons")
    suspend fun getReturnCountAndReasons(
        @Path("userId") userId: String?,
        @Query("orderCode") orderCode: String?,
        @Query("consignmentCode") consignmentCode: String?,
        @Query("entryNumber") entryNumber: Int,
    ): Response<ApiResponse<ReasonCountResponse>>

    /**
     * Both password and confirm are posted; nothing in this interface compares them.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    @POST("user/recovery")
    suspend fun recoverPassword(
        @Field("password") password: String?,
        @Field("confirm") confirm: String?,
        @Field("token") token: String?,
    ): Response<ApiResponse<String>>


    /**
     * Both segments are embedded in text. For example, catalog "a" and site "b" give
     * catalogs/aProductCatalog/Staged/subCategories/b-brands.
     */
    @GET("catalogs/{catalog}ProductCatalog/Staged/subCategories/{site}-brands")
    suspend fun getCatalogBrands(
        @Path("catalog") catalog: String?,
        @Path("site") site: String?,
    ): Response<BrandsResponse>

    /**
     * Unlike getCatalogBrands, the reply here is wrapped in ApiResponse and typed BrandResponse.
     */
    @GET("brands")
    suspend fun getBrands(): Response<ApiResponse<BrandResponse>>

    /**
     * Single-product form of submitBasket: the product id moves into the path, and quantity, an
     * Int, is always sent.
     */
    @POST("checkout/basket/{productId}")
    suspend fun addProductToBasket(
        @Path("productId") productId: String?,
        @Query("quantity") quantity: Int,
        @Query("DEVICE_TOKEN") deviceToken: String?,
    ): Response<ApiResponse<Any>>

    @GET("users/{userId}/orders")
    suspend fun getUserOrders(
        @Path("userId") userId: String?,
    ): Response<ApiResponse<OrdersResponse>>

    @GET("store-finder")
    suspend fun getStores(): Response<ApiResponse<StoreResponseEU>>

    /**
     * The fields=FULL query is fixed in the path string, so every review post carries it.
     */
    @POST("products/{productId}/reviews?fields=FULL")
    suspend fun postReview(
        @Path("productId") productId: String?,
        @Body body: AddReviewRequest?,
    ): Response<Any>

    @GET("products/{productId}/reviews")
    suspend fun getProductReviews(
        @Path("productId") productId: String?,
    ): Response<ApiResponse<ProductReviews>>

    /**
     * DEVICE_TOKEN is optional here, as it is in the basket calls.
     */
    @GET("products/{productId}")
    suspend fun getProduct(
        @Path("productId") productId: String?,
        @Query("DEVICE_TOKEN") deviceToken: String?,
    ): Response<ApiResponse<Product>>

    /**
     * Posts the CouponScore body and gets back a GameCouponCreateResponse.
     */
    @POST("users/{userId}/game/save-game")
    suspend fun saveGame(
        @Path("userId") userId: String?,
        @Body points: CouponScore?,
    ): Response<ApiResponse<GameCouponCreateResponse>>

    /**
     * Combines the form field locationId, filled from cityId, with DEVICE_TOKEN in the URL query.
     */
    @FormUrlEncoded
    @POST("user/updateLocation")
    suspend fun updateLocation(
        @Field("locationId") cityId: String?,
        @Query("DEVICE_TOKEN") deviceToken: String?,
    ): Response<Any>

    /**
     * productCodeArray is a single query value, not a repeated parameter, so several codes must
     * reach it as one string.
     */
    @POST(
        "users/{userId}/carts/{cartId}/addSelectedProductsToCart"
    )
    suspend fun addSelectedProductsToCart(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?, @Query("productCodeArray") productCodeArray: String?,
    ): Response<Any>

    /**
     * Looks up an order by code and email with no user id, and returns the same type as
     * getOrderDetails.
     */
    @GET("order-tracking")
    suspend fun trackOrder(
        @Query("orderCode") orderCode: String?, @Query("email") email: String?,
    ): Response<ApiResponse<OrderDetailResponse>>

    @GET("users/{userId}/orders/{orderId}")
    suspend fun getOrderDetails(
        @Path("userId") userId: String?,
        @Path("orderId") orderId: String?,
    ): Response<ApiResponse<OrderDetailResponse>>

    /**
     * Generic CMS page fetch. getHomePage is this call with the id built from the site.
     */
    @GET("cms/pages/{id}?fields=FULL")
    suspend fun getPage(
        @Path("id") id: String?,
    ): Response<HomeResponse>

    @GET("cms/category-navigation?fields=FULL")
    suspend fun getCategoryNavigation(): Response<ApiResponse<CatalogResponse>>

    @GET("get-city-list")
    suspend fun getCityList(
        @Query("country") country: String?,
    ): Response<ApiResponse<GetCityListResponse>>

    /**
     * The agreement content is read from a component id fixed in the path.
     */
    @GET("get-component-by-id/contestAgreement")
    suspend fun getContestAgreement(): Response<ApiResponse<ContestAgreement>>

    /**
     * Consent is saved as a ContestStatus body, but getContestConsent reads it back as an
     * unwrapped GameContentStatus.
     */
    @POST("users/{userId}/game/save-contest-consent")
    suspend fun saveContestConsent(
        @Path("userId") userId: String?,
        @Body userChoice: ContestStatus?,
    ): Response<Any>

    @GET("users/{userId}/game/get-contest-consent")
    suspend fun getContestConsent(
        @Path("userId") userId: String?,
    ): Response<GameContentStatus>


    @POST("checkout/gift/journey")
    suspend fun submitGiftJourney(
        @Body giftRequest: GiftProductRequest?,
    ): Response<Any>

    /**
     * The Kotlin parameter orderId is sent as the orderCode query; null values are omitted.
     */
    @GET("invoice")
    suspend fun getInvoice(
        @Query("orderCode") orderId: String?,
        @Query("company") company: String?,
        @Query("invoiceNo") invoiceNo: String?,
    ): Response<ApiResponse<String>>


    /**
     * Clears the cart's entries in one call, whereas removeCartEntry removes one entry by number.
     */
    @DELETE(
        "users/{userId}/carts/{cartId}/remove/entries"
    )
    suspend fun removeCartEntries(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
    ): Response<Any>


    /**
     * Shares the createCart path and adds the oldCartId and toMergeCartGuid queries, each dropped
     * when null.
     */
    @POST(
        "users/{userId}/carts"
    )
    suspend fun mergeCart(
        @Path("userId") userId: String?,
        @Query("oldCartId") oldCartId: String?,
        @Query("toMergeCartGuid") toMergeCartGuid: String?,
    ): Response<ApiResponse<MergeCartResponse>>

    /**
     * The path keeps a trailing slash, and the parameter named url is sent as urlId.
     */
    @GET("urlType/")
    suspend fun getUrlType(
        @Query("urlId") url: String?,

        ): Response<ApiResponse<UrlTypeLinks>>

    @GET
    suspend fun getCustomResultFromUrl(
        @Url url: String?,
        @Query("custom_result") customResult: String?,
        @Query("custom_result_type") customResultType: String?,

        ): Response<PrimeWidgetResponse<InitResult>>

    @GET
    suspend fun getVersionFromUrl(
        @Url url: String?,
        @Query("deviceType") deviceType: String?,
        @Query("version") versionCode: String?,
    ): Response<ApiResponse<Boolean>>

    /**
     * Same style as searchFromUrl but without page and sort; l and q are dropped when null.
     */
    @GET
    suspend fun getFromUrlWithQuery(
        @Url url: String?,
        @Query("custom_result") customResult: String?,
        @Query("custom_result_type") customResultType: String?,
        @Query("q") search: String?,
        @Query("l") l: String?,
    ): Response<PrimeWidgetResponse<SearchResult>>

    /**
     * These POST-to-URL calls differ only in body type and result. Each body is serialized by the
     * converter and must be non-null.
     */
    @POST
    suspend fun postToUrlWithBody(
        @Url url: String?,
        @Body body: WawLabsSearchEvent?,
    ): Response<PrimeWidgetResponse<InitResult>>

    @POST
    suspend fun postFormToUrl(
        @Url url: String?,
        @Body body: WawLabsSearchDetailEvent?,
    ): Response<PrimeWidgetResponse<InitResult>>

    @POST
    suspend fun postListToUrl(
        @Url url: String?,
        @Body body: List<SearchWidget>?,
    ): Response<PrimeWidgetResponse<InitResult>>

    @POST
    suspend fun postJsonToUrl(
        @Url url: String?,
        @Body body: WawLabsAddToCartEvent?,
    ): Response<PrimeWidgetResponse<InitResult>>

    /**
     * Among the POST-to-URL calls, only this one returns SearchResult instead of InitResult.
     */
    @POST
    suspend fun postBatchToUrl(
        @Url url: String?,
        @Body body: List<SearchSchema>?,
    ): Response<PrimeWidgetResponse<SearchResult>>
    @GET("initiallocationdetails")
    suspend fun getInitialLocation(
    ): Response<ApiResponse<LocaleResponseV2>>


    /**
     * The list endpoint is bundlepromotions2, not the bundlepromotions prefix that
     * getBundlePromotion uses.
     */
    @GET("bundlepromotions2")
    suspend fun getBundlePromotions(

    ): Response<ApiResponse<ArrayList<BundlePromotionDetail>>>


    /**
     * Fetches a single bundle by id, typed Dowry rather than BundlePromotionDetail.
     */
    @GET(
        "bundlepromotions/{bundleId}",
    )
    suspend fun getBundlePromotion(
        @Path("bundleId") bundleId: String?,
    ): Response<ApiResponse<Dowry>>

    /**
     * cartId goes as a query here, unlike the cart endpoints that put it in the path. The body has
     * the type that setPaymentDetails returns.
     */
    @POST("users/{userId}/orders")
    suspend fun placeOrder(
        @Path("userId") userId: String?,
        @Query("cartId") cartId: String?,
        @Body body: AddPaymentMethodResponse?,
    ): Response<ApiResponse<PlaceOrderResponse>>

    /**
     * The product code is a query, and the reply type is not wrapped in ApiResponse.
     */
    @POST("stock-notification/add")
    suspend fun addStockNotification(
        @Query("productCode") productId: String?,
    ): Response<response.ReminderResponse>

    /**
     * The basket of the given user (or "anonymous") by its id, as getCart reads it without the
     * fields and refreshCart values.
     */
    @GET("users/{userId}/carts/{cartId}")
    suspend fun getBasket(
        @Path("userId") userId: String?,
        @Path("cartId") cartId: String?,
    ): Response<ApiResponse<GetBasketResponse>>

    /**
     * The WawLabs search at the URL from app-config (pref wawlabs_search): the typed text as q,
     * the result kinds and their counts as custom_result_type.
     */
    @GET
    suspend fun searchFromUrl(
        @Url url: String?,
        @Query("custom_result") customResult: String?,
        @Query("l") l: String?,
        @Query("q") search: String?,
        @Query("custom_result_type") customResultType: String?,
        @Query("page") page: Int?,
        @Query("sort") sort: String?,
    ): Response<PrimeWidgetResponse<SearchResult>>

    /**
     * The WawLabs widget start at the init URL from app-config (pref wawlabs_init), in the given
     * language.
     */
    @GET
    suspend fun initWawLabs(
        @Url url: String?,
        @Query("custom_result") customResult: String?,
        @Query("l") l: String?,
    ): Response<PrimeWidgetResponse<InitResult>>

    /**
     * PrimeWidgets product categories, one page of them. The content type is sent as given.
     */
    @POST("https://api.tr.primewidgets.com/categories")
    suspend fun getProductCategories(
        @Header("Content-Type") contentType: String?,
        @Body body: CategoryRequest?,
    ): Response<ProductCategoryResponse>

    /**
     * A PrimeWidgets page by name, language and device.
     */
    @POST("https://api.tr.primewidgets.com/pages")
    suspend fun getPrimePage(
        @Body body: GetPageRequest?,
    ): Response<PagesResponse<PageInit>>
}
