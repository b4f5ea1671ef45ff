/*
 * Maps each result of a search-detail request onto the view state of the given BaseViewModel and
 * discards the response payload. It applies the same stateType rules as the lambda returned by
 * SearchViewModel.sendSearchWawLabsDetail, but as a class that can be passed where a result
 * handler is expected.
 */
package net.galviza.client.karacaeu.ui.search

import app.search.model.PrimeWidgetResponse
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import app.image.Result2 as RequestResult

/**
 * Handles the search detail response; only the view state is updated.
 */
class SearchViewModelSendSearchWawLabsDetail(
    private val stateType: StateType,
    private val viewModel: BaseViewModel,
    private val requestType: RequestType
) : (RequestResult<PrimeWidgetResponse<*>>) -> Unit {

    override fun invoke(result: RequestResult<PrimeWidgetResponse<*>>) {
        when (result) {
            is RequestResult.Loading -> {
                // With ONLY_START_PROGRESS, loading is posted but success posts nothing, so the
                // state is left at loading after a successful response.
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    viewModel.state.value = ViewState.LoadingState(requestType)
                }
            }
            is RequestResult.Success -> {
                if (stateType == StateType.DEFAULT) {
                    viewModel.state.value = ViewState.ContentState(requestType)
                }
            }
            is RequestResult.Failure -> {
                // Errors are posted for every stateType.
                result.error.printStackTrace()
                viewModel.state.value = ViewState.ErrorState(result.error, requestType)
            }
        }
    }
}
