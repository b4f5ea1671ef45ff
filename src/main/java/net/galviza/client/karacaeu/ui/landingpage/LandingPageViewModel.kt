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
    /**
     * LiveData keeps the last value, so a recreated fragment redraws from it without a new
     * request.
     */
    val state = MutableLiveData<State>()

    init {
        // Without a "contentPageID" argument no request is made and state never gets a value.
        savedStateHandle.get<String>("contentPageID")?.let { uid ->
            val requestType = RequestType.ACTION
            val stateType = StateType.DEFAULT
            dataManager.getLandingPage(uid).onEach { result ->
                when (result) {
                    is Result2.Loading -> {
                        if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                            requestState.value = RequestState.Started(requestType)
                        }
                    }
                    is Result2.Success -> {
                        // Data is published before Completed, so observers have content when
                        // progress ends.
                        state.value = State.OnData(result.data)
                        if (stateType == StateType.DEFAULT) {
                            requestState.value = RequestState.Completed(requestType)
                        }
                    }
                    is Result2.Error -> {
                        result.exception.printStackTrace()
                        // Errors are reported whatever stateType is.
                        requestState.value = RequestState.Failed(result.exception, requestType)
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
