/*
 * Drives the basket screen: it loads the current cart through the data manager, exposes it and
 * related lists as LiveData and an ObservableBoolean, and runs cart actions such as clearing,
 * removing, changing quantities, coupons, gift options and phone verification. Each action
 * collects a Flow of Result in viewModelScope and maps Loading, Success and Failure onto the
 * shared state LiveData from BaseViewModel. Most successful changes end by calling getBasket, so
 * that refetch is where basket data, recommendation lists and tracking get updated. A failed
 * non-network fetch creates a new cart, whose success fetches once more with fetchAfterNewCart set
 * so that no second cart is made. Coupon outcomes also reach the screen through uiState.
 */
package net.galviza.client.karacaeu.ui.basket

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.model.AddCouponResponse
import app.cart.model.BasketEU
import app.cart.model.EntryEU
import app.catalog.Product
import com.pelteno.insider.Insider
import config.AppConfig
import app.image.Analytics
import app.image.Result2 as Result
import app.image.SingleLiveEvent
import core.Identifiable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import prefs.AppPreferences as KaracaPreferences
import app.gift.RecommendedProduct
import java.net.UnknownHostException
import net.galviza.client.karacaeu.ui.coupon.ApplyCouponAction

/**
 * dataManager supplies every cart Flow; altarexPref is read on each successful fetch for the
 * basket info flag and is passed to cart tracking.
 */
class BasketViewModel(
    val dataManager: AltarexDataManager,
    val seltanorHelper: SeltanorHelper,
    val altarexPref: KaracaPreferences,
    userHelper: AnalyticsUserHelper,
) : BaseViewModel(), Identifiable {

    /**
     * Public var, so a write from outside also changes whether the next tracked empty fetch
     * reports a clear.
     */
    var cartChanged = false

    /**
     * True only between a successful createNewCart and the start of the getBasket it triggers;
     * getBasket copies and clears it at once, so only that one fetch skips cart creation on
     * failure.
     */
    private var fetchAfterNewCart = false

    /**
     * Coupon outcomes for the screen; addCoupon posts OnError or OnNeedOTP and, for service
     * errors, puts InitialState back right after.
     */
    sealed class BasketUiState {
        object InitialState : BasketUiState()
        data class OnError(val message: String?) : BasketUiState()
        data class OnNeedOTP(val message: String) : BasketUiState()
        object ResetState : BasketUiState()
    }

    sealed class BasketEvent {
        data class OnBasketData(val basketEU: BasketEU) : BasketEvent()
    }

    /**
     * Receives OnBasketData with the first cart on each successful fetch that returns at least one
     * cart.
     */
    val basketEvents = MutableLiveData<BasketEvent>()
    val uiState = MutableLiveData<BasketUiState>(BasketUiState.InitialState)
    val singleEvent = SingleLiveEvent<Any>()

    val basketNotEmpty = ObservableBoolean()
    val eventData = MutableLiveData<Any>()
    val errorMessage = MutableLiveData<String>()
    val selectedForYouItems: MutableLiveData<List<RecommendedProduct>> = MutableLiveData()
    val kasaOnuItems: MutableLiveData<List<RecommendedProduct>> = MutableLiveData()
    val alsoLikedItems: MutableLiveData<List<RecommendedProduct>> = MutableLiveData()
    val lastBasketItems: MutableLiveData<List<RecommendedProduct>> = MutableLiveData()
    val favoriteItems: MutableLiveData<List<RecommendedProduct>> = MutableLiveData()
    val basketFavoriteItems: MutableLiveData<List<RecommendedProduct>> = MutableLiveData()

    /**
     * The coroutine that last reset the recommendation lists; each successful fetch with a cart
     * cancels it before launching another, so an older job cannot write over a newer basket's
     * lists.
     */
    var recommendationJob: Job? = null

    /**
     * Shared by every instance of this class, not held per view model; clearBasket reads
     * cachedBasket to build its remove_from_cart event.
     */
    companion object {
        var cachedBasket: BasketEU? = null
        var cachedBasketId: String? = null
    }

    /**
     * Fetches the basket and fans the result out: state for progress, the recommendation lists,
     * basketNotEmpty, basketEvents and, when isToTrack is set, cart tracking with product,
     * activity and author passed through. canBeDeleted goes to the data manager unchanged.
     */
    fun getBasket(
        isToTrack: Boolean = false,
        product: Product? = null,
        activity: Activity? = null,
        author: String? = null,
        canBeDeleted: String? = null
    ) {
        // With stateType fixed at DEFAULT, Loading always shows progress and Success always sets
        // ContentState.
        val stateType = BaseViewModel.StateType.DEFAULT
        val requestType = BaseViewModel.RequestType.ACTION
        // Read and reset before the request starts, so any later fetch that is not the one right
        // after a new cart can again trigger cart creation.
        val isAfterNewCart = fetchAfterNewCart
        fetchAfterNewCart = false
        dataManager.getBasket(canBeDeleted).onEach {
            when (it) {
                is Result.Loading -> {
                    if (stateType in listOf(
                            BaseViewModel.StateType.DEFAULT,
                            BaseViewModel.StateType.ONLY_START_PROGRESS
                        )
                    ) {
                        state.value = BaseViewModel.ViewState.LoadingState(requestType)
                    }
                }
                is Result.Success -> {
                    // Only the first cart is used. A response with no carts skips every update
                    // below, leaving the lists and basketEvents as they were, but still ends in
                    // ContentState.
                    val cartEU = it.value.carts?.getOrNull(0)
                    cartEU?.let { basket ->

                        recommendationJob?.cancel()
                        // A null entries list counts as empty.
                        val cartItems = basket.entries.orEmpty()
                        val isBasketEmpty = cartItems.isEmpty()
                        // Both branches empty all six recommendation lists and differ only in
                        // which are cleared at once and which inside the launched job: an empty
                        // basket clears four now and selectedForYouItems and basketFavoriteItems
                        // in the job; a basket with entries does the reverse.
                        if (isBasketEmpty) {
                            kasaOnuItems.value = emptyList()
                            alsoLikedItems.value = emptyList()
                            lastBasketItems.value = emptyList()
                            favoriteItems.value = emptyList()
                            recommendationJob = viewModelScope.launch {
                                selectedForYouItems.value = emptyList()
                                basketFavoriteItems.value = emptyList()
                            }
                        } else {
                            selectedForYouItems.value = emptyList()
                            basketFavoriteItems.value = emptyList()
                            recommendationJob = viewModelScope.launch {
                                // The !! holds because this branch runs only when
                                // entries.orEmpty() was non-empty. Entries without a product or
                                // base product are dropped; base products A and B give "A~B".
                                val basketProducts = basket.entries!!.mapNotNull { entry ->
                                    entry.product?.baseProduct
                                }.joinToString("~")

                                kasaOnuItems.value = emptyList()
                                alsoLikedItems.value = emptyList()
                                lastBasketItems.value = emptyList()
                                favoriteItems.value = emptyList()
                            }
                        }
                        // Shown only when the basket has entries and the info has not been
                        // dismissed: 2 entries and not dismissed gives true, 0 entries gives false
                        // whatever the preference. The infix and evaluates both sides, so the
                        // preference is read on every fetch.
                        basketNotEmpty.set(!isBasketEmpty and !altarexPref.isBasketInfoDismissed())
                        // Posted after basketNotEmpty is set, so an observer of this event already
                        // sees the updated flag.
                        basketEvents.value = BasketEvent.OnBasketData(basket)
                        if (isToTrack) {
                            Analytics.EventTracker.trackCartItems(
                                basket,
                                product,
                                null,
                                altarexPref,
                                activity,
                                author
                            )

                            // cartCleared fires only when a tracked fetch finds the basket empty
                            // after an earlier tracked fetch has already set cartChanged. The flag
                            // then resets, so a run of empty fetches reports the clear once. Every
                            // tracked fetch with entries sets the flag.
                            if (isBasketEmpty && cartChanged) {
                                Insider.Instance.cartCleared()
                                cartChanged = false
                            } else if (!isBasketEmpty) {
                                cartChanged = true
                            }
                        }

                    }

                    if (stateType in listOf(BaseViewModel.StateType.DEFAULT))
                        state.value = BaseViewModel.ViewState.ContentState(requestType)
                }
                is Result.Failure -> {
                    // A network failure shows the error state. Any other failure is treated as
                    // having no usable cart: a new cart is created, and its success path fetches
                    // the basket again. A fetch that follows a new cart creates no further cart.
                    val isNetworkError =
                        (it.error is NoConnectivityException || it.error is UnknownHostException)
                    // A network failure leaves the screen in ErrorState; any other failure sets
                    // ContentState before a new cart is requested.
                    state.value = when {
                        isNetworkError -> BaseViewModel.ViewState.ErrorState(it.error, requestType)
                        else -> BaseViewModel.ViewState.ContentState(requestType)
                    }
                    // Uses the flag captured at the start of this call, not the current field,
                    // which a createNewCart finishing in the meantime may have set.
                    if (!isNetworkError && !isAfterNewCart) {
                        createNewCart(isToTrack)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The remove_from_cart event is built from cachedBasket, not from a fresh fetch; with no
     * cached basket or no tracker nothing is logged, but the clear request still runs.
     */
    fun clearBasket(isToTrack: Boolean, activity: Activity) {
        if (isToTrack) {
            cachedBasket?.let { basket ->
                EventHelper.tracker?.let { tracker ->
                    val value = basket.totalPrice?.value
                    // Currency is always EUR. Discount is list price minus price: price 80.0 with
                    // list price 100.0 gives 20.0. A missing list price gives a discount of 0.0.
                    tracker.logEvent(
                        "remove_from_cart",
                        bundleOf(
                            "currency" to "EUR",
                            "value" to value,
                            tracker.itemsParam() to basket.entries?.mapNotNull { it.product }?.map { product ->
                                bundleOf(
                                    "item_id" to product.productId,
                                    "item_name" to EventHelper.productName(product),
                                    "quantity" to product.quantity,
                                    "item_brand" to product.manufacturerAid,
                                    "price" to product.price?.value,
                                    "discount" to product.price?.let { price -> (product.listPrice?.value ?: price.value) - price.value },
                                )
                            }?.toMutableList()
                        )
                    )
                }
            }
        }
        // Progress is shown with ACTION before the request; the flow's own states then use CUSTOM.
        state.value = BaseViewModel.ViewState.LoadingState(BaseViewModel.RequestType.ACTION)
        val requestType = BaseViewModel.RequestType.CUSTOM
        val stateType = BaseViewModel.StateType.DEFAULT
        // A failed clear is printed and shown as ErrorState; it is not retried and the basket is
        // not refetched.
        dataManager.clearBasketEU().onEach {
            when (it) {
                is Result.Loading -> {
                    if (stateType in listOf(BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS))
                        state.value = BaseViewModel.ViewState.LoadingState(requestType)
                }
                is Result.Success -> {
                    // A tracked refetch, so if an earlier tracked fetch had entries, the now empty
                    // basket fires cartCleared there.
                    getBasket(true, activity = activity)
                    if (stateType in listOf(BaseViewModel.StateType.DEFAULT))
                        state.value = BaseViewModel.ViewState.ContentState(requestType)
                }
                is Result.Failure -> {
                    it.error.printStackTrace()
                    state.value = BaseViewModel.ViewState.ErrorState(it.error, requestType)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Removes the coupon with the given id, then refetches untracked; loading is set with ACTION
     * before the request and the flow's states use CUSTOM.
     */
    fun clearCoupon(couponId: String) {
        state.value = BaseViewModel.ViewState.LoadingState(BaseViewModel.RequestType.ACTION)
        val requestType = BaseViewModel.RequestType.CUSTOM
        val stateType = BaseViewModel.StateType.DEFAULT

        dataManager.removeCouponEU(couponId)
            .onEach {
                when (it) {
                    is Result.Loading -> {
                        if (stateType in listOf(BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS))
                            state.value = BaseViewModel.ViewState.LoadingState(requestType)
                    }
                    is Result.Success -> {
                        getBasket()

                        if (stateType in listOf(BaseViewModel.StateType.DEFAULT))
                            state.value = BaseViewModel.ViewState.ContentState(requestType)
                    }
                    is Result.Failure -> {
                        it.error.printStackTrace()
                        state.value = BaseViewModel.ViewState.ErrorState(it.error, requestType)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Offered by the coupon alert when the campaign needs a verified phone: sends the code to the
     * number in AppConfig.gsm (POST verification/phone/send).
     */
    fun sendOtp() {
        val requestType = BaseViewModel.RequestType.ACTION
        // A null AppConfig.gsm is sent as an empty string. Only state changes here; uiState is not
        // touched and no refetch follows.
        dataManager.sendPhoneVerificationCode(AppConfig.gsm.orEmpty())
            .onEach {
                when (it) {
                    is Result.Loading -> state.value = BaseViewModel.ViewState.LoadingState(requestType)
                    is Result.Success -> state.value = BaseViewModel.ViewState.ContentState(requestType)
                    is Result.Failure -> state.value = BaseViewModel.ViewState.ErrorState(it.error, requestType)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Called from getBasket on non-network failures. With ONLY_START_PROGRESS, Loading shows
     * progress with INIT but Success sets no ContentState, leaving the final state to the refetch.
     */
    fun createNewCart(isToTrack: Boolean) {
        val stateType = BaseViewModel.StateType.ONLY_START_PROGRESS
        val requestType = BaseViewModel.RequestType.INIT
        dataManager.createNewCartEu().onEach {
            when (it) {
                is Result.Loading -> {
                    if (stateType in listOf(BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS))
                        state.value = BaseViewModel.ViewState.LoadingState(requestType)
                }
                is Result.Success -> {
                    // Must be set before getBasket, which reads it at once; a failed refetch then
                    // creates no further cart, so repeated failures cannot loop.
                    fetchAfterNewCart = true
                    getBasket(isToTrack)
                    if (stateType in listOf(BaseViewModel.StateType.DEFAULT))
                        state.value = BaseViewModel.ViewState.ContentState(requestType)
                }
                is Result.Failure -> {
                    it.error.printStackTrace()
                    state.value = BaseViewModel.ViewState.ErrorState(it.error, requestType)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * position is sent to deleteFromCart as a string, so position 3 goes as "3". The refetch is
     * tracked with the removed product.
     */
    fun removeItem(item: Product, position: Int) {
        val requestType = BaseViewModel.RequestType.ACTION
        state.value = BaseViewModel.ViewState.LoadingState(requestType)
        val stateType = BaseViewModel.StateType.DEFAULT
        dataManager.deleteFromCart(position.toString())
            .onEach {
                when (it) {
                    is Result.Loading -> {
                        if (stateType in listOf(BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS))
                            state.value = BaseViewModel.ViewState.LoadingState(requestType)
                    }
                    is Result.Success -> {
                        getBasket(true, item)
                        EventHelper.logRemoveFromCart(item)
                        // Skipped if the removed product has no base product. This happens after
                        // the basket refetch and the remove event have already started.
                        item.baseProduct?.let { Insider.Instance.itemRemovedFromCart(it) }
                        if (stateType in listOf(BaseViewModel.StateType.DEFAULT))
                            state.value = BaseViewModel.ViewState.ContentState(requestType)
                    }
                    is Result.Failure -> {
                        it.error.printStackTrace()
                        state.value = BaseViewModel.ViewState.ErrorState(it.error, requestType)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Does nothing when quantity is null or product.quantity is negative. product.quantity must
     * not be null, since the !! throws otherwise. The refetch is tracked with author set to
     * "BasketPage".
     */
    fun updateProductItem(product: Product, quantity: Int?) {
        if (quantity != null && product.quantity!! >= 0) {
            val requestType = BaseViewModel.RequestType.ACTION
            state.value = BaseViewModel.ViewState.LoadingState(requestType)
            val stateType = BaseViewModel.StateType.DEFAULT
            // quantity goes as a string in the first argument and product.quantity in the second;
            // quantity 2 is sent as "2".
            dataManager.updateCartProduct(quantity.toString(), product.quantity!!)
                .onEach {
                    when (it) {
                        is Result.Loading -> {
                            if (stateType in listOf(BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS))
                                state.value = BaseViewModel.ViewState.LoadingState(requestType)
                        }
                        is Result.Success -> {
                            getBasket(true, product, author = "BasketPage")
                            if (stateType in listOf(BaseViewModel.StateType.DEFAULT))
                                state.value = BaseViewModel.ViewState.ContentState(requestType)
                        }
                        is Result.Failure -> {
                            it.error.printStackTrace()
                            state.value = BaseViewModel.ViewState.ErrorState(it.error, requestType)
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Runs two flows in turn: addToFavorites, then getBasic once that succeeds. Only when getBasic
     * succeeds is the entry removed with removeItem and onSuccess called, and model.product must
     * not be null at that point.
     */
    fun removeItemFromBasketAddToFav(
        addToFavorites: Flow<Result<*>>,
        model: EntryEU,
        position: Int,
        requestType: BaseViewModel.RequestType,
        onSuccess: () -> Unit
    ) {
        val stateType = BaseViewModel.StateType.DEFAULT
        addToFavorites
            .onEach {
                when (it) {
                    is Result.Loading -> {
                        if (stateType in listOf(BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS))
                            state.value = BaseViewModel.ViewState.LoadingState(requestType)
                    }
                    is Result.Success -> {
                        val wishlistStateType = BaseViewModel.StateType.DEFAULT
                        val wishlistRequestType = BaseViewModel.RequestType.ACTION
                        AltarexDataManager.getBasic(dataManager)
                            .onEach { result ->
                                when (result) {
                                    is Result.Loading -> {
                                        if (wishlistStateType in listOf(BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS))
                                            state.value = BaseViewModel.ViewState.LoadingState(wishlistRequestType)
                                    }
                                    is Result.Success -> {
                                        // removeItem sets its own loading and refetches the
                                        // basket; onSuccess runs right after the removal is
                                        // started, not after it finishes.
                                        removeItem(model.product!!, position)
                                        onSuccess()
                                        if (wishlistStateType in listOf(BaseViewModel.StateType.DEFAULT)) {
                                            state.value = BaseViewModel.ViewState.ContentState(wishlistRequestType)
                                        }
                                    }
                                    is Result.Failure -> {
                                        result.error.printStackTrace()
                                        state.value = BaseViewModel.ViewState.ErrorState(result.error, wishlistRequestType)
                                    }
                                }
                            }.launchIn(viewModelScope)
                        // Set as soon as getBasic is launched, so ContentState for the caller's
                        // requestType can come before the inner flow reports its own states.
                        if (stateType in listOf(BaseViewModel.StateType.DEFAULT)) {
                            state.value = BaseViewModel.ViewState.ContentState(requestType)
                        }
                    }
                    is Result.Failure -> {
                        it.error.printStackTrace()
                        state.value = BaseViewModel.ViewState.ErrorState(it.error, requestType)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Collects a gift option flow built by the caller and refetches untracked on success; all
     * states use the caller's requestType.
     */
    fun addGiftOption(giftOption: Flow<Result<*>>, requestType: BaseViewModel.RequestType) {
        val stateType = BaseViewModel.StateType.DEFAULT
        giftOption
            .onEach {
                when (it) {
                    is Result.Loading -> {
                        if (stateType in listOf(BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS))
                            state.value = BaseViewModel.ViewState.LoadingState(requestType)
                    }
                    is Result.Success -> {
                        getBasket(false)
                        if (stateType in listOf(BaseViewModel.StateType.DEFAULT))
                            state.value = BaseViewModel.ViewState.ContentState(requestType)
                    }
                    is Result.Failure -> {
                        it.error.printStackTrace()
                        state.value = BaseViewModel.ViewState.ErrorState(it.error, requestType)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * From CouponDefineSheet: a typed code is applied to the cart (POST .../vouchers); the coupon
     * already on the cart (the sheet's argument) is removed (DELETE .../vouchers/{code}).
     */
    fun applyCoupon(code: String?, action: ApplyCouponAction) {
        when (action) {
            // showLoadingIndicator is true here, so any failure on this path first sets
            // ErrorState.
            ApplyCouponAction.COUPON -> addCoupon(dataManager.addCouponEU(code), true, BaseViewModel.RequestType.ACTION)
            // A null code is sent as an empty string.
            ApplyCouponAction.OLD_COUPON -> clearCoupon(code.orEmpty())
        }
    }

    /**
     * Applies a coupon flow built by the caller. A successful response can still carry error =
     * true: its message then goes to uiState as OnError and the basket is not refetched, while
     * error false or null refetches untracked. Both cases end in ContentState.
     */
    fun addCoupon(coupon: Flow<Result<AddCouponResponse>>, showLoadingIndicator: Boolean, requestType: BaseViewModel.RequestType) {
        val stateType = BaseViewModel.StateType.DEFAULT
        coupon
            .onEach {
                when (it) {
                    is Result.Loading -> {
                        if (stateType in listOf(BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS))
                            state.value = BaseViewModel.ViewState.LoadingState(requestType)
                    }
                    is Result.Success -> {
                        when {
                            it.value.error == true -> {
                                uiState.value = BasketUiState.OnError(it.value.message)
                                state.value = BaseViewModel.ViewState.ContentState(BaseViewModel.RequestType.ACTION)
                            }
                            else -> {
                                getBasket()
                            }
                        }
                        if (stateType in listOf(BaseViewModel.StateType.DEFAULT))
                            state.value = BaseViewModel.ViewState.ContentState(requestType)
                    }
                    is Result.Failure -> {
                        // Traced: a network error sets ErrorState and stops. Otherwise the
                        // ErrorState (when showLoadingIndicator is set) or ContentState is
                        // replaced at once by ContentState with ACTION; a service error then goes
                        // to uiState, and any other error sets ErrorState with ACTION.
                        val isNetworkError =
                            (it.error is NoConnectivityException || it.error is UnknownHostException)
                        state.value = when {
                            isNetworkError || showLoadingIndicator -> BaseViewModel.ViewState.ErrorState(it.error, requestType)
                            else -> BaseViewModel.ViewState.ContentState(requestType)
                        }
                        if (!isNetworkError) {
                            val error = it.error
                            state.value = BaseViewModel.ViewState.ContentState(BaseViewModel.RequestType.ACTION)
                            if (error is AltarexServiceException) {
                                // This error code asks for phone verification, which the coupon
                                // alert offers through sendOtp. An empty or null server message
                                // falls back to the fixed text below.
                                if (error.error?.errorCode == "ErrorUserMustBeLoggedAndVerifyPhone") {
                                    val message = if (error.error?.message.isNullOrEmpty())
                                        "Kampanyadan yararlanabilmek için telefon numaranızı onaylayınız."
                                    else
                                        error.error?.message
                                    uiState.value = BasketUiState.OnNeedOTP(message ?: "")
                                } else {
                                    uiState.value = BasketUiState.OnError(error.error?.message)
                                }
                                // LiveData.setValue delivers OnNeedOTP or OnError to active
                                // observers before this line runs, and the reset stops the event
                                // from being seen again on resubscribe; an observer that is
                                // inactive at that moment sees only InitialState.
                                uiState.value = BasketUiState.InitialState
                            } else {
                                state.value = BaseViewModel.ViewState.ErrorState(error, BaseViewModel.RequestType.ACTION)
                            }
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }
}
