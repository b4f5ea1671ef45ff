/*
 * Loads one landing page by the uid held in saved state and splits the data manager's result flow
 * into two LiveData streams. pageState carries the response to the fragment, and the inherited
 * state carries loading, success and error view states.
 */
package net.galviza.client.karacaeu.ui.landingpage

import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.cms.link.HomeResponse
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.image.Result2

class LandingPageViewModel @ViewModelInject constructor(
    dataManager: AltarexDataManager,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val pageState = MutableLiveData<State>()

    init {
        // With no contentPageID, nothing is requested and pageState never emits.
        savedStateHandle.get<String>("contentPageID")?.let { uid ->
            val requestType = RequestType.ACTION
            // Both selectors are fixed locals, so every Loading and every Success posts its view
            // state.
            val stateType = StateType.DEFAULT
            // onEach runs in viewModelScope, so the LiveData writes happen on the main thread, and
            // collection stops when the view model is cleared.
            dataManager.getLandingPage(uid).onEach { result ->
                when (result) {
                    is Result2.Loading -> {
                        if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                            state.value = ViewState.LoadingState(requestType)
                        }
                    }
                    is Result2.Success -> {
                        pageState.value = State.OnData(result.value)
                        if (stateType == StateType.DEFAULT) {
                            state.value = ViewState.SuccessState(requestType)
                        }
                    }
                    is Result2.Failure -> {
                        result.error.printStackTrace()
                        // pageState is left unchanged, so the fragment keeps the lists it last
                        // built.
                        state.value = ViewState.ErrorState(result.error, requestType)
                    }
                    else -> Unit
                }
            }.launchIn(viewModelScope)
        }
    }

    sealed class State {
        data class OnData(val response: HomeResponse) : State()
    }
}
