/*
 * Handles the guest order-tracking lookup. A found order is posted as OnOrderDetail, the same
 * state the signed-in order detail uses. Failures set state according to the error type and
 * showErrors, and errors that are not connectivity errors also post OnOrderError on state2.
 */
package net.galviza.client.karacaeu.ui.account

import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import app.model.OrderDetailResponse
import java.net.UnknownHostException

internal fun AccountViewModel.handleGuestOrderResult(
    result: Result2<OrderDetailResponse>,
    refreshMode: BaseViewModel.StateType,
    actionType: BaseViewModel.RequestType,
    showErrors: Boolean
) {
    when (result) {
        is Result2.Loading -> {
            if (refreshMode == BaseViewModel.StateType.DEFAULT || refreshMode == BaseViewModel.StateType.ONLY_START_PROGRESS)
                state.value = BaseViewModel.ViewState.LoadingState(actionType)
        }
        is Result2.Success -> {
            state2.value = AccountViewModel.AccountState.OnOrderDetail(result.value)
            if (refreshMode == BaseViewModel.StateType.DEFAULT)
                state.value = BaseViewModel.ViewState.SuccessState(actionType)
        }
        is Result2.Failure -> {
            // Trace with showErrors false, as getGuestOrder passes it: a NoConnectivityException
            // gives ErrorState and no OnOrderError, while a server error gives SuccessState
            // followed by OnOrderError, so the screen learns of it only through state2.
            val shouldIgnoreError = result.error is NoConnectivityException ||
                result.error is UnknownHostException
            state.value = if (shouldIgnoreError || showErrors) {
                BaseViewModel.ViewState.ErrorState(result.error, actionType)
            } else {
                BaseViewModel.ViewState.SuccessState(actionType)
            }

            if (!shouldIgnoreError) {
                state2.value =
                    AccountViewModel.AccountState.OnOrderError(
                        result.error
                    )
            }
        }
    }
}
