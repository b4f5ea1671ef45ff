/*
 * Holds the state of one order's detail screen and loads the order and its invoice. restoreState
 * fills the order id, e-mail and guest flag from a bundle, and getOrderDetail then picks one of
 * two data manager flows from them. A successful load stores the order in orderDetail, may set
 * trackingInfo from it, and posts an event on uiState. Loading, content and error go to the base
 * class's state. getInvoice reads orderId and trackingInfo, so it only has values to send after
 * getOrderDetail found a matching invoice.
 */
package net.galviza.client.karacaeu.ui.account.orders

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.model.Consignment
import app.model.ConsignmentEntry
import app.model.OrderDetailResponse
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType.ACTION
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.DEFAULT
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType.ONLY_START_PROGRESS
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ContentState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ErrorState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.LoadingState
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import app.image.Result2 as Result

class OrderDetailViewModel(val dataManager: AltarexDataManager) : BaseViewModel() {

    /**
     * Each subclass carries the payload of one event posted to uiState.
     */
    sealed class OrderDetailState {
        data class OnInvoiceData(val invoiceData: String) : OrderDetailState()

        data class OnCargoDetails(val consignment: Consignment?) : OrderDetailState()

        data class OnOrderDetail(val orderDetailData: OrderDetailResponse) : OrderDetailState()

        data class OnOrderDetailError(val it: Throwable) : OrderDetailState()
    }

    // Order detail, invoice and error events observed by the fragment
    val uiState: MutableLiveData<OrderDetailState> = MutableLiveData()

    /**
     * While this is null, getOrderDetail starts no request.
     */
    var orderId: String? = null
    var email: String? = null
    var orderDetail: OrderDetailResponse? = null
    var shipment: ConsignmentEntry? = null
    /** Text the cancel screen starts its message with (OrderCancelFragment). */
    var message: String? = null
    /**
     * When true, guestEmail is used as the order e-mail in place of email, even if guestEmail is
     * null.
     */
    var fromGuestQuery: Boolean = false
    var guestEmail: String? = null
    /**
     * Holds (preInvoiceId, company) and stays (null, null) until getOrderDetail finds a matching
     * invoice.
     */
    var trackingInfo: Pair<String?, String?> = Pair(null, null)

    /** Forgets the entry chosen for a cancel once it is sent, so the next cancel starts empty. */
    fun reset() {
        shipment = null
        message = null
    }


    override fun restoreState(savedState: Bundle?) {
        // With a null bundle every field here becomes null or false, replacing any value set
        // before.
        orderId = savedState?.getString("orderId")
        email = savedState?.getString("email")
        // The safe call gives a nullable Boolean, and == true turns null into false.
        fromGuestQuery = savedState?.getBoolean("fromGuestOrderQuery") == true
        guestEmail = savedState?.getString("guestEmail")
    }



    /**
     * Loads the order detail; with an e-mail the order is queried by id and e-mail,
     * otherwise by id only, in which case the tracking info is taken from the result.
     */
    @Suppress("Unused")
    fun getOrderDetail() {
        // Fixed at DEFAULT, so Loading always sets LoadingState and Success always sets
        // ContentState.
        val startRequestWithState: StateType = DEFAULT
        val requestType: RequestType = ACTION
        orderId?.let {
            // For example, fromGuestQuery true with guestEmail null gives null here, so the order
            // is loaded by id only, even if email is set.
            val orderEmail = if (fromGuestQuery) guestEmail else email
            val orderInfoFlow: Flow<Result<OrderDetailResponse>> =
                if (orderEmail != null) {
                    dataManager.getOrdersTrackingEu(it, orderEmail)
                } else dataManager.getOrderDetailEu(it)

            // Each call starts a new collection in viewModelScope, which ends when the view model
            // is cleared.
            orderInfoFlow.onEach { response ->
                when (response) {
                    is Result.Loading -> {
                        if (startRequestWithState == DEFAULT || startRequestWithState == ONLY_START_PROGRESS) {
                            // update loading state
                            state.value = LoadingState(requestType)
                        }
                    }

                    is Result.Success -> {
                        // assign detail
                        orderDetail = response.value

                        // Only the load by id only sets trackingInfo; an order loaded by e-mail
                        // keeps its previous pair.
                        if (orderEmail == null) {
                            // take the tracking info of the first consignment's invoice for this order
                            val consignment = orderDetail?.consignments?.firstOrNull()
                            // Only the first entry of the first consignment is searched, for its
                            // first invoice whose orderCode equals orderId.
                            val firstOrderCode = consignment?.entries?.firstOrNull()?.invoiceList?.firstOrNull {
                                (it.orderCode == orderId)
                            }
                            // With no match, trackingInfo keeps its earlier value.
                            if (firstOrderCode != null) {
                                trackingInfo = firstOrderCode.preInvoiceId to firstOrderCode.company
                            }
                        }

                        // Posted after orderDetail and trackingInfo are set, so an observer
                        // reacting to it can read them.
                        uiState.value = OrderDetailState.OnOrderDetail(response.value)

                        if (startRequestWithState == DEFAULT) {
                            // update success state
                            state.value = ContentState(requestType)
                        }
                    }

                    is Result.Failure -> {
                        // network errors go to the error state, other errors to the ui state
                        val error = response.error
                       // For example, a NoConnectivityException gives ErrorState and no uiState
                       // event, while any other error gives ContentState plus OnOrderDetailError.
                       val noNetwork = (error is NoConnectivityException || error is UnknownHostException)

                        state.value = when {
                            noNetwork  -> ErrorState(error, requestType)
                            else -> ContentState(requestType)
                        }

                        if(!noNetwork) uiState.value = OrderDetailState.OnOrderDetailError(error)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Fetches the invoice of this order with the (preInvoiceId, company) pair found by
     * getOrderDetail (GET invoice?orderCode&company&invoiceNo).
     */
    fun getInvoice() {
        // The pair is passed as orderId, company (second), then preInvoiceId (first); before a
        // match is found both values are null.
        getInvoice(dataManager.getInvoice(orderId, trackingInfo.second, trackingInfo.first), DEFAULT, ACTION)
    }

    /**
     * Unlike getOrderDetail, every failure here goes to ErrorState and no error event is posted on
     * uiState.
     */
    private fun getInvoice(
        invoice: Flow<Result<String>>,
        startRequestWithState: StateType,
        requestType: RequestType
    ) {
        invoice.onEach { response ->
            when (response) {
                is Result.Loading -> {
                    if (startRequestWithState == DEFAULT || startRequestWithState == ONLY_START_PROGRESS) {
                        // update loading state
                        state.value = LoadingState(requestType)
                    }
                }

                is Result.Success -> {
                    // The invoice string reaches the screen only through OnInvoiceData.
                    uiState.value = OrderDetailState.OnInvoiceData(response.value)
                    if (startRequestWithState == DEFAULT) {
                        // update success state
                        state.value = ContentState(requestType)
                    }
                }

                is Result.Failure -> {
                    response.error.printStackTrace()
                    state.value = ErrorState(response.error, requestType)
                }
            }
        }.launchIn(viewModelScope)
    }
}
