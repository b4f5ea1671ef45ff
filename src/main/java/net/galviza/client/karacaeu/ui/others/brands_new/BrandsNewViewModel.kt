/*
 * Loads the brand list once, when the view model is created. Loading, content and error are
 * reported through the base view state, and the loaded response through brandsState. The flow is
 * collected in viewModelScope, so collection ends when the view model is cleared.
 */
package net.galviza.client.karacaeu.ui.others.brands_new

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brands.list.BrandsResponse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import app.image.Result2 as Result

class BrandsNewViewModel(dataManager: AltarexDataManager) : BaseViewModel() {

  private val mutableState = MutableLiveData<State>()
  val brandsState = mutableState

  init {

    // With DEFAULT, both the loading and the content branches below update the view state.
    val stateType = StateType.DEFAULT
    val requestType = RequestType.CUSTOM

    dataManager.getBrandsNew().onEach {
      when (it) {
        is Result.Loading -> {
          if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) state.value =
            ViewState.LoadingState(
              requestType
            )
        }

        is Result.Success -> {
          // Brands are published before the content state, so observers already have the data when
          // the screen switches to content.
          mutableState.value = State.OnBrands(it.value)
          if (stateType == StateType.DEFAULT) state.value =
            ViewState.ContentState(
              requestType
            )
        }

        is Result.Failure -> {
          it.error.printStackTrace()
          state.value =
            ViewState.ErrorState(
              it.error,
              requestType
            )
        }
      }
    }.launchIn(viewModelScope)
  }
  sealed class State {
    data class OnBrands(val brands: BrandsResponse) : State()
  }
}
