/*
 * Starts the forgotten-password request and turns each emitted Resource into two outputs: the base
 * class's state for loading, success and error handling, and stateLiveData for the screen's own
 * Success and OnError dialogs. The flow is collected in viewModelScope, so collection stops when
 * the view model is cleared. If forgottenPassword returns null, nothing is launched and neither
 * output changes.
 */
package net.galviza.client.karacaeu.ui.login.forgot_password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import app.image.Result2 as Resource

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    val dataManager: AltarexDataManager
) : BaseViewModel() {

    val stateLiveData = MutableLiveData<State>()

    fun forgottenPasswordEU(userId: String) {
        // These three settings are fixed, so Loading always posts LoadingState, Success always
        // posts SuccessState, and connection errors are the only failures that get ErrorState on
        // the first assignment below.
        val stateType = BaseViewModel.StateType.DEFAULT
        val requestType = BaseViewModel.RequestType.ACTION
        val showConnectionError = false
        dataManager.forgottenPassword(userId)
            ?.onEach { result ->
                if (result is Resource.Loading) {
                    if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                        state.value = BaseViewModel.ViewState.LoadingState(requestType)
                    }
                } else if (result is Resource.Success) {
                    // Idle follows at once, so an observer that becomes active later receives only
                    // the latest value and does not replay the dialog, while an active observer
                    // sees both values in order.
                    stateLiveData.value = State.Success
                    stateLiveData.value = State.Idle
                    if (stateType == BaseViewModel.StateType.DEFAULT) {
                        state.value = BaseViewModel.ViewState.SuccessState(requestType)
                    }
                } else if (result is Resource.Failure) {
                    val throwable = result.error
                    // Connection problems are always shown as an error of the request
                    val isConnectionError = throwable is NoConnectivityException || throwable is UnknownHostException
                    // Example: a service exception gives SuccessState here and then OnError below;
                    // any other non-connection throwable gives SuccessState here, then ErrorState
                    // in the else branch.
                    state.value = if (!isConnectionError && !showConnectionError) {
                        BaseViewModel.ViewState.SuccessState(requestType)
                    } else {
                        BaseViewModel.ViewState.ErrorState(throwable, requestType)
                    }
                    if (!isConnectionError) {
                        if (throwable is AltarexServiceException) {
                            stateLiveData.value = State.OnError(throwable)
                            stateLiveData.value = State.Idle
                        } else {
                            state.value = BaseViewModel.ViewState.ErrorState(throwable, BaseViewModel.RequestType.ACTION)
                        }
                    }
                }
            }
            ?.launchIn(viewModelScope)
    }

    sealed class State {
        object Idle : State()
        object Success : State()
        data class OnError(val error: AltarexServiceException) : State()
    }
}
