/*
 * Loads manufacturers or brands from AltarexDataManager and reports on two LiveData channels.
 * uiState carries the data as UiState, and the inherited state carries loading, success and error
 * for the request. Both loaders map each Result emitted by their flow into these updates in the
 * same way.
 */
package net.galviza.client.karacaeu.ui.others.brands

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.gift.Brand
import app.image.Result2 as Result
import brand.BrandResponse

class BrandsViewModel(private val dataManager: AltarexDataManager) : BaseViewModel() {
    /**
     * Both cases share one LiveData, so the latest load of either kind replaces the other for
     * observers.
     */
    sealed class UiState {
        data class OnData(val manufacturers: List<Brand>?) : UiState()
        data class OnBrands(val brands: BrandResponse?) : UiState()
    }
    private val mutableState = MutableLiveData<UiState>()
    val uiState = mutableState

    fun getManufacturers() {
        // stateType is fixed to DEFAULT, so the checks below always pass: Loading always posts
        // LoadingState and Success always posts SuccessState.
        val stateType = BaseViewModel.StateType.DEFAULT
        val requestType = BaseViewModel.RequestType.INIT
        // launchIn ties collection to viewModelScope, which cancels it when the view model is
        // cleared. Each call starts another collection alongside any that are still running.
        dataManager.getManufacturers()
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                            state.value = BaseViewModel.ViewState.LoadingState(requestType)
                        }
                    }
                    is Result.Success -> {
                        // The data is posted before SuccessState, so an observer reacting to state
                        // finds the list already set in uiState.
                        mutableState.value = UiState.OnData(result.value)
                        if (stateType == BaseViewModel.StateType.DEFAULT) {
                            state.value = BaseViewModel.ViewState.SuccessState(requestType)
                        }
                    }
                    is Result.Failure -> {
                        // A failure leaves uiState untouched, so a list shown earlier stays
                        // visible while ErrorState reports the error.
                        result.error.printStackTrace()
                        state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun getBrands(categoryId: Int?) {
        val stateType = BaseViewModel.StateType.DEFAULT
        val requestType = BaseViewModel.RequestType.INIT
        // Handles results the same way as getManufacturers, except that a success posts OnBrands.
        dataManager.getBrands()
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                            state.value = BaseViewModel.ViewState.LoadingState(requestType)
                        }
                    }
                    is Result.Success -> {
                        mutableState.value = UiState.OnBrands(result.value)
                        if (stateType == BaseViewModel.StateType.DEFAULT) {
                            state.value = BaseViewModel.ViewState.SuccessState(requestType)
                        }
                    }
                    is Result.Failure -> {
                        result.error.printStackTrace()
                        state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
                    }
                }
            }.launchIn(viewModelScope)
    }
}
