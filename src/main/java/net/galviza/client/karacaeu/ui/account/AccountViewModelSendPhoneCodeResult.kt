/*
 * Handles the first send of the phone code. Success stores the server's countdown in AppConfig, in
 * the same way as the resend handler, and posts PhoneCodeSentState. On failure, an AlreadySent
 * error code is treated as a sent code. Every other failure ends in ErrorState.
 */
package net.galviza.client.karacaeu.ui.account

import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import config.AppConfig
import model.account.RemainingTimeData
import java.net.UnknownHostException

internal fun AccountViewModel.handleSendPhoneCodeResult(
    result: Result2<RemainingTimeData>,
    stateType: BaseViewModel.StateType,
    requestType: BaseViewModel.RequestType,
    showErrors: Boolean
) {
    when (result) {
        is Result2.Loading -> {
            if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS)
                state.value = BaseViewModel.ViewState.LoadingState(requestType)
        }
        is Result2.Success -> {
            val restResponse = result.value
            // Example: remainingTime 30 at time T gives resendSeconds 30 and an expiry of T +
            // 31,000 ms.
            AppConfig.resendSeconds = restResponse.remainingTime
            AppConfig.resendExpiryMillis = System.currentTimeMillis() +
                (restResponse.remainingTime * 1000) + 1000
            state2.value = AccountViewModel.AccountState.PhoneCodeSentState
            if (stateType == BaseViewModel.StateType.DEFAULT)
                state.value = BaseViewModel.ViewState.SuccessState(requestType)
        }
        is Result2.Failure -> {
            // The first assignment depends on the error type and showErrors. Errors that are not
            // connectivity errors then go through the checks below, which can overwrite it.
            val shouldIgnoreError = result.error is NoConnectivityException ||
                result.error is UnknownHostException
            state.value = if (shouldIgnoreError || showErrors) {
                BaseViewModel.ViewState.ErrorState(result.error, requestType)
            } else {
                BaseViewModel.ViewState.SuccessState(requestType)
            }
            if (!shouldIgnoreError) {
                // Trace: AlreadySent with showErrors false leaves SuccessState and posts
                // PhoneCodeSentState. With showErrors true it leaves ErrorState and still posts
                // PhoneCodeSentState. Any other service error falls through to ErrorState.
                if (result.error is AltarexServiceException) {
                    if ((result.error as? AltarexServiceException)?.error?.errorCode == "AlreadySent") {
                        state2.value = AccountViewModel.AccountState.PhoneCodeSentState
                        return
                    }
                }
                result.error.printStackTrace()
                state.value = BaseViewModel.ViewState.ErrorState(
                    result.error,
                    requestType
                )
            }
        }
    }
}
