/*
 * Maps a wishlist request result to view state, where a failure becomes an error only for network
 * problems or when the caller asks for errors.
 */
package net.galviza.client.karacaeu.ui.productDetail

import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import app.image.Result2 as Result
import java.net.UnknownHostException

internal fun <T> handleWishlist(
    result: Result<T>,
    stateType: StateType,
    viewModel: BaseViewModel,
    requestType: RequestType,
    errorOnNetwork: Boolean
) {
    when (result) {
        is Result.Loading -> {
            if (stateType == StateType.DEFAULT ||
                stateType == StateType.ONLY_START_PROGRESS
            ) {
                viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
            }
        }

        is Result.Success<*> -> {
            // The success value is never read; only the state changes.
            if (stateType == StateType.DEFAULT) {
                viewModel.state.value = BaseViewModel.ViewState.SuccessState(requestType)
            }
        }

        is Result.Failure -> {
            // Example: a NoConnectivityException gives ErrorState; any other error with
            // errorOnNetwork false gives SuccessState, so no error is shown; with errorOnNetwork
            // true every failure gives ErrorState. Unlike the other handlers, no stack trace is
            // printed.
            val isNetworkError = result.error is NoConnectivityException || result.error is UnknownHostException
            viewModel.state.value = if ((isNetworkError || errorOnNetwork).not()) {
                BaseViewModel.ViewState.SuccessState(requestType)
            } else {
                BaseViewModel.ViewState.ErrorState(
                    result.error,
                    requestType
                )
            }
        }
    }
}
