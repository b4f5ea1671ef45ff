package net.galviza.client.karacaeu.ui.account.orders.cancel

import androidx.lifecycle.MutableLiveData
import app.model.ConsignmentEntry
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.order.CancelResponse

class OrderCancelViewModel(val dataManager: AltarexDataManager) : BaseViewModel() {
    /**
     * Starts as Idle so observers get a defined state before any request has run.
     */
    val cancelState: MutableLiveData<ViewState> = MutableLiveData<ViewState>().apply { value = ViewState.Idle }
    val message: MutableLiveData<String> = MutableLiveData()
    val summary: MutableLiveData<ConsignmentEntry> = MutableLiveData()
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)

    sealed class ViewState {
        object Idle : ViewState()
        data class OnDataSummit(
                val message: String? = null,
                val orderId: String? = null
        ) : ViewState()

        data class OnSelectedError(
                val message: String? = null,
        ) : ViewState()

        // ConfirmCancellationRequest sets this on Result.Success, carrying the server's cancel
        // response to observers of cancelState.
        data class OrderSubmitted(val it: CancelResponse) : ViewState()
    }
}
