package net.galviza.client.karacaeu.remote

import android.app.Application
import api.request.AddBasketRequest
import app.image.Result2
import app.network2.ShopApi
import app.order.CancelResponse
import app.order.OrdersResponse
import app.order.ReasonCountResponse
import app.model.OrderDetailResponse
import app.cart.model.AddCouponResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.galviza.client.karacaeu.helper.WishlistHelper
import net.galviza.client.karacaeu.preferences.AltarexPreferences
import net.galviza.client.karacaeu.ui.basket.BasketViewModel

// Remote data manager. These members wrap order cancellation, order detail, coupon, return,
// dowry basket and order tracking calls to the shop API in flows. The flow wrappers
// (execute, executeBase, executeJustStatusCode) and loginName are other members of this class.
class AltarexDataManager(
    @JvmField val api: ShopApi,
    @JvmField val session: AltarexPreferences,
    @JvmField val application: Application,
    @JvmField val localStore: WishlistHelper
) {

    fun getOrderCancellationEu(
        orderCode: String,
        productCode: String?,
        cancelMessage: String?,
        consignmentCode: String
    ): Flow<Result2<CancelResponse>> {
        // The flow is cold, so the API call runs only when the returned flow is collected, and
        // again on each collection.
        return executeBase(flow {
            // A missing user id is sent as an empty string rather than stopping the call.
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
            val userId = session.getUserId() ?: ""
            emit(Result2.Success(api.getOrderDetails(userId, orderId)))
        })
    }

    fun addCouponEU(couponCode: String?): Flow<Result2<AddCouponResponse>> {
        return execute(flow {
            // Logged-out users apply vouchers under the literal "anonymous" id. This goes through
            // execute rather than executeBase.
            val userId = if (session.isLoggedIn()) session.getUserId() else "anonymous"
            emit(Result2.Success(api.applyVoucher(userId, couponCode)))
        })
    }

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
            // This local loginName shadows the class member loginName that addDowryBasket uses, so
            // the two calls may send different user identifiers.
            val loginName = if (session.isLoggedIn()) session.getUserId() else "anonymous"
            // Anonymous carts are addressed by guid and logged-in carts by code. If no basket is
            // cached, null is sent as the basket code.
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
            // An explicit email wins. Otherwise the user id is sent in its place, and an empty
            // string if that is also missing.
            emit(Result2.Success(api.trackOrder(orderCode, email ?: (session.getUserId() ?: ""))))
        })
    }
}
