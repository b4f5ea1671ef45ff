/*
 * Turns each Result from an order-cancellation request into LiveData updates. Loading and Failure
 * go to the shared BaseViewModel state, and Success stores the CancelResponse in
 * OrderCancelViewModel's cancelState. The StateType passed in decides which progress and content
 * changes happen.
 */
package net.galviza.client.karacaeu.ui.account.orders.cancel

import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import app.order.CancelResponse
import app.image.Result2 as Result

class ConfirmCancellationRequest(
        private val stateType : BaseViewModel.StateType,
        private val viewModel: BaseViewModel,
        private val requestType : BaseViewModel.RequestType,
        private val cancelViewModel: OrderCancelViewModel,
) {
        /**
         * Called once for each Result the request flow emits, so a Loading, then a Success or
         * Failure, update the state in that order.
         */
        suspend operator fun invoke(response: Result<CancelResponse>){
            when(response){
                    is Result.Loading -> {
                            // Progress is shown for DEFAULT and ONLY_START_PROGRESS; any other
                            // StateType leaves state unchanged while loading.
                            if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                                    viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
                            }
                    }
                    is Result.Success -> {
                            // cancelState is set for every StateType, so observers of the cancel
                            // flow get the response even when progress handling is skipped.
                            cancelViewModel.cancelState.value = OrderCancelViewModel.ViewState.OrderSubmitted(it = response.value)
                            // Only DEFAULT swaps the progress for content; ONLY_START_PROGRESS
                            // leaves the loading state in place.
                            if (stateType == BaseViewModel.StateType.DEFAULT) {
                                    viewModel.state.value = BaseViewModel.ViewState.ContentState(requestType)
                            }
                    }
                    is Result.Failure -> {
                            response.error.printStackTrace()
                            // Errors reach state whatever the StateType is.
                            viewModel.state.value = BaseViewModel.ViewState.ErrorState(response.error, requestType)
                    }
            }
        }

}
