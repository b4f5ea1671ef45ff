/*
 * Keeps the category data for the categories screen. getCatalog collects the data manager's
 * catalog flow in viewModelScope and hands every emission to a CatalogResultHandler. That handler
 * fills categories and stateLiveData and sets the base view state.
 */
package net.galviza.client.karacaeu.ui.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import api.response.CatalogResponse
import categories.CategoriesAdapter
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager

class CategoriesViewModel (
  private val dataManager: AltarexDataManager
): BaseViewModel() {

  internal val stateLiveData: MutableLiveData<CatalogState> =
    MutableLiveData<CatalogState>()
  /**
   * The same instance as stateLiveData, not a read-only view, so outside code can also post values
   * to it.
   */
  val exposedState: MutableLiveData<CatalogState> = stateLiveData

  internal var loaded = false

  internal val itemCallback = CategoriesAdapter.Selection()

  internal var categories: List<CatalogResponse>? = null

  /** Loads the category tree (cms/category-navigation); CatalogResultHandler posts it. */
  fun getCatalog() {
    val handler = CatalogResultHandler(BaseViewModel.StateType.DEFAULT, this, BaseViewModel.RequestType.INIT, this)
    // Each call starts another collection; all of them are cancelled when viewModelScope is
    // cleared.
    dataManager.getCatalogs().onEach { handler.handle(it) }.launchIn(viewModelScope)
  }

  sealed class CatalogState {
    data class OnCategoriesData(val categories: List<CatalogResponse>) : CatalogState()
  }

}
