package net.galviza.client.karacaeu.base.extension

import app.image.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

/**
 * Publishes a request's progress on viewModel.state: loading only for DEFAULT and
 * ONLY_START_PROGRESS, content only for DEFAULT, errors always. A success value goes to onSuccess
 * first. Nothing runs until the flow is collected (for example with launchIn).
 */
inline fun <T> Flow<Result2<T>>.sendRequest(
    viewModel: BaseViewModel,
    requestType: BaseViewModel.RequestType,
    stateType: BaseViewModel.StateType = BaseViewModel.StateType.DEFAULT,
    crossinline onSuccess: (T) -> Unit
): Flow<Result2<T>> = onEach { result ->
    when (result) {
        is Result2.Loading -> {
            if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
            }
        }
        is Result2.Success -> {
            onSuccess(result.value)
            if (stateType == BaseViewModel.StateType.DEFAULT) {
                viewModel.state.value = BaseViewModel.ViewState.ContentState(requestType)
            }
        }
        is Result2.Failure -> {
            result.error.printStackTrace()
            viewModel.state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
        }
        else -> Unit
    }
}
