/*
 * Drives the order return flow, loading the allowed reasons and quantity for one entry and
 * submitting a return request. Both requests collect a flow from AltarexDataManager and pass each
 * Result to a handler. Each handler turns Loading, Success and Failure into the inherited state
 * LiveData and sends the payload through state4 as a UiEvent. A successful return also stores its
 * ClickHandler in the global AppConfig.clickHandler, which the success screen reads later.
 * summaryData must hold an entry before reasons are loaded, or the load does nothing.
 */
package net.galviza.client.karacaeu.ui.account.orders.returnn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import app.common.ClickHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.ConsignmentEntry
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.order.ReasonCountResponse
import app.image.Result2 as Result

@HiltViewModel
class OrderReturnViewModel @Inject constructor(
    val dataManager: AltarexDataManager
) : BaseViewModel() {

    /**
     * Starts at Idle and carries payload events, while the inherited state carries loading,
     * content and error.
     */
    val state4 = MutableLiveData<UiEvent>().apply { value = UiEvent.Idle }
    /**
     * Holds the last successful reasons response and stays null until the first one arrives.
     */
    var returnReasons: ReasonCountResponse? = null
    val message: MutableLiveData<String> = MutableLiveData()
    val summaryData: MutableLiveData<ConsignmentEntry?> = MutableLiveData()
    val giftOption: MutableLiveData<Boolean> = MutableLiveData()
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val returnNow: MutableLiveData<Boolean> = MutableLiveData()
    val textData: MutableLiveData<String> = MutableLiveData()
    var loading = MutableLiveData(false)

    fun getReturnReasonsAndCount() {
        viewModelScope.launch {
            // Each call launches a new collector, so repeated calls are not merged. collectLatest
            // only cancels work for an older emission within the same flow.
            // The reasons are asked for the entry being returned (summaryData).
            val entry = summaryData.value ?: return@launch
            // Missing order or consignment codes are sent as empty strings, and a missing entry
            // number is sent as 0.
            dataManager.getOrderReturnQuantityAndReasons(entry.orderCode.orEmpty(), entry.consignmentCode.orEmpty(), entry.orderEntry?.entryNumber ?: 0)
                .collectLatest {
                    handleReturnReasons(it, StateType.DEFAULT, RequestType.INIT)
                }
        }
    }

    fun returnOrder(request: ReturnRequest) {
        viewModelScope.launch {
            // Like the reasons load, every call starts its own collector, so two taps send two
            // requests.
            dataManager.postReturnOrderEu(request.orderCode, request.consignmentCode, request.quantity, request.productCode, request.returnReasonCode)
                .collectLatest {
                    // ACTION tags the loading, content and error states, so observers can
                    // tell this request apart from the reasons load, which uses INIT.
                    handleReturnResult(it, StateType.DEFAULT, RequestType.ACTION)
                }
        }
    }

    sealed class UiEvent {
        object Idle : UiEvent()
        data class OnReasonsActionsResumed(val value: ReasonCountResponse) : UiEvent() {
            override fun toString(): String {
                return "OnReasonsActionsResumed(value=$value)"
            }
        }
        data class OnDataSummit(val data: ClickHandler) : UiEvent() {
            override fun toString(): String {
                return "OnDataSummit(data=$data)"
            }
        }
        // The events below carry no payload: all instances are equal and hashing is not supported.
        class OnSelectedError():UiEvent()
        {
            override fun equals(other: Any?): Boolean {
                return this === other || other is OnSelectedError
            }

            override fun hashCode(): Int {
                throw NullPointerException()
            }

            override fun toString(): String {
                return "OnSelectedError(message=null)"
            }
        }
        class OnReturnNow():UiEvent()
        {
            override fun equals(other: Any?): Boolean {
                return this === other || other is OnReturnNow
            }

            override fun hashCode(): Int {
                throw NullPointerException()
            }

            override fun toString(): String {
                return "OnReturnNow(data=null)"
            }
        }
        class OnGiftOption():UiEvent()
        {
            override fun equals(other: Any?): Boolean {
                return this === other || other is OnGiftOption
            }

            override fun hashCode(): Int {
                throw NullPointerException()
            }

            override fun toString(): String {
                return "OnGiftOption(data=null)"
            }
        }

    }

    /**
     * stateType decides what reaches state: Loading is posted for DEFAULT or ONLY_START_PROGRESS,
     * Content only for DEFAULT, and errors always. Both callers pass DEFAULT, so all three are
     * posted.
     */
    private fun handleReturnReasons(
        result: Result<*>,
        stateType: StateType,
        requestType: RequestType
    ) {
        when (result) {
            is Result.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    state.value = ViewState.LoadingState(requestType)
                }
            }
            is Result.Success -> {
                // This is an unchecked cast, so a Success carrying any other type throws
                // ClassCastException.
                val reasons = result.value as ReasonCountResponse
                returnReasons = reasons
                // state4 is set before state, so an observer of both sees the reasons before the
                // content state.
                state4.value = UiEvent.OnReasonsActionsResumed(reasons)
                if (stateType == StateType.DEFAULT) {
                    state.value = ViewState.ContentState(requestType)
                }
            }
            is Result.Failure -> {
                result.error.printStackTrace()
                // returnReasons keeps the value from the last success when a later load fails.
                state.value = ViewState.ErrorState(result.error, requestType)
            }
        }
    }

    /**
     * Follows the same state rules as handleReturnReasons, but a successful result carries a
     * ClickHandler.
     */
    private fun handleReturnResult(
        result: Result<*>,
        stateType: StateType,
        requestType: RequestType
    ) {
        when (result) {
            is Result.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    state.value = ViewState.LoadingState(requestType)
                }
            }
            is Result.Success -> {

                val data = result.value as ClickHandler
                // Stored globally so that OrderReturnSuccessFragment can bind it and read the
                // return label URL from it.
                AppConfig.clickHandler = data
                state4.value = UiEvent.OnDataSummit(data)



                if (stateType == StateType.DEFAULT) {
                    state.value = ViewState.ContentState(requestType)
                }
            }
            is Result.Failure -> {
                result.error.printStackTrace()
                // On failure AppConfig.clickHandler is not cleared, so it can still hold an
                // earlier request's result.
                state.value = ViewState.ErrorState(result.error, requestType)
            }
        }
    }
}
