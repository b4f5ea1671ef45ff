/*
 * Turns each Result2 emission of the define-password request into a ViewState on the given model
 * and, where one applies, a ViewEvent on the view model's events. Success posts the response;
 * failures are split into connectivity errors, which always reach the state as errors, and other
 * errors, which reach it only when showAllErrors is set. Loading shows progress only for the
 * DEFAULT or ONLY_START_PROGRESS types. It assigns LiveData.value directly, so it must be called
 * on the main thread.
 */
package net.galviza.client.karacaeu.ui.login

import java.net.UnknownHostException
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import app.common.ApiResponse as BaseResponse
import app.image.Result2

// Maps each state of the define-password request to view states and view events.
@Suppress("UNCHECKED_CAST")
internal fun DefineNewPasswordViewModel.handleDefinePasswordResult(
    result: Result2<*>,
    type: StateType,
    model: BaseViewModel,
    requestType: RequestType,
    showAllErrors: Boolean
) {
    when (result) {
        is Result2.Success<*> -> {
            // Generic type arguments are erased, so this cast checks only that the value is a
            // BaseResponse.
            events.value =
                DefineNewPasswordViewModel.ViewEvent.OnPasswordSuccess(result.value as BaseResponse<String>)
            // With any other type the state is not changed, so an earlier LoadingState stays in
            // place.
            if (type == StateType.DEFAULT) {
                model.state.value = ViewState.SuccessState(requestType)
            }
        }
        is Result2.Failure -> {

            // Covers both a missing connection and a host name that cannot be resolved.
            val isNetworkError =
                result.error is NoConnectivityException || result.error is UnknownHostException
            // For example, a service error with showAllErrors false sets SuccessState, which ends
            // the loading state, and the message then reaches the screen through OnErrorToken.
            model.state.value =
                if (isNetworkError || showAllErrors) {
                    ViewState.ErrorState(result.error, requestType)
                } else {
                    ViewState.SuccessState(requestType)
                }

            if (!isNetworkError) {
                // Only AltarexServiceException posts OnErrorToken; other errors post no event, and
                // a null message falls back to the fixed Turkish text.
                val serviceException = result.error as? AltarexServiceException
                serviceException?.let {
                    events.value =
                        DefineNewPasswordViewModel.ViewEvent.OnErrorToken(serviceException.message ?: "Şifre değiştirilemedi tekrar deneyin")
                }
            }
        }
        is Result2.Loading -> {
            // For any other type the state is not changed, so no progress is shown.
            if (type == StateType.DEFAULT || type == StateType.ONLY_START_PROGRESS) {
                model.state.value = ViewState.LoadingState(requestType)
            }
        }
        else -> {
        }
    }
}
