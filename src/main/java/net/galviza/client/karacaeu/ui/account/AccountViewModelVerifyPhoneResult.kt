/*
 * Handles the code check for phone verification. Success sets verificationLive to true and posts
 * PhoneVerifiedState. Failure sets state according to the error type and showErrors, and posts
 * PhoneVerifyFailedState for errors that are not connectivity errors. verificationLive is never
 * set back to false here.
 */
package net.galviza.client.karacaeu.ui.account

import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import java.net.UnknownHostException

internal fun AccountViewModel.handleVerifyPhoneResult(
    result: Result2<*>,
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
            verificationLive.value = true // EditAccountFragment hides its verify button on this; nothing else sets it
            state2.value = AccountViewModel.AccountState.PhoneVerifiedState
            if (stateType == BaseViewModel.StateType.DEFAULT)
                state.value = BaseViewModel.ViewState.SuccessState(requestType)
        }
        is Result2.Failure -> {
            // Trace with showErrors false, as verifyPhone passes it: an UnknownHostException gives
            // ErrorState only, while a rejected code gives SuccessState followed by
            // PhoneVerifyFailedState.
            val shouldIgnoreError = result.error is NoConnectivityException ||
                result.error is UnknownHostException
            state.value = if (shouldIgnoreError || showErrors) {
                BaseViewModel.ViewState.ErrorState(result.error, requestType)
            } else {
                BaseViewModel.ViewState.SuccessState(requestType)
            }
            if (!shouldIgnoreError) {
                state2.value =
                    AccountViewModel.AccountState.PhoneVerifyFailedState
            }
        }
    }
}
