/*
 * Fetches FAQ groups from AltarexDataManager and publishes them as FaqState LiveData, while
 * reporting loading, success and failure through the base class's state. Each getFaqs call
 * collects a new flow in viewModelScope, so repeated calls run side by side until the view model
 * is cleared.
 */
package net.galviza.client.karacaeu.ui.others.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.data.model.FaqGroup
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.image.Result2

@HiltViewModel
class FaqViewModel @Inject constructor(
    val dataManager: AltarexDataManager,
) : BaseViewModel() {

    sealed class FaqState {
        data class OnFaqData(
            val faqGroup: List<FaqGroup>,
        ) : FaqState()
    }

    val mutableState = MutableLiveData<FaqState>()
    /**
     * This refers to the same MutableLiveData, so readers of faqState can also write to it.
     */
    val faqState = mutableState

    // Loads the FAQ groups; progress and errors are reported through requestState.
    fun getFaqs() {
        // Both values are fixed here, so the conditions below always take the DEFAULT branch.
        val requestType = BaseViewModel.RequestType.INIT
        val stateType = BaseViewModel.StateType.DEFAULT
        dataManager.getFaqs()
            .onEach { result ->
                when (result) {
                    is Result2.Loading -> {
                        if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                            state.value = BaseViewModel.ViewState.LoadingState(requestType)
                        }
                    }
                    is Result2.Success -> {
                        // The data is published before SuccessState, so it is already set when
                        // success is reported.
                        mutableState.value = FaqState.OnFaqData(result.value)
                        if (stateType == BaseViewModel.StateType.DEFAULT) {
                            state.value = BaseViewModel.ViewState.SuccessState(requestType)
                        }
                    }
                    is Result2.Failure -> {
                        // On failure, faqState keeps any earlier data, and ErrorState is sent
                        // whatever the stateType.
                        result.error.printStackTrace()
                        state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
