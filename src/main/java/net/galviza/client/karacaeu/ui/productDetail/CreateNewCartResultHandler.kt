/*
 * Handles a create-cart result. Success runs onCartCreated and then updates state, loading shows
 * progress for DEFAULT or ONLY_START_PROGRESS, and any failure is printed and shown as an error.
 */
package net.galviza.client.karacaeu.ui.productDetail

import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType

internal fun handleCreateNewCartResult(
    result: Result2<*>,
    stateType: BaseViewModel.StateType,
    viewModel: BaseViewModel,
    requestType: BaseViewModel.RequestType,
    onCartCreated: () -> Unit
) {
    when (result) {
        is Result2.Success -> {
            // The callback runs on every success whatever stateType is. Only DEFAULT also switches
            // the state to content.
            onCartCreated()
            if (stateType == StateType.DEFAULT) {
                viewModel.state.value = BaseViewModel.ViewState.ContentState(requestType)
            }
        }
        is Result2.Loading -> {
            if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
            }
        }
        is Result2.Failure -> {
            result.error.printStackTrace()
            // No error type is singled out, so connectivity and server failures both end in
            // ErrorState.
            viewModel.state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
        }
    }
}
