/*
 * Handles the resend-code response. The server's remainingTime is stored in the global AppConfig
 * as a second count and as an absolute expiry, and then PhoneCodeResentState is posted. Failures
 * print the stack trace and set ErrorState with no special error codes.
 */
package net.galviza.client.karacaeu.ui.account

import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import config.AppConfig
import model.account.RemainingTimeData

internal fun AccountViewModel.handleResendPhoneCodeResult(
    result: Result2<RemainingTimeData>,
    refreshMode: BaseViewModel.StateType,
    actionType: BaseViewModel.RequestType
) {
    when (result) {
        is Result2.Loading -> {
            if (refreshMode == BaseViewModel.StateType.DEFAULT || refreshMode == BaseViewModel.StateType.ONLY_START_PROGRESS)
                state.value = BaseViewModel.ViewState.LoadingState(actionType)
        }
        is Result2.Success -> {
            val restResponse = result.value
            AppConfig.resendSeconds = restResponse.remainingTime
            // remainingTime is in seconds, and one extra second is added. Example: remainingTime
            // 60 at time T gives an expiry of T + 61,000 ms and resendSeconds 60.
            AppConfig.resendExpiryMillis = System.currentTimeMillis() +
                (restResponse.remainingTime * 1000) + 1000
            state2.value = AccountViewModel.AccountState.PhoneCodeResentState
            if (refreshMode == BaseViewModel.StateType.DEFAULT)
                state.value = BaseViewModel.ViewState.SuccessState(actionType)
        }
        is Result2.Failure -> {
            result.error.printStackTrace()
            state.value = BaseViewModel.ViewState.ErrorState(result.error, actionType)
        }
    }
}
