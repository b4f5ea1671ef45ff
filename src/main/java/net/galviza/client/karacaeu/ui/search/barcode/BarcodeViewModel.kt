/*
 * Searches products for a given text and publishes the outcome through LiveData. getProduct
 * collects the data manager's result flow in viewModelScope and turns each Result into two
 * outputs. uiState holds the search outcome (Idle, NoResults or OnSearchData), and the inherited
 * state holds the loading, content or error status.
 */
package net.galviza.client.karacaeu.ui.search.barcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.ProductListData
import app.image.Result2 as Result
import java.net.UnknownHostException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException

class BarcodeViewModel(private val dataManager: AltarexDataManager) : BaseViewModel() {
    sealed class ViewState {
        object Idle : ViewState()

        object NoResults : ViewState()

        data class OnSearchData(val value: ProductListData) : ViewState()
    }

    /**
     * Starts as Idle from init. NoResults covers both a null or empty product list and any failure
     * that is not a network error.
     */
    val uiState = MutableLiveData<ViewState>()
    val loading = MutableLiveData<Boolean>()

    init {
        uiState.value = ViewState.Idle
        loading.value = false
    }

    fun getProduct(text: String) {
        // Request options: no progress state, custom request type, errors are not shown
        val stateType = BaseViewModel.StateType.NONE
        val requestType = BaseViewModel.RequestType.CUSTOM
        // Because stateType is NONE, the Loading branch never sets state and Success never sets
        // ContentState, so only the Failure branch writes state.
        val isShowError = false
        dataManager.getProducts(text).onEach {
            when (it) {
                is Result.Loading -> if (stateType == BaseViewModel.StateType.DEFAULT
                    || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                    state.value = BaseViewModel.ViewState.LoadingState(requestType)
                }
                is Result.Success -> {
                    // isNullOrEmpty is true when value is null or products is null or empty, so
                    // the !! below only runs on a non-null value.
                    if (it.value?.products.isNullOrEmpty()) {
                        uiState.value = ViewState.NoResults
                    } else {
                        uiState.value = ViewState.OnSearchData(it.value!!)
                    }
                    if (stateType == BaseViewModel.StateType.DEFAULT) {
                        state.value = BaseViewModel.ViewState.ContentState(requestType)
                    }
                }
                is Result.Failure -> {
                    with(it.error) {
                        val isNetworkError = (this is NoConnectivityException || this is UnknownHostException)
                        // Since isShowError is false, only NoConnectivityException or
                        // UnknownHostException produce ErrorState. Any other error produces
                        // ContentState plus NoResults, while a network error leaves uiState
                        // unchanged.
                        state.value = if (isNetworkError || isShowError) {
                            BaseViewModel.ViewState.ErrorState(it.error, requestType)
                        } else {
                            BaseViewModel.ViewState.ContentState(requestType)
                        }
                        if (!isNetworkError) {
                            uiState.value = ViewState.NoResults
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

}
