/*
 * Loads the home page and resolves links for the home screen, turning each Loading, Success or
 * Failure result from the data manager's flows into view state, events and observable fields.
 * getHomePage runs once when the model is built and runs again from restoreState only while
 * needsReload is set; a successful load clears that flag. getUrlType navigates to the first active
 * link type it receives. getRelatedProductsAsync wraps the callback-based Seltanor request in a
 * coroutine and maps the answer into products. All work runs in viewModelScope, so it stops when
 * the model is cleared.
 */
package net.galviza.client.karacaeu.ui.home.homev2

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cms.link.HomeResponse
import app.gift.RecommendedProduct
import com.google.gson.Gson
import com.seltanor.Seltanor
import com.seltanor.api.SeltanorResponse
import config.AppConfig
import prefs.AppPreferences as KaracaPreferences
import java.net.UnknownHostException
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import recommendation.KaracaCallback
import app.image.Result2 as Result
import vm.NavRouter

class HomePageViewModel(
    private val dataManager: AltarexDataManager,
    gson: Gson,
    private val seltanorHelper: SeltanorHelper,
    private val altarexPref: KaracaPreferences
) : BaseViewModel() {

    sealed class NavigationEvent {
        data class OnLink(val link: String) : NavigationEvent()
        object OnFailureEvent: NavigationEvent()
    }

    sealed class HomeEvent {
        data class OnData(val home: HomeResponse) : HomeEvent()
        /**
         * getHomePage passes only the code, so errorMessage always keeps its default here.
         */
        data class OnError(val errorCode: String?, val errorMessage: String = "Homepage") : HomeEvent()
    }

    /**
     * Setting value needs the main thread; the flows below are collected in viewModelScope, which
     * runs on the main dispatcher.
     */
    val events = MutableLiveData<HomeEvent>()

    /**
     * Holds the last successful response and is not cleared by a later failure.
     */
    val home = ObservableField<HomeResponse?>()

    private val requestCache = mutableMapOf<String, Any>()

    var selectedPosition = -1
    @JvmField
    val showProgress = ObservableBoolean(true)

    /** Flipped by the big slider (true) and the page (false) clicks; the toolbar reads it. */
    val isDark = ObservableBoolean(false)

    /** Seltanor rows already loaded, by component uid. */
    val cachedRecommendedProducts = mutableMapOf<String, List<RecommendedProduct>>()

    /**
     * Cleared on each successful home load; restoreState fetches again only while it is true.
     */
    val needsReload = ObservableBoolean(false)

    private val _navigation = MutableLiveData<NavigationEvent>()
    val navigation: MutableLiveData<NavigationEvent> = _navigation

    private val tabChanged = ObservableBoolean(false)

    init{
        // The first load takes its error-event behaviour from AppConfig, while later reloads use
        // the default of false.
        getHomePage(showErrorEvent = AppConfig.showHomeErrorEvent)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        if(needsReload.get() == true) {
            getHomePage()
        }
    }

    fun getHomePage(showErrorEvent: Boolean = false){
        // Failures that are not network errors follow this flag. With showErrorEvent false the
        // screen shows ErrorState and no event is sent. With it true the screen stays in
        // ContentState and an OnError event carries the code instead.
        val needToFetchData = !showErrorEvent
        // Fixed at DEFAULT, so every Loading result sets the loading state and every Success sets
        // the content state.
        val statusState = StateType.DEFAULT
        dataManager.getHomeV3Eu()
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        if (statusState == StateType.DEFAULT || statusState == StateType.ONLY_START_PROGRESS) {
                            state.value = ViewState.LoadingState(RequestType.ACTION)
                        }
                    }
                    is Result.Success -> {
                        val data = result.value
                        // The flag, the field and the event are all updated before the content
                        // state is set, so observers of the state see the new data.
                        needsReload.set(false)
                        home.set(data)
                        events.value = HomeEvent.OnData(data)
                        if (statusState == StateType.DEFAULT) {
                            state.value = ViewState.ContentState(RequestType.ACTION)
                        }
                    }
                    is Result.Failure -> {
                        // Only these two exception types count as network errors; they always give
                        // ErrorState and never an OnError event.
                        val isNetworkError = result.error is NoConnectivityException
                                || result.error is UnknownHostException
                        state.value = if (isNetworkError) {
                            ViewState.ErrorState(result.error, RequestType.ACTION)
                        } else if (needToFetchData) {
                            ViewState.ErrorState(result.error, RequestType.ACTION)
                        } else {
                            // If data fetch is not required just show Content state.
                            ViewState.ContentState(RequestType.ACTION)
                        }

                        if (!isNetworkError) {
                            val error: Throwable = result.error
                            if (showErrorEvent) {
                                // When the error is not a AltarexServiceException, or carries no
                                // status code, the code passed is the string "null", not a null
                                // value.
                                events.value = HomeEvent.OnError((error as? AltarexServiceException)?.error?.statusCode.toString())
                            }
                        }
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    fun getUrlType(
        view: View,
        url: String,
        activity: Activity
    ) {
        val statusState = StateType.DEFAULT
        // Each call starts a new collection, so repeated clicks run the lookup again.
        dataManager.getUrlType(url)
            .onEach { result ->
                when (result) {
                    is Result.Loading -> {
                        if (statusState == StateType.DEFAULT || statusState == StateType.ONLY_START_PROGRESS) {
                            state.value = ViewState.LoadingState(RequestType.ACTION)
                        }
                    }
                    is Result.Success -> {
                        result.value
                            .urlTypes?.firstOrNull { it?.active == true }
                            ?.let {
                                NavRouter.navigateByLinkType(
                                    view,
                                    it,
                                    null,
                                    altarexPref,
                                    activity
                                )
                            }
                        if (statusState == StateType.DEFAULT) {
                            state.value = ViewState.ContentState(RequestType.ACTION)
                        }
                    }
                    is Result.Failure -> {
                        val isNetworkError = result.error is NoConnectivityException
                                || result.error is UnknownHostException

                        // Any failure other than a network error is silent: the screen returns to
                        // content with no event.
                        state.value = if(isNetworkError){
                            ViewState.ErrorState(result.error, RequestType.ACTION)
                        } else {
                            ViewState.ContentState(RequestType.ACTION)
                        }
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs in viewModelScope and returns at once; callers await the Deferred for the list.
     */
    fun getRelatedProductsAsync(stockCode: String): Deferred<List<RecommendedProduct>> = viewModelScope.async {
        // Suspends until the KaracaCallback given the continuation resumes it with the request's
        // result.
        val response = suspendCoroutine<Any?> {
            // Language, location and the preference read by getDc are sent as request properties;
            // each value may be null.
            val properties = HashMap<String, String?>()
            properties["OM.p_lng"] = altarexPref.getLanguage()
            properties["OM.p_loc"] = altarexPref.getLocation()
            properties["OM.p_dc"] = altarexPref.getDc()

            Seltanor.CallAPI()
                ?.buildTargetRequest(
                    stockCode,
                    null,
                    properties,
                    emptyList(),
                )
                ?.executeAsync(KaracaCallback(it))
        } as? SeltanorResponse
        // The zone's products are the "recommendations" array of the answer; a failure gives none.
        val items = response?.json?.getJSONArray("recommendations")
        // The items!! is reached only when items is non-null, since a null array gives a size of
        // 0; for example, 3 recommendations give 3 products in array order.
        List(items?.length() ?: 0) { RecommendedProduct(items!!.getJSONObject(it)) }
    }

}
