/*
 * Holds the password-reset token and submits a new password with it, reporting the outcome through
 * the events LiveData and the inherited state. restoreState has to run before definePassword,
 * because until then the token is null and the request goes out without it. Each emission of the
 * request flow is handed to handleDefinePasswordResult, which updates both events and state on
 * this same instance.
 */
package net.galviza.client.karacaeu.ui.login

import android.os.Bundle
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.common.ApiResponse as BaseResponse

class DefineNewPasswordViewModel @ViewModelInject constructor(
    private val dataManager: AltarexDataManager,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Stays null until restoreState reads the bundle's token entry.
     */
    private var token: String? = null

    /**
     * One-off results the screen reacts to: the server response on success, or a message when the
     * service rejects the request.
     */
    sealed class ViewEvent {
        data class OnPasswordSuccess(val success: BaseResponse<String>) : ViewEvent()
        data class OnErrorToken(val message: String) : ViewEvent()
    }

    val events: MutableLiveData<ViewEvent> = MutableLiveData()

    override fun restoreState(bundle: Bundle?) {
        token = bundle?.getString("token")
    }

    /**
     * Sends the new password, as password and confirm, with the reset token (POST user/recovery).
     */
    fun definePassword(password: String) {
        // The flow is collected in viewModelScope, so the request is dropped if the ViewModel is
        // cleared, and passing this as model makes state changes land on this ViewModel.
        dataManager.recoveryPassword(password, password, token.orEmpty())
            .onEach { handleDefinePasswordResult(it, StateType.DEFAULT, this, RequestType.ACTION, false) }
            .launchIn(viewModelScope)
    }
}
