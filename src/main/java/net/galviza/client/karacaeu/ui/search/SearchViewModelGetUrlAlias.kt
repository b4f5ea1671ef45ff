/*
 * Turns each result of a url-type request into view state and a link event for the search screen.
 * SearchViewModel.getUrlAlias builds one instance per request, holding the title to pass along,
 * and calls it for every emitted result. Loading, content and error states go to the BaseViewModel
 * argument, while the found link goes to linkEvents on the SearchViewModel argument.
 */
package net.galviza.client.karacaeu.ui.search

import app.search.model.UrlTypeLinks
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import app.image.Result2 as RequestResult

/**
 * Handles the url alias response: posts the first active link together with the title.
 */
class SearchViewModelGetUrlAlias(
    private val stateType: StateType,
    private val viewModel: BaseViewModel,
    private val requestType: RequestType,
    private val searchViewModel: SearchViewModel,
    private val title: String?
) : (RequestResult<UrlTypeLinks>) -> Unit {

    override fun invoke(result: RequestResult<UrlTypeLinks>) {
        when (result) {
            is RequestResult.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    viewModel.state.value = ViewState.LoadingState(requestType)
                }
            }
            is RequestResult.Success -> {
                val urlTypeLinks = result.value
                // Null entries and inactive ones are skipped. If none is active, or urlTypes is
                // null, activeLink is null and an OnLink with a null link is still posted.
                val activeLink = urlTypeLinks.urlTypes?.firstOrNull { it?.active == true }
                // The link is posted before the content state, whatever the stateType.
                searchViewModel.linkEvents.value = SearchViewModel.ViewEvent.OnLink(activeLink, title)
                if (stateType == StateType.DEFAULT) {
                    viewModel.state.value = ViewState.ContentState(requestType)
                }
            }
            is RequestResult.Failure -> {
                result.error.printStackTrace()
                viewModel.state.value = ViewState.ErrorState(result.error, requestType)
            }
        }
    }
}
