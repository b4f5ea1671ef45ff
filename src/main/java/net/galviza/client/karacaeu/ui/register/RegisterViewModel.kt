/*
 * Drives the registration screen by collecting two data-manager flows in viewModelScope: one for
 * the register conditions page and one for account creation. Each emission is mapped onto the
 * shared state from BaseViewModel (loading, success or error). Where the screen must react, it is
 * also mapped onto a one-off RegisterEvent posted to registerResult. Both public calls pass
 * StateType.DEFAULT, so every Loading emission sets LoadingState and every Success sets
 * SuccessState.
 */
package net.galviza.client.karacaeu.ui.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.net.UnknownHostException
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import app.image.Result2 as Result
import api.request.RegisterUserRequest
import api.response.ConditionResponse

class RegisterViewModel(
    private val dataManager: AltarexDataManager
) : BaseViewModel() {

    /**
     * Observed by the screen for request outcomes. An observer that is inactive when events arrive
     * sees only the most recent one.
     */
    val registerResult = MutableLiveData<RegisterEvent>()

    sealed class RegisterEvent {
        data class OnRegisterSuccess(val token: String) : RegisterEvent()
        data class OnRegisterConditionsSuccessEU(val conditionResponse: ConditionResponse) :
            RegisterEvent()

        // Filled from the submitted request rather than the response body, so both fields are
        // exactly what registerUser was given.
        data class OnRegisterSuccessEU(val uid: String?, val password: String?) : RegisterEvent()
        data class OnRegisterFailed(val errorMessage: String) : RegisterEvent()
        data class OnContractSuccess(val contracts: List<String>) : RegisterEvent()
    }

    /** Loads the register conditions (GET {key}); the event wires the clarification text. */
    fun getRegisterConditionsEu() {
        dataManager.getConditionsByKeyEu(REGISTER_CONDITIONS_KEY)
            .onEach { handleRegisterConditionsResult(it, StateType.DEFAULT, RequestType.INIT) }
            .launchIn(viewModelScope)
    }

    /** Creates the account (POST users). A service error is reported through OnRegisterFailed. */
    @Suppress("UNCHECKED_CAST")
    fun registerUser(request: RegisterUserRequest) {
        // The result type is cast to Result<Any> because the handler never reads the success
        // payload.
        dataManager.registerUser(request)
            .onEach { handleRegisterUserResult(it as Result<Any>, StateType.DEFAULT, RequestType.ACTION, false, request) }
            .launchIn(viewModelScope)
    }

    // Handles each emission of the register conditions request
    private fun handleRegisterConditionsResult(
        result: Result<ConditionResponse>,
        stateType: StateType,
        requestType: RequestType,
    ) {
        when (result) {
            is Result.Loading -> {
                // Progress is shown only for DEFAULT and ONLY_START_PROGRESS; other state types
                // let the request run without a loading state.
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) state.value =
                    ViewState.LoadingState(requestType)
            }
            is Result.Success -> {
                registerResult.value =
                    RegisterEvent.OnRegisterConditionsSuccessEU(result.value)
                if (stateType == StateType.DEFAULT) state.value = ViewState.SuccessState(requestType)
            }
            is Result.Failure -> {
                result.error.printStackTrace()
                // Every failure here, including connectivity loss, becomes an ErrorState, and no
                // event is posted.
                state.value = ViewState.ErrorState(result.error, requestType)
            }
        }
    }

    // Handles each emission of the register user request; connectivity errors are only shown as error state
    private fun handleRegisterUserResult(
        result: Result<Any>,
        stateType: StateType,
        requestType: RequestType,
        persistAfterError: Boolean,
        registerUserRequest: RegisterUserRequest
    ) {
        when (result) {
            is Result.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) state.value =
                    ViewState.LoadingState(requestType)
            }
            is Result.Success -> {
                // The response payload is ignored; the credentials passed on come from the request
                // captured when registerUser was called.
                registerResult.value = RegisterEvent.OnRegisterSuccessEU(
                    registerUserRequest.uid,
                    registerUserRequest.password
                )
                if (stateType == StateType.DEFAULT) state.value = ViewState.SuccessState(requestType)
            }
            is Result.Failure -> {
                // Connectivity failures only set the error state; no OnRegisterFailed event is
                // posted for them.
                if (result.error is NoConnectivityException || result.error is UnknownHostException) {
                    state.value = ViewState.ErrorState(result.error, requestType)
                } else {
                    // Example: registerUser passes persistAfterError = false, so a service
                    // rejection sets SuccessState to end progress, and the reason travels only in
                    // OnRegisterFailed. With true, both the error state and the event would be
                    // set.
                    if (persistAfterError)
                        state.value = ViewState.ErrorState(result.error, requestType)
                    else
                        state.value = ViewState.SuccessState(requestType)

                    // The message is empty when the error is not a AltarexServiceException or
                    // carries no message.
                    registerResult.value =
                        RegisterEvent.OnRegisterFailed((result.error as? AltarexServiceException)?.error?.message.orEmpty())
                }

            }
        }
    }

    companion object {
        /** The key of the register conditions page served by GET {key}. */
        const val REGISTER_CONDITIONS_KEY = "privacyPolicy"
    }
}
