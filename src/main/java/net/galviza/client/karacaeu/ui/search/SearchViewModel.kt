/*
 * Backs the search screen. It loads initial suggestions, runs queries, loads further result pages
 * and resolves the link behind a result, and publishes each outcome through LiveData. The
 * constructor reads two endpoint URLs and the visitor id from preferences. A non-empty
 * wawlabs_init URL selects the WawLabs path; otherwise an empty product search and postInit
 * widgets are loaded. Each request started here is a Flow of Loading, Success and Failure,
 * collected in viewModelScope and mirrored into the inherited state with an INIT, CUSTOM or ACTION
 * request type. Both search methods share currentQuery, so repeating the last query sends nothing.
 */
package net.galviza.client.karacaeu.ui.search

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelteno.insider.Insider
import search.SearchFilter
import search.SearchSchema
import search.SearchWidget
import app.search.model.InitResult
import app.search.model.SearchResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.util.analytics.AdjustHelper
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import prefs.AppPreferences as AltarexPreferences
import app.gift.Link
import app.image.Result2 as RequestResult

/**
 * The preference values are read once, when the object is built, so a later change to them has no
 * effect on an existing instance.
 */
class SearchViewModel(
    altarexPref: AltarexPreferences,
    seltanorHelper: SeltanorHelper,
    val dataManager: AltarexDataManager,
) : BaseViewModel() {

    /**
     * This starts as null, so the first search always passes the repeat check, even with an empty
     * input.
     */
    var currentQuery: String? = null
    val searchState = MutableLiveData<SearchState>(SearchState.Idle)
    /**
     * This starts as true and follows the last input handed to either search method, even when
     * that input was a repeat and no request was sent.
     */
    val emptyQuery = MutableLiveData<Boolean>(true)
    /**
     * This is public and mutable because SearchViewModelGetUrlAlias writes to it directly; screens
     * should observe the read-only links instead.
     */
    val linkEvents = MutableLiveData<ViewEvent>()

    val links: LiveData<ViewEvent> = linkEvents
    /**
     * An empty value here (the default) makes the init block take the non-WawLabs path.
     */
    val wawLabsInitUrl = altarexPref.getString("wawlabs_init", "")
    val wawLabsSearchUrl = altarexPref.getString("wawlabs_search", "")
    val visitorId: String = altarexPref.getVisitorId()
    var firstLoad = true
    /**
     * The init block runs once, at construction, and picks exactly one of the two initial loading
     * paths.
     */
    init {
        if (wawLabsInitUrl.isNotEmpty()) {
            getInitWawLabs()
        } else {
            // The empty query sets currentQuery to "", so a later sendSearch("") sends nothing
            // until a different query has been sent.
            sendSearch("")
            // postInit can return null. In that case the safe calls skip collection, and no INIT
            // state or initResults value is posted.
            dataManager.postInit(listOf(SearchWidget("searchTerms", SearchFilter(5, null, "searchVolumes.daily")), SearchWidget("trendProducts", SearchFilter(4, "DESC", "sales.daily"))))
                ?.onEach { result ->
                    when (result) {
                        is RequestResult.Loading -> {
                            state.value = ViewState.LoadingState(RequestType.INIT)
                        }
                        is RequestResult.Success -> {
                            initResults.value = result.value.results
                            state.value = ViewState.ContentState(RequestType.INIT)
                        }
                        is RequestResult.Failure -> {
                            result.error.printStackTrace()
                            state.value = ViewState.ErrorState(result.error, RequestType.INIT)
                        }
                    }
                }
                ?.launchIn(viewModelScope)
        }
    }
    /**
     * Both initial paths write here, each on success, with the results of their response.
     */
    val initResults = MutableLiveData<InitResult>()
    val initResultsView: LiveData<InitResult> = initResults

    fun getInitWawLabs() {
        // Setting currentQuery to "" makes a later sendSearchWawLabs("") return early, as if the
        // empty query had already been searched.
        currentQuery = ""
        dataManager.postInitWawLabs(wawLabsInitUrl, visitorId)
            .onEach { result ->
                when (result) {
                    is RequestResult.Loading -> {
                        state.value = ViewState.LoadingState(RequestType.INIT)
                    }
                    is RequestResult.Success -> {
                        initResults.value = result.value.results
                        state.value = ViewState.ContentState(RequestType.INIT)
                    }
                    is RequestResult.Failure -> {
                        result.error.printStackTrace()
                        state.value = ViewState.ErrorState(result.error, RequestType.INIT)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun sendSearch(input: String) {
        // This is set before the repeat check, so the empty flag stays current even when no
        // request follows.
        emptyQuery.value = input == ""
        if (currentQuery == input) {
            return
        }
        currentQuery = input
        // Resetting to Idle before the request keeps the previous query's results from being shown
        // while the new one loads.
        searchState.value = SearchState.Idle
        // Every schema carries the same input and differs only in its type name and filter values.
        // The product schema has the largest first filter value (10), the other four have 3.
        val searchList = mutableListOf<SearchSchema>()
        searchList.add(SearchSchema("product", input, SearchFilter(10, "DESC", null)))
        searchList.add(SearchSchema("brand", input, SearchFilter(3, null, null)))
        searchList.add(SearchSchema("category", input, SearchFilter(3, null, null)))
        searchList.add(SearchSchema("campaign", input, SearchFilter(3, null, null)))
        searchList.add(SearchSchema("promotion", input, SearchFilter(3, null, null)))

        dataManager.postSearch(searchList.toList())
            .onEach { result ->
                when (result) {
                    is RequestResult.Loading -> {
                        state.value = ViewState.LoadingState(RequestType.CUSTOM)
                    }
                    is RequestResult.Success -> {
                        val response = result.value
                        searchState.value = SearchState.OnSearchData(response.results, input)
                        AdjustHelper.EventType.SEARCH_PRODUCT.track()
                        // item_count falls back to 0 when the response has no results.
                        val totalProductRecords = response.results?.count() ?: 0
                        // When no tracker is set, the analytics event is skipped, but the Insider
                        // event and the content state below still follow.
                        EventHelper.tracker?.let { analytics ->
                            val eventValue = analytics.searchEventName()
                            val queryKey = analytics.searchTermKey()
                            eventValue.let { eventType ->
                                val bundle = bundleOf(
                                    queryKey to input,
                                    "item_count" to totalProductRecords
                                )
                                analytics.logEvent(eventType, bundle)
                            }
                        }
                        // The Insider event is recorded only after a successful response, unlike
                        // in sendSearchWawLabs, which tags it before any result arrives.
                        val insider = Insider.Instance.tagEvent("searched")
                        insider.addParameterWithString("search_term", input)
                        insider.build()
                        // The content state comes last, after all tracking calls have run.
                        state.value = ViewState.ContentState(RequestType.CUSTOM)
                    }
                    is RequestResult.Failure -> {
                        result.error.printStackTrace()
                        state.value = ViewState.ErrorState(result.error, RequestType.CUSTOM)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
    fun sendSearchWawLabs(input: String) {
        emptyQuery.value = input == ""
        if (currentQuery == input) {
            return
        }
        currentQuery = input

        // The enter event and the search below are two separate flows collected at the same time.
        // Both write CUSTOM states, so whichever finishes last decides the final loading, content
        // or error state.
        dataManager.getEnterWawLabsEvent(input)
            .onEach { result ->
                when (result) {
                    is RequestResult.Loading -> {
                        state.value = ViewState.LoadingState(RequestType.CUSTOM)
                    }
                    is RequestResult.Success -> {
                        state.value = ViewState.ContentState(RequestType.CUSTOM)
                    }
                    is RequestResult.Failure -> {
                        result.error.printStackTrace()
                        state.value = ViewState.ErrorState(result.error, RequestType.CUSTOM)
                    }
                }
            }
            .launchIn(viewModelScope)
        val insider = Insider.Instance.tagEvent("searched")
        insider.addParameterWithString("search_term", input)
        insider.build()
        // searchState goes back to Idle before the WawLabs search starts, so old results are
        // cleared while it loads.
        searchState.value = SearchState.Idle
        dataManager.getSearch(input, wawLabsSearchUrl, visitorId)
            .onEach { result ->
                when (result) {
                    is RequestResult.Loading -> {
                        state.value = ViewState.LoadingState(RequestType.CUSTOM)
                    }
                    is RequestResult.Success -> {
                        searchState.value = SearchState.OnSearchData(result.value.results, input)
                        state.value = ViewState.ContentState(RequestType.CUSTOM)
                    }
                    is RequestResult.Failure -> {
                        result.error.printStackTrace()
                        state.value = ViewState.ErrorState(result.error, RequestType.CUSTOM)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
    /**
     * Loads one further page of the shown query and posts it with the products already shown in
     * front, so the list grows; the new page's params replace the old ones.
     */
    fun getPageProduct(current: SearchState.OnSearchData, page: Int, sorts: String?) {
        // The query comes from the passed state, not from currentQuery, so the page belongs to the
        // results already shown even if a newer query has been typed.
        dataManager.getSearchPage(current.query, wawLabsSearchUrl, visitorId, page, sorts)
            .onEach { result ->
                when (result) {
                    is RequestResult.Loading -> {
                        state.value = ViewState.LoadingState(RequestType.CUSTOM)
                    }
                    is RequestResult.Success -> {
                        val next = result.value.results
                        // This mutates the new page's list in place. For example, 20 shown
                        // products plus a 20-product page give 40 products, with the shown ones
                        // first.
                        current.result?.products?.data?.let { shown -> next?.products?.data?.addAll(0, shown) }
                        searchState.value = SearchState.OnSearchData(next, current.query)
                        state.value = ViewState.ContentState(RequestType.CUSTOM)
                    }
                    is RequestResult.Failure -> {
                        result.error.printStackTrace()
                        state.value = ViewState.ErrorState(result.error, RequestType.CUSTOM)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Looks up the link behind a search result's url (GET urlType/?urlId=).
     * SearchViewModelGetUrlAlias posts it to linkEvents together with the title.
     */
    fun getUrlAlias(url: String?, title: String?) {
        // The same object is passed twice: once as BaseViewModel, for view state, and once as
        // SearchViewModel, for linkEvents. DEFAULT lets both the loading and the content states
        // through.
        val handler = SearchViewModelGetUrlAlias(StateType.DEFAULT, this, RequestType.ACTION, this, title)
        // A new handler is made on each call, so each request keeps its own title.
        dataManager.getUrlType(url).onEach { handler(it) }.launchIn(viewModelScope)
    }

    /**
     * Collects the WawLabs search-detail event. Only the view state follows it; the payload is not
     * used. Loading is shown for DEFAULT and ONLY_START_PROGRESS, and content only for DEFAULT.
     */
    fun sendSearchWawLabsDetail(stateType: StateType, requestType: RequestType): suspend (RequestResult<*>) -> Unit = { result ->
        when (result) {
            is RequestResult.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    state.value = ViewState.LoadingState(requestType)
                }
            }
            is RequestResult.Success -> {
                if (stateType == StateType.DEFAULT) {
                    state.value = ViewState.ContentState(requestType)
                }
            }
            is RequestResult.Failure -> {
                // Failures set the error state for every stateType, including those that hide
                // loading or content.
                result.error.printStackTrace()
                state.value = ViewState.ErrorState(result.error, requestType)
            }
        }
    }
    /**
     * OnSearchData keeps the query alongside the results, so getPageProduct can request the next
     * page of that same query.
     */
    sealed class SearchState {
        object Idle : SearchState()
        data class OnSearchData(
            val result: SearchResult?,
            val query: String
        ) : SearchState()
    }
    /**
     * OnLink may carry a null link when no active url type was found. The title is passed through
     * from getUrlAlias unchanged.
     */
    sealed class ViewEvent {
        object NoLink : ViewEvent()
        data class OnLink(
            val link: Link?,
            val title: String?
        ): ViewEvent()
    }

}
