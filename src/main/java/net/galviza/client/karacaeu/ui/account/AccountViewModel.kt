/*
 * Serves the account screens: profile, addresses, orders, order detail, wishlist, phone
 * verification, password, account deletion and add-to-basket. Each public method takes one flow
 * from AltarexDataManager and collects it in viewModelScope, where every emission is a Result2 of
 * Loading, Success or Failure. Progress goes to the inherited state as LoadingState, SuccessState
 * or ErrorState. The payload goes to state2 as an AccountState, or to events for add-to-basket.
 * The four get methods handle results inline and cache their data in fields, and the other methods
 * pass each emission to a handle*Result extension in this package.
 */
package net.galviza.client.karacaeu.ui.account

import address2.AddressListEUResponse
import android.app.Activity
import android.app.Application
import api.request.ChangePasswordRequest
import api.request.UpdateProfileRequest
import config.AppConfig
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.Product
import app.image.Result2
import app.image.SingleLiveEvent
import euromsg.com.euromobileandroid.EuroMobileManager
import wishlist.WishlistHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import app.order.Order
import app.model.OrderDetailResponse
import prefs.AppPreferences as KaracaPreferences
import user.UserProfile
import model.account.UserPermission

/**
 * dataManager supplies every request. The add-to-basket handler reads userHelper and altarexPref.
 * Nothing loads at construction; data arrives only after a screen calls one of the methods below.
 */
@Suppress("unused")
class AccountViewModel(
    val dataManager: AltarexDataManager,
    var euroMobileManager: EuroMobileManager?,
    val application: Application?,
    val altarexPref: KaracaPreferences,
    val userHelper: AnalyticsUserHelper,
    val wishlistHelper: WishlistHelper
) : BaseViewModel() {

    /**
     * Payloads for state2 and events. Each class with a field writes its own equals, hashCode and
     * toString over that single field, so two instances with equal payloads compare equal. Cases
     * without data are objects, and LiveData notifies observers on every set, so posting the same
     * object twice still reaches them.
     */
    sealed class AccountState {
        /**
         * Holds no data. Every instance equals every other, hashCode is the hash of the class, and
         * toString returns fixed text.
         */
        class OnUserInfo : AccountState() {
            override fun toString(): String {
                return "OnUserInfo(userInfo=null)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnUserInfo) return false

                return true
            }

            override fun hashCode(): Int {
                return javaClass.hashCode()
            }
        }

        /**
         * Posted by getUserDetail in the same emission that sets userDetail.
         */
        class OnUserDetail(val userDetailResponse: UserProfile) : AccountState() {
            override fun toString(): String {
                return "OnUserDetail(userDetailResponse=$userDetailResponse)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnUserDetail) return false

                if (userDetailResponse != other.userDetailResponse) return false

                return true
            }

            override fun hashCode(): Int {
                return userDetailResponse.hashCode()
            }
        }

        /**
         * getWishlist fills this with the products list exactly as the response gives it.
         */
        class OnWishlist(val wishlist: ArrayList<Product>) : AccountState() {
            override fun toString(): String {
                return "OnWishlist(wishlist=$wishlist)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnWishlist) return false

                if (wishlist != other.wishlist) return false

                return true
            }

            override fun hashCode(): Int {
                return wishlist.hashCode()
            }
        }

        /**
         * The list may be null. hashCode is then 0, and two null-list instances compare equal.
         */
        class OnOrders(val orders: List<Order>?) : AccountState() {
            override fun toString(): String {
                return "OnOrders(orders=$orders)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnOrders) return false

                if (orders != other.orders) return false

                return true
            }

            override fun hashCode(): Int {
                return orders?.hashCode() ?: 0
            }
        }

        /**
         * Both getOrderDetailEU and getGuestOrder post this, so an observer cannot tell from the
         * state alone which request produced it.
         */
        class OnOrderDetail(val orderDetail: OrderDetailResponse) : AccountState() {
            override fun toString(): String {
                return "OnOrderDetail(orderDetail=$orderDetail)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnOrderDetail) return false

                if (orderDetail != other.orderDetail) return false

                return true
            }

            override fun hashCode(): Int {
                return orderDetail.hashCode()
            }
        }

        /**
         * Only the guest order lookup posts this, and only for errors that are not connectivity
         * errors. Equality uses Throwable equals, which for most exceptions is identity.
         */
        class OnOrderError(val error: Throwable) : AccountState() {
            override fun toString(): String {
                return "OnOrderError(error=$error)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnOrderError) return false

                if (error != other.error) return false

                return true
            }

            override fun hashCode(): Int {
                return error.hashCode()
            }
        }

        /**
         * Carries the Product the caller passed to wishlistRemoveEU, not data returned by the
         * server.
         */
        class OnWishlistRemove(val product: Product) : AccountState() {
            override fun toString(): String {
                return "OnWishlistRemove(product=$product)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OnWishlistRemove) return false

                if (product != other.product) return false

                return true
            }

            override fun hashCode(): Int {
                return product.hashCode()
            }
        }

        /**
         * Signal-only states that carry no data. After AddressesLoadedState, read the list from
         * the addresses field.
         */
        object AddressesLoadedState : AccountState()
        /**
         * Sent through events, never through state2.
         */
        object AddedToBasketState : AccountState()
        object AddressDeletedState : AccountState()
        /**
         * Also posted when the send request fails with the AlreadySent error code.
         */
        object PhoneCodeSentState : AccountState()
        object PhoneCodeResentState : AccountState()
        object PhoneVerifiedState : AccountState()
        /**
         * Posted when verification fails with an error that is not a connectivity error.
         */
        object PhoneVerifyFailedState : AccountState()
        object ProfileUpdatedState : AccountState()
        object PasswordChangedState : AccountState()
        object AccountDeletedState : AccountState()
        object ResetState : AccountState()
    }

    /**
     * Last successfully fetched data. Each field is null until its first successful load and keeps
     * its old value when a later load fails.
     */
    var wishlist: List<Product>? = null
    /**
     * Only getAddressesEU writes this. Deleting an address does not change it until the list is
     * loaded again.
     */
    var addresses: AddressListEUResponse? = null
    var orders: List<Order>? = null

    /**
     * Account results, kept apart from the inherited progress state. Each Success branch sets
     * state2 before state.
     */
    val state2 = MutableLiveData<AccountState>()
    /**
     * Only the add-to-basket handler writes here.
     */
    val events = SingleLiveEvent<AccountState>()

    val actionResult = MutableLiveData<Any?>()
    val verification: MutableLiveData<UserPermission> = MutableLiveData()
    /**
     * verificationData is the same MutableLiveData instance as verification, so a value set
     * through either name is seen through both.
     */
    val verificationData = verification
    /**
     * Only getUserDetail sets this. A profile update stores its result in AppConfig instead.
     */
    val userDetail = MutableLiveData<UserProfile>()
    /** True once the phone number counts as verified; the edit screen then hides its OTP button. */
    val verificationLive = MutableLiveData<Boolean>()

    /**
     * refreshMode is fixed to DEFAULT, so Loading always shows progress and Success always ends
     * it. Each call starts a new collector, and earlier collectors keep running until
     * viewModelScope is cancelled. Setting .value is allowed here because viewModelScope collects
     * on the main thread.
     */
    fun getAddressesEU() {
        val refreshMode = StateType.DEFAULT
        val actionType = RequestType.ACTION

        dataManager.getAddressesEU()
            .onEach { result ->
                when (result) {
                    is Result2.Loading -> {
                        if (refreshMode == StateType.DEFAULT || refreshMode == StateType.ONLY_START_PROGRESS)
                            state.value = ViewState.LoadingState(actionType)
                    }
                    is Result2.Success -> {
                        // The field is set before the signal because LiveData setValue notifies
                        // observers at once, so an observer of AddressesLoadedState reads the new
                        // list.
                        addresses = result.value
                        state2.value = AccountState.AddressesLoadedState
                        if (refreshMode == StateType.DEFAULT)
                            state.value = ViewState.SuccessState(actionType)
                    }
                    is Result2.Failure -> {
                        // On failure the cached addresses stay as they were, and state2 is not
                        // touched.
                        result.error.printStackTrace()
                        state.value = ViewState.ErrorState(result.error, actionType)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Works like getAddressesEU. The orders list is both cached in orders and carried in OnOrders.
     */
    fun getOrdersEu() {
        val refreshMode = StateType.DEFAULT
        val actionType = RequestType.ACTION

        dataManager.getOrdersEu()
            .onEach { result ->
                when (result) {
                    is Result2.Loading -> {
                        if (refreshMode == StateType.DEFAULT || refreshMode == StateType.ONLY_START_PROGRESS)
                            state.value = ViewState.LoadingState(actionType)
                    }
                    is Result2.Success -> {
                        val ordersResponse = result.value
                        ordersResponse.user
                        orders = ordersResponse.orderData.orders
                        state2.value = AccountState.OnOrders(ordersResponse.orderData.orders)
                        if (refreshMode == StateType.DEFAULT)
                            state.value = ViewState.SuccessState(actionType)
                    }
                    is Result2.Failure -> {
                        result.error.printStackTrace()
                        state.value = ViewState.ErrorState(result.error, actionType)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A null userId becomes an empty string before the request is sent.
     */
    fun getUserDetail(userId: String?) {
        val refreshMode = StateType.DEFAULT
        val actionType = RequestType.ACTION

        dataManager
                .getUserInfoEu(userId.orEmpty(), true)
                .onEach { result ->
                    when (result) {
                        is Result2.Loading -> {
                            if (refreshMode == StateType.DEFAULT || refreshMode == StateType.ONLY_START_PROGRESS)
                                state.value = ViewState.LoadingState(actionType)
                        }
                        is Result2.Success -> {
                            // userDetail is set before state2, so an observer of OnUserDetail that
                            // reads userDetail sees the new profile.
                            userDetail.value = result.value
                            state2.value = AccountState.OnUserDetail(result.value)
                            if (refreshMode == StateType.DEFAULT)
                                state.value = ViewState.SuccessState(actionType)
                        }
                        is Result2.Failure -> {
                            result.error.printStackTrace()
                            state.value = ViewState.ErrorState(result.error, actionType)
                        }
                    }
                }
                .launchIn(viewModelScope)
    }

    /**
     * fields goes to the request unchanged. Removing a wishlist item calls this with "FULL" to
     * reload the list.
     */
    fun getWishlist(fields: String) {
        val refreshMode = StateType.DEFAULT
        val actionType = RequestType.ACTION

        dataManager
                .getWishlistDataEu(fields)
                .onEach { result ->
                    when (result) {
                        is Result2.Loading -> {
                            if (refreshMode == StateType.DEFAULT || refreshMode == StateType.ONLY_START_PROGRESS)
                                state.value = ViewState.LoadingState(actionType)
                        }
                        is Result2.Success -> {
                            val wishlistResponse = result.value
                            // The cached list is the same list that OnWishlist carries below.
                            wishlist = wishlistResponse.products

                            state2.value = AccountState.OnWishlist(wishlistResponse.products)
                            if (refreshMode == StateType.DEFAULT)
                                state.value = ViewState.SuccessState(actionType)
                        }
                        is Result2.Failure -> {
                            result.error.printStackTrace()
                            state.value = ViewState.ErrorState(result.error, actionType)
                        }
                    }
                }
                .launchIn(viewModelScope)
    }

    // The calls below start one request each; the matching handle*Result extension in this
    // package turns each emission into progress states and account states.

    fun changePassword(code: String?, request: ChangePasswordRequest?) {
        // Each of these methods starts a new collector per call. None of them cancels or prevents
        // an earlier request of the same kind.
        dataManager.changePassword(code, request)
            .onEach { handleChangePasswordResult(it, StateType.DEFAULT, RequestType.ACTION) }
            .launchIn(viewModelScope)
    }

    /**
     * The handler posts AccountDeletedState and clears none of the cached fields.
     */
    fun deleteAccount(uid: String?) {
        dataManager.deleteAccount(uid)
            .onEach { handleDeleteAccountResult(it, StateType.DEFAULT, RequestType.ACTION) }
            .launchIn(viewModelScope)
    }

    /**
     * Only the server list changes. The addresses field keeps the deleted entry until
     * getAddressesEU runs again.
     */
    fun deleteAddressEU(userName: String?, addressId: String?) {
        dataManager.deleteAddressEU(userName, addressId)
            .onEach { handleDeleteAddressResult(it, StateType.DEFAULT, RequestType.ACTION) }
            .launchIn(viewModelScope)
    }

    /**
     * On success the handler stores the returned profile in AppConfig.userProfile and leaves
     * userDetail unchanged.
     */
    fun updateUserProfile(customerId: String, request: UpdateProfileRequest) {
        dataManager.updateUserProfile(customerId, request)
            .onEach { handleUpdateUserProfileResult(it, StateType.DEFAULT, RequestType.ACTION) }
            .launchIn(viewModelScope)
    }

    /** Sends the code to the number stored in AppConfig.gsm by the edit screen. */
    fun sendPhoneVerificationCode() {
        // A null AppConfig.gsm is sent as an empty string. showErrors is false, so the handler
        // ends in ErrorState for every failure except AlreadySent.
        dataManager.sendPhoneVerificationCode(AppConfig.gsm.orEmpty())
            .onEach { handleSendPhoneCodeResult(it, StateType.DEFAULT, RequestType.ACTION, false) }
            .launchIn(viewModelScope)
    }

    /**
     * Sends the same request as sendPhoneVerificationCode but to an explicit number. Its handler
     * posts PhoneCodeResentState and has no AlreadySent special case.
     */
    fun sendPhoneVerificationCodeAgain(phoneNumber: String) {
        dataManager.sendPhoneVerificationCode(phoneNumber)
            .onEach { handleResendPhoneCodeResult(it, StateType.DEFAULT, RequestType.ACTION) }
            .launchIn(viewModelScope)
    }

    fun verifyPhone(code: String) {
        // With showErrors false, a failure that is not a connectivity error ends progress with
        // SuccessState and posts PhoneVerifyFailedState.
        dataManager.verifyPhone(code)
            .onEach { handleVerifyPhoneResult(it, StateType.DEFAULT, RequestType.ACTION, false) }
            .launchIn(viewModelScope)
    }

    fun wishlistRemoveEU(product: Product) {
        // A null productId is sent as an empty string.
        dataManager.wishlistRemoveEu(product.productId.orEmpty())
            .onEach { handleWishlistRemoveResult(it, StateType.DEFAULT, RequestType.ACTION, product) }
            .launchIn(viewModelScope)
    }

    /** Loads one order of the user; the broken-part form picks it by order number. */
    fun getOrderDetailEU(orderId: String?) {
        // A failure here only sets ErrorState and posts no OnOrderError.
        dataManager.getOrderDetailEu(orderId)
            .onEach { handleOrderDetailResult(it, StateType.DEFAULT, RequestType.ACTION) }
            .launchIn(viewModelScope)
    }

    /** Guest order lookup by name and order number, through order tracking. */
    fun getGuestOrder(name: String?, orderNo: String?) {
        // orderNo goes first and name second, the reverse of this method's own parameter order.
        dataManager.getOrdersTrackingEu(orderNo, name)
            .onEach { handleGuestOrderResult(it, StateType.DEFAULT, RequestType.ACTION, false) }
            .launchIn(viewModelScope)
    }

    fun addToBasket(activity: Activity, product: Product) {
        // The id is resolved once, and the same value goes to the request and to the handler's
        // analytics. The quantity is always 1.
        val productId = product.productId.orEmpty()
        dataManager.addToCartEu(productId, 1)
            .onEach { handleAddToBasketResult(it, StateType.DEFAULT, RequestType.ACTION, false, productId, product, activity) }
            .launchIn(viewModelScope)
    }
}
