/*
 * Runs the checkout payment step: each public method collects a flow of Loading, Success or
 * Failure results in viewModelScope and turns it into the inherited state value. For data the
 * screen shows, it also posts a PaymentEvent on events. A cart success refills the shared
 * addresses map with the shipping address and then the billing address. The second entry starts
 * adding the payment method, and that response is passed on to place the order, ending in
 * OnPlaceOrder. The conditions call fetches the general and privacy texts by key as two separate
 * requests.
 */
package net.galviza.client.karacaeu.ui.basket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.model.GetBasketResponse
import api.response.ConditionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.image.Result2 as Result
import app.payment.model.AddPaymentMethodResponse
import app.payment.model.PlaceOrderResponse
import prefs.AppPreferences as KaracaPreferences

class PaymentViewModel(
    private val dataManager: AltarexDataManager, altarexPref: KaracaPreferences
) : BaseViewModel() {

    /**
     * Carries one-off results to the screen; each success overwrites the previous value, so an
     * observer that is not active sees only the latest event.
     */
    val events: MutableLiveData<PaymentEvent> = MutableLiveData()

    /**
     * Keyed by AddressType, so it holds at most two entries, and its size is the only signal that
     * both addresses are known.
     */
    private val addresses: MutableMap<AddressType, AddressEU?> = LinkedHashMap()

    // Once both billing and shipping addresses are known, adds the payment method and places the order.
    private fun addAddress(type: AddressType, value: AddressEU?) {
        addresses[type] = value

        // Both enum keys count once they are stored, even with null values, so the size reaches 2
        // after one call for each type. The map is cleared before each pair of calls, so each
        // pair starts add-payment and place-order once.
        if (addresses.size == 2) {
            // Both values are fixed here, so in this chain the Loading branch always sets
            // LoadingState and Success always sets ContentState for the add-payment step.
            val requestType = RequestType.ACTION
            val stateType = StateType.DEFAULT
            dataManager.addPaymentMethodEU(
                addresses[AddressType.BILLING],
                addresses[AddressType.SHIPPING]
            ).onEach { it ->
                when (it) {
                    is Result.Loading -> {
                        if (stateType == net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.DEFAULT || stateType == net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.ONLY_START_PROGRESS)
                            state.value =
                                net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.LoadingState(
                                    requestType
                                )
                    }
                    is Result.Success -> {
                        val addPaymentResponse: AddPaymentMethodResponse = it.value
                        // ContentState is set before getPlaceOrder launches collection of the
                        // place-order flow, so its states, and the result it reports through
                        // events, come after it.
                        if (stateType == net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.DEFAULT)
                            state.value =
                                net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ContentState(
                                    requestType
                                )
                        // The order request is built from the add-payment response, so an order is
                        // only placed after the payment method was added; on Failure below, no
                        // order is attempted.
                        getPlaceOrder(
                            dataManager.placeOrderEU(addPaymentResponse),
                            stateType, requestType
                        )
                    }
                    is Result.Failure -> {
                        it.error.printStackTrace()
                        state.value =
                            net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ErrorState(
                                it.error, requestType
                            )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Applies the same mapping as the other collectors to the final step of the chain started in
     * addAddress; stateType and requestType come from there, so they are DEFAULT and ACTION.
     */
    private fun getPlaceOrder(
        flow: Flow<Result<PlaceOrderResponse>>,
        stateType: StateType,
        requestType: RequestType
    ) {
        flow.onEach {
            when (it) {
                is Result.Loading -> {
                    if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                        state.value = ViewState.LoadingState(requestType)
                }
                is Result.Success -> {
                    // The event is posted before ContentState, so the screen gets the order
                    // response before progress ends.
                    events.value = PaymentEvent.OnPlaceOrder(it.value)
                    if (stateType == StateType.DEFAULT)
                        state.value = ViewState.ContentState(requestType)
                }
                is Result.Failure -> {
                    it.error.printStackTrace()
                    state.value = ViewState.ErrorState(it.error, requestType)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Maps the basket flow to view state; for a Success the basket payload itself is not read
     * here.
     */
    fun getCartAddresses(
        flow: Flow<Result<GetBasketResponse>>,
        stateType: StateType,
        requestType: RequestType
    ) {
        flow.onEach {
            when (it) {
                is Result.Loading -> {
                    if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                        state.value = ViewState.LoadingState(requestType)
                }
                is Result.Success -> {
                    // Clearing first means each successful cart load runs the payment chain anew
                    // instead of stopping at a stale pair of entries.
                    addresses.clear()
                    // Addresses come from BasketViewModel.cachedBasket; if it is null, both values
                    // are null, yet the keys are still stored and the chain still starts.
                    addAddress(AddressType.SHIPPING, BasketViewModel.cachedBasket?.deliveryAddress)
                    // Billing goes second, so this call brings the map to two entries and launches
                    // add-payment before ContentState is set for the cart request.
                    addAddress(AddressType.BILLING, BasketViewModel.cachedBasket?.billingAddress)
                    if (stateType == StateType.DEFAULT)
                        state.value = ViewState.ContentState(requestType)
                }
                is Result.Failure -> {
                    it.error.printStackTrace()
                    state.value = ViewState.ErrorState(it.error, requestType)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loading and ContentState follow stateType as in the other collectors; on Success the
     * nullable mobileContent text is sent as OnGeneralConditions.
     */
    fun getGeneralConditions(
        flow: Flow<Result<ConditionResponse>>,
        stateType: StateType,
        requestType: RequestType
    ) {
        flow.onEach {
            when (it) {
                is Result.Loading -> {
                    if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                        state.value = ViewState.LoadingState(requestType)
                }
                is Result.Success -> {
                    events.value = PaymentEvent.OnGeneralConditions(it.value.mobileContent)
                    if (stateType == StateType.DEFAULT)
                        state.value = ViewState.ContentState(requestType)
                }
                is Result.Failure -> {
                    it.error.printStackTrace()
                    state.value = ViewState.ErrorState(it.error, requestType)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Works the same way as getGeneralConditions but reports the text as OnPrivacyConditions.
     */
    fun getPrivacyConditions(
        flow: Flow<Result<ConditionResponse>>,
        stateType: StateType,
        requestType: RequestType
    ) {
        flow.onEach {
            when (it) {
                is Result.Loading -> {
                    if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                        state.value = ViewState.LoadingState(requestType)
                }
                is Result.Success -> {
                    events.value = PaymentEvent.OnPrivacyConditions(it.value.mobileContent)
                    if (stateType == StateType.DEFAULT)
                        state.value = ViewState.ContentState(requestType)
                }
                is Result.Failure -> {
                    it.error.printStackTrace()
                    state.value = ViewState.ErrorState(it.error, requestType)
                }
            }
        }.launchIn(viewModelScope)
    }

    /** The cart refresh that feeds the two addresses (and so the payment chain). */
    fun getCartAddresses() =
        getCartAddresses(dataManager.getBasket(), StateType.DEFAULT, RequestType.INIT)

    /** The general terms and the privacy text shown above the consent box. */
    fun getConditions() {
        // The two requests run as separate collections, so their events and state changes may
        // arrive in either order, and whichever finishes last decides the final state.
        getGeneralConditions(dataManager.getConditionsByKeyEu(GENERAL_CONDITIONS_KEY), StateType.DEFAULT, RequestType.INIT)
        getPrivacyConditions(dataManager.getConditionsByKeyEu(PRIVACY_CONDITIONS_KEY), StateType.DEFAULT, RequestType.INIT)
    }

    companion object {
        // The content keys are not in the source; these name the texts the backend stand-in serves.
        const val GENERAL_CONDITIONS_KEY = "termsAndConditions"
        const val PRIVACY_CONDITIONS_KEY = "privacyPolicy"
    }

    /**
     * Its two constants are why addAddress waits for a map size of 2.
     */
    enum class AddressType {
        BILLING, SHIPPING
    }

    /**
     * Results the screen reacts to; the data classes carry the order response or a condition text
     * that may be null.
     */
    sealed class PaymentEvent {
        object EmptyEvent : PaymentEvent()
        data class OnPlaceOrder(val placeOrderResponse: PlaceOrderResponse) : PaymentEvent()
        data class OnGeneralConditions(val generalContent: String?) : PaymentEvent()
        data class OnPrivacyConditions(val privacyContent: String?) : PaymentEvent()
    }
}
