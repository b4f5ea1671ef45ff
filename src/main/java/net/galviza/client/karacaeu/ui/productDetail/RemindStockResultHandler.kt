/*
 * Turns each Result2 from a stock-reminder request into view state and one-shot UI events on the
 * product screen. Loading and success follow the usual pattern, and success forwards the response
 * status in OnRemindStock. Failures are split by cause. Connectivity errors end in an error state
 * with no event. Other failures post OnStockAlert and end as success unless silent is set.
 */
package net.galviza.client.karacaeu.ui.productDetail

import app.image.Result2
import response.ReminderResponse
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import java.net.UnknownHostException

class RemindStockResultHandler(
    private val stateType: BaseViewModel.StateType,
    private val viewModel: BaseViewModel,
    private val requestType: BaseViewModel.RequestType,
    private val silent : Boolean,
    private val productViewModel: ProductDetailViewModel
) {
    suspend operator fun invoke(result: Result2<*>) {
        if (result is Result2.Loading) {
            when (stateType) {
                BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS -> viewModel.state.value =
                    BaseViewModel.ViewState.LoadingState(
                        requestType
                    )
                else -> {}
            }
        } else if (result is Result2.Success<*>) {
            // The success value must be a ReminderResponse; any other type makes this cast throw
            // ClassCastException.
            val response = (result.value as ReminderResponse)
            productViewModel.singleUiEvent.value =
                ProductDetailViewModel.UiEvent.OnRemindStock(
                    response.status
                )
            when (stateType) {
                BaseViewModel.StateType.DEFAULT -> viewModel.state.value =
                    BaseViewModel.ViewState.SuccessState(
                        requestType
                    )
                else -> {}
            }
        } else if (result is Result2.Failure) {
            // Failures other than connectivity errors end as success unless silent is set
            val showSuccess = result.error !is NoConnectivityException && result.error !is UnknownHostException && !silent

            // Worked cases: an UnknownHostException gives ErrorState whatever silent is. Any other
            // error gives SuccessState when silent is false and ErrorState when silent is true.
            viewModel.state.value = if (showSuccess)BaseViewModel.ViewState.SuccessState(
                requestType
            ) else BaseViewModel.ViewState.ErrorState(
                result.error,
                requestType
            )

            // OnStockAlert is posted for every non-connectivity failure, silent or not, so silent
            // only changes the view state above.
            if (result.error !is NoConnectivityException && result.error !is UnknownHostException){
                productViewModel.singleUiEvent.value =
                    ProductDetailViewModel.UiEvent.OnStockAlert
            }
        }
    }
}
