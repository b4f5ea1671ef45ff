/*
 * Drives the delivery-address step of the basket. It loads the customer's addresses, picks a
 * shipping and a billing address, and writes those choices to the current cart through the data
 * manager. Each request is a flow collected in viewModelScope. Its Loading, Success and Failure
 * results are mapped onto the base class's state, while list data and one-off signals go out
 * through uiEvent. getAddressesEU and the two select methods call each other: selecting refetches
 * the list, and the fetch selects the chosen shipping address for both roles. The equality guard
 * in each select method ends that cycle.
 */
package net.galviza.client.karacaeu.ui.basket

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.image.Result2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType.CUSTOM
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ContentState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ErrorState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.LoadingState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.DEFAULT
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.ONLY_START_PROGRESS
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.util.EventHelper
import prefs.AppPreferences as KaracaPreferences

/**
 * Both dependencies are public because handleShippingAndBillingResult in
 * DeliveryViewModelResults.kt reaches dataManager from outside the class.
 */
class DeliveryViewModel(
      val dataManager: AltarexDataManager,
      val altarexPref: KaracaPreferences
) :  BaseViewModel() {

    /**
     * These ids are assigned before any cart request is made, so they keep the user's choice even
     * when that request fails or is skipped for a guest without a cart.
     */
    var shippingAddressId: String? = null
    var billingAddressId: String? = null
    /**
     * Holds the last fetched list, updated only when the cached basket lacks a delivery or a
     * billing address.
     */
    var addresses: List<AddressEU>? = null
    /**
     * LiveData hands its latest value to every new observer, so clearEvent overwrites the last
     * event with Cleared to keep it from being delivered again.
     */
    val uiEvent = MutableLiveData<DeliveryEvent>()

    /**
     * Uses the nested ViewState declared below, not the base class's state that the requests write
     * to; the shown code only ever sets EmptyState here.
     */
    val viewState = MutableLiveData<ViewState>()
    val shippingAddress = ObservableField<AddressEU?>()
    val billingAddress = ObservableField<AddressEU?>()
    val loading = ObservableBoolean(false)

    /**
     * When the config reports the feature disabled, the screen starts in EmptyState; nothing else
     * here checks the flag, so later calls still run.
     */
    init {
        if (!altarexPref.getConfig().enabled) {
            viewState.value = ViewState.EmptyState
        }
    }

    /**
     * Fetches the address list and, unless the cached basket already has both a delivery and a
     * billing address, resolves the selection from it.
     */
    fun getAddressesEU() {
        // Guests get no fetch and no state change at all.
        if (!altarexPref.isLoggedIn()) return
        // Both values are fixed, so every Loading posts LoadingState(ACTION) and every Success
        // posts ContentState(ACTION).
        val type = StateType.DEFAULT
        val rType = RequestType.ACTION
        dataManager.getAddressesEU().onEach { result ->
            when (result) {
                is Result2.Loading -> {
                    when (type) {
                        DEFAULT, ONLY_START_PROGRESS -> {
                            state.value = LoadingState(rType)
                        }
                        else -> {
                        }
                    }
                }
                is Result2.Success -> {
                    // The list is posted to the screen on every successful fetch, before the
                    // basket check.
                    val list = result.value!!.addresses
                    uiEvent.value = DeliveryEvent.OnAddressesData(list)
                    val basket = BasketViewModel.cachedBasket
                    // When the cart already carries both addresses, the local selection and the
                    // addresses field are left as they are.
                    if (basket?.deliveryAddress != null && basket.billingAddress != null) {
                    } else {
                        addresses = list
                        // The stored id wins; otherwise the last address flagged as shipping is
                        // used, with a null flag counted as false. Example: the stored id "B" is
                        // absent from the list and addresses A and C are both flagged, so C is
                        // picked.
                        val shipping = list.firstOrNull { it.addressId == shippingAddressId }
                            ?: list.lastOrNull { it.shippingAddress ?: false }

                        shippingAddress.set(shipping)

                        // This is resolved with the billing id as it stands before the
                        // selectBilling call below, so billingAddress can show the old billing
                        // address until the next fetch.
                        val billing = list.firstOrNull { it.addressId == billingAddressId }
                            ?: list.lastOrNull { it.billingAddress ?: false }
                        billingAddress.set(billing)

                        // both shipping and billing are set to the shipping address
                        shipping?.addressId?.let {
                            // Trace for a new shipping id A with billing id X: selectShipping(A)
                            // returns at once because A is already stored, and selectBilling(A)
                            // stores A and refetches. On that fetch both calls return early, so
                            // the cycle stops after one extra request.
                            selectShipping(it)
                            selectBilling(it)
                        }
                    }


                    when (type) {
                        DEFAULT -> {
                            state.value = ContentState(rType)
                        }
                        else -> {
                        }
                    }

                }
                is Result2.Failure -> {
                    // A failed fetch leaves shippingAddress, billingAddress and addresses
                    // unchanged.
                    result.error.printStackTrace()
                    state.value = ErrorState(result.error, rType)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Clears the billing and delivery address on the current cart and, for a logged-in user,
     * deletes the address itself. The three requests are launched together and all write to the
     * same state, so the final state is whichever result arrives last.
     */
    fun removeAddressId(addressId: String) {
        // Because type is fixed to DEFAULT, loading and content states are posted for each of the
        // three requests.
        val type = StateType.DEFAULT

        //clear
        dataManager.deleteBillingAddressOnCurrentCart().onEach { result ->
            when (result) {
                is Result2.Loading -> {
                    when (type) {
                        DEFAULT, ONLY_START_PROGRESS -> {
                            state.value = LoadingState(CUSTOM)
                        }
                        else -> {
                        }
                    }
                }
                is Result2.Success -> {
                    when (type) {
                        DEFAULT -> {
                            state.value = ContentState(CUSTOM)
                        }
                        else -> {
                        }
                    }

                }
                is Result2.Failure -> {
                    result.error.printStackTrace()
                    state.value = ErrorState(result.error, CUSTOM)
                }
            }
        }.launchIn(viewModelScope)

        //clear
        dataManager.deleteDeliveryAddressOnCurrentCart().onEach { result ->
            when (result) {
                is Result2.Loading -> {
                    when (type) {
                        DEFAULT, ONLY_START_PROGRESS -> {
                            state.value = LoadingState(CUSTOM)
                        }
                        else -> {
                        }
                    }
                }
                is Result2.Success -> {
                    when (type) {
                        DEFAULT -> {
                            state.value = ContentState(CUSTOM)
                        }
                        else -> {
                        }
                    }

                }
                is Result2.Failure -> {
                    result.error.printStackTrace()
                    state.value = ErrorState(result.error, CUSTOM)
                }
            }
        }.launchIn(viewModelScope)

        // The cart clearing above runs for guests too and does not depend on addressId; only the
        // deletion needs a login.
        if (altarexPref.isLoggedIn()) {
            val rType = RequestType.ACTION
            // The deletion is sent with the customer id stored in preferences.
            dataManager.deleteAddressEU(altarexPref.getCustomerId(), addressId).onEach { result ->
                when (result) {
                    is Result2.Loading -> {
                        when (type) {
                            DEFAULT, ONLY_START_PROGRESS -> {
                                state.value = LoadingState(rType)
                            }
                            else -> {
                            }
                        }
                    }
                    is Result2.Success -> {
                        // The refetch re-resolves the selection. If the deleted address was
                        // selected, its stored id no longer matches and the flag fallback picks
                        // another address.
                        getAddressesEU()
                        // Every deletion is logged with address type "Shipping"; when tracker is
                        // null, nothing is logged.
                        EventHelper.tracker?.logEvent("delete_adress", Bundle().also {
                            it.putString("address_type", "Shipping")
                        })
                        when (type) {
                            DEFAULT -> {
                                state.value = ContentState(rType)
                            }
                            else -> {
                            }
                        }

                    }
                    is Result2.Failure -> {
                        result.error.printStackTrace()
                        state.value = ErrorState(result.error, rType)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Selects a billing address locally, refetches the list and, when there is a cart to update,
     * sets it as the cart's billing address.
     */
    fun selectBilling(addressId: String) {

        // Re-selecting the current id does nothing; this guard is what ends the select-and-fetch
        // cycle with getAddressesEU.
        if (billingAddressId == addressId) return

        billingAddressId = addressId

        // The refetch is launched before the cart request, so both flows run side by side and
        // write to the same state.
        getAddressesEU()

        val isLogin = altarexPref.isLoggedIn()

        // A guest needs a non-empty cached basket id before the cart is touched; a logged-in user
        // always proceeds.
        if (!isLogin && BasketViewModel.cachedBasketId.isNullOrEmpty()) {

            return
        }

        val type = StateType.DEFAULT
        val rType = RequestType.CUSTOM
        // States from this request carry CUSTOM, not the ACTION used by the fetch.
        dataManager.setBillingAddressOnCurrentCart(addressId).onEach { result ->
            when (result) {
                is Result2.Loading -> {
                    when (type) {
                        DEFAULT, ONLY_START_PROGRESS -> {
                            state.value = LoadingState(rType)
                        }
                        else -> {
                        }
                    }
                }
                is Result2.Success -> {
                    when (type) {
                        DEFAULT -> {
                            state.value = ContentState(rType)
                        }
                        else -> {
                        }
                    }

                }
                is Result2.Failure -> {
                    result.error.printStackTrace()
                    state.value = ErrorState(result.error, rType)
                }
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Follows the same steps as selectBilling, for the delivery address: guard on the stored id,
     * store it, refetch, then update the cart only for a logged-in user or a guest with a cached
     * basket id.
     */
    fun selectShipping(addressId: String) {

        if (shippingAddressId == addressId) return

        shippingAddressId = addressId

        getAddressesEU()

        val isLogin = altarexPref.isLoggedIn()

        if (!isLogin && BasketViewModel.cachedBasketId.isNullOrEmpty()) {
            return
        }


        val type = StateType.DEFAULT
        val rType = RequestType.CUSTOM
        dataManager.setDeliveryAddressOnCurrentCart(addressId).onEach { result ->
            when (result) {
                is Result2.Loading -> {
                    when (type) {
                        DEFAULT, ONLY_START_PROGRESS -> {
                            state.value = LoadingState(rType)
                        }
                        else -> {
                        }
                    }
                }
                is Result2.Success -> {
                    when (type) {
                        DEFAULT -> {
                            state.value = ContentState(rType)
                        }
                        else -> {
                        }
                    }

                }
                is Result2.Failure -> {
                    result.error.printStackTrace()
                    state.value = ErrorState(result.error, rType)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Billing same as shipping: the shipping address is set on the cart, then (in
     * handleShippingAndBillingResult) as billing too; Reset follows.
     */
    fun setShippingAndBilling(address: AddressEU?) {
        // A null address is ignored without any state change.
        address ?: return
        // This view model is passed both as the state owner and as the delivery model, so every
        // state in the chain lands on its own state, with DEFAULT handling and CUSTOM request
        // type.
        dataManager.setDeliveryAddressOnCurrentCart(address.addressId).onEach { result ->
            handleShippingAndBillingResult(result, DEFAULT, this, CUSTOM, this, address)
        }.launchIn(viewModelScope)
    }

    /** Refreshes the cart (BasketViewModel.cachedBasket) and then runs onLoaded. */
    fun getBasketEU(onLoaded: () -> Unit) {
        // Every result of the basket request uses CUSTOM; failures post ErrorState without
        // printing the stack trace.
        dataManager.getBasket().onEach { result ->
            when (result) {
                is Result2.Loading -> state.value = LoadingState(CUSTOM)
                is Result2.Success -> {
                    // onLoaded runs before ContentState is posted, so whatever it sets is already
                    // in place when the content state is observed.
                    onLoaded()
                    state.value = ContentState(CUSTOM)
                }
                is Result2.Failure -> state.value = ErrorState(result.error, CUSTOM)
            }
        }.launchIn(viewModelScope)
    }

    fun clearEvent() {
        uiEvent.value = DeliveryEvent.Cleared
    }

    /**
     * These are screen-level states for the viewState field, kept apart from the base class's
     * per-request states.
     */
    abstract class ViewState {
        object EmptyState : ViewState()
        data class OnSuccess(val list: List<AddressEU>?)  : ViewState()
        data class OnError(val error: Throwable?) : ViewState()
    }

    /**
     * Events posted through uiEvent: OnAddressesData after each successful fetch, Reset once
     * shipping and billing are both set on the cart, and Cleared from clearEvent.
     */
    abstract class DeliveryEvent {
        data class OnRemoveAlert(val addressId: String) : DeliveryEvent()
        data class OnAddressSetError(val addressType: PaymentViewModel.AddressType)  : DeliveryEvent()
        data class OnAddressesData(val list : List<AddressEU>)  : DeliveryEvent()
        object Reset  : DeliveryEvent()
        object Cleared  : DeliveryEvent()
    }


}
