/*
 * Turns each catalog load result into screen state: Loading sets a loading state, Success filters
 * and publishes categories, and Failure logs the error and sets an error state. The chosen
 * StateType and RequestType decide which states are written. Shared state goes to two targets:
 * viewModel's state, and categoriesViewModel's categories and stateLiveData. CategoriesViewModel
 * passes itself as both.
 */
package net.galviza.client.karacaeu.ui.categories

import api.response.CatalogResponse
import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import net.galviza.client.karacaeu.ui.categories.CategoriesViewModel.CatalogState

class CatalogResultHandler(
  private val stateType: StateType,
  private val viewModel: BaseViewModel,
  private val requestType: RequestType,
  private val categoriesViewModel: CategoriesViewModel,
) {

  fun handle(
    result: Result2<CatalogResponse>,
  ) {
    when (result) {
      is Result2.Loading -> {
        // Loading is shown only for DEFAULT or ONLY_START_PROGRESS; any other state type leaves
        // the state as it is.
        if (checkStateType()) {
          viewModel.state.value = ViewState.LoadingState(requestType)
        }
      }
      is Result2.Success -> {
        // Keep only categories that have sub-categories, a code or a URL
        val categories = result.value.children?.filter { category ->
          category.children.isNullOrEmpty().not() || category.code.isNullOrEmpty().not() || category.url.isNullOrEmpty().not()
        }
        categoriesViewModel.categories = categories
        // If the response has no children list, categories becomes null and null is posted, so
        // observers must accept null.
        categoriesViewModel.stateLiveData.value =
          if (categories != null) CatalogState.OnCategoriesData(categories) else null
        // Content state is set only for DEFAULT, so ONLY_START_PROGRESS does not replace the
        // loading state here.
        if (stateType == StateType.DEFAULT) {
          viewModel.state.value = ViewState.ContentState(requestType)
        }
      }
      is Result2.Failure -> {
        result.error.printStackTrace()
        // The error state is set whatever the stateType.
        viewModel.state.value = ViewState.ErrorState(result.error, requestType)
      }
    }
  }

  private fun checkStateType(): Boolean {
    return stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS
  }
}
