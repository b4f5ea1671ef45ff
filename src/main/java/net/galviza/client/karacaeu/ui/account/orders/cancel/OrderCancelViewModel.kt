/*
 * Holds the cancel screen's state: the selected ConsignmentEntry in summary, a cancelState that
 * starts at Idle, and the inherited BaseViewModel state. confirmCancellation reads summary, runs
 * the request through the data manager in viewModelScope and hands each emitted Result to
 * ConfirmCancellationRequest. That class writes progress and errors to state and the response to
 * cancelState.
 */
package net.galviza.client.karacaeu.ui.account.orders.cancel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.ConsignmentEntry
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.order.CancelResponse

class OrderCancelViewModel(val dataManager: AltarexDataManager) : BaseViewModel() {
    val cancelState: MutableLiveData<ViewState> = MutableLiveData<ViewState>().apply { value = ViewState.Idle }
    val message: MutableLiveData<String> = MutableLiveData()
    val summary: MutableLiveData<ConsignmentEntry> = MutableLiveData()
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Sends the cancel of the summary entry (orders/users/{uid}/cancel with its chosen quantity);
     * ConfirmCancellationRequest routes the result into state and cancelState.
     */
    fun confirmCancellation() {
        // With no entry in summary the call returns at once and no request is sent.
        val entry = summary.value ?: return
        viewModelScope.launch {
            // This view model is passed as both the BaseViewModel and the OrderCancelViewModel, so
            // the results update its own state and cancelState.
            val onResult = ConfirmCancellationRequest(StateType.DEFAULT, this@OrderCancelViewModel, RequestType.ACTION, this@OrderCancelViewModel)
            // Null order and consignment codes are sent as empty strings. Product code and
            // quantity stay nullable.
            dataManager.getOrderCancellationEu(entry.orderCode.orEmpty(), entry.orderEntry?.product?.code, entry.selectedQuantity?.toString(), entry.consignmentCode.orEmpty())
                .collect { onResult(it) }
        }
    }

    /**
     * Values for cancelState. Only Idle (the initial value) and OrderSubmitted are set in this
     * code.
     */
    sealed class ViewState {
        object Idle : ViewState()
        data class OnDataSummit(
                val message: String? = null,
                val orderId: String? = null
        ) : ViewState()

        data class OnSelectedError(
                val message: String? = null,
        ) : ViewState()

        data class OrderSubmitted(val it: CancelResponse) : ViewState()
    }
}
