package net.galviza.client.karacaeu.ui.productList

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.Product
import app.catalog.SortOption
import app.image.Result2
import app.image.SingleLiveEvent
import app.navigation.productlist.ProductListFragmentArgs
import com.bumptech.glide.C
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ContentState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ErrorState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.LoadingState
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.util.analytics.AdjustHelper
import prefs.AppPreferences as KaracaPreferences
import productsearch.Facet
import productsearch.ProductListResponse
import wishlist.WishlistHelper

class ProductListViewModel(
    private val dataManager: AltarexDataManager,
    private val userHelper: AnalyticsUserHelper,
    val altarexPref: KaracaPreferences,
    private val wishlistHelper: WishlistHelper,
) : BaseViewModel() {

    companion object {

        /**
         * Starts a product search in viewModelScope. A non-null cid or sort overwrites the stored
         * categoryId or sortKey before the request is built, and the current productResponse is
         * passed along with them.
         */
        private fun refreshProducts(
            model: ProductListViewModel,
            cid: String? = null,
            sort: String? = null,
            freeText: String? = null,
            isSortFirst: Boolean = false,
        ) {
            cid?.let { model.categoryId = it }
            sort?.let { model.sortKey = it }
            val search = C(
                response = model.productResponse,
                id = model.categoryId,
                sortKey = model.sortKey,
                query = freeText,
                isSortFirst = isSortFirst,
            )
            // rt, st and showPopup are fixed locals, so st is always DEFAULT here and both Loading
            // and Success update the view state.
            val rt = RequestType.ACTION
            val st: StateType = StateType.DEFAULT
            val showPopup = false
            model.dataManager.getProductSearchEu(search)
                .onEach { result ->
                    when (result) {
                        is Result2.Loading -> {
                            if (st == StateType.DEFAULT || st == StateType.ONLY_START_PROGRESS)
                                model.state.value = LoadingState(rt)
                        }

                        is Result2.Success -> {
                            val res = result.value!!
                            // The flag is true only when the query is non-blank and appears in the
                            // stored "carpet_ids_key" set. A blank query gives false without
                            // reading preferences.
                            val isCarpetUser =
                                res.currentQuery.query.value.takeIf { it.isNotBlank() }
                                    ?.let { query ->
                                        val ids: Set<String> = model.altarexPref.mPrefs
                                            .getStringSet("carpet_ids_key", setOf())
                                        ids.contains(query)
                                    } ?: false
                            model.carpetFlag.value = isCarpetUser
                            model.productResponse = res
                            // Stores the id the server reports: the category code, or else the
                            // free-text search. Later refreshes reuse this value.
                            model.categoryId = res.categoryCode ?: res.freeTextSearch
                            // Marks this response as a replacement list. NextPageResultHandler
                            // sets it back to false after it appends a page.
                            model.isFirstPage = true
                            val sort = res.sorts.firstOrNull { it.isSelected }
                            // The stored sort key changes only when a selected sort with a
                            // non-null code comes back. Otherwise the previous key is kept.
                            sort?.code?.let { model.sortKey = it }
                            model.viewEvents.value = ViewEvent.OnProductResponse()
                            if (st == StateType.DEFAULT)
                                model.state.value = ContentState(rt)
                        }

                        is Result2.Failure -> {
                            val error = result.error
                            val isConnectionError =
                                error is NoConnectivityException || error is UnknownHostException
                            // Only NoConnectivityException and UnknownHostException produce
                            // ErrorState. Because showPopup is false, any other failure falls back
                            // to ContentState.
                            model.state.value =
                                if (!isConnectionError && !showPopup)
                                    ContentState(rt)
                                else
                                    ErrorState(error, rt)
                        }
                    }
                }
                .launchIn(model.viewModelScope)
        }

        /**
         * Calls getBasic and then emits OnItemWishStatusChanged for productId, so observers redraw
         * that one item.
         */
        fun getWishlist(
            model: ProductListViewModel,
            productId: String,
        ) {
            val rt = RequestType.ACTION
            val st: StateType = StateType.DEFAULT
            val showDialog = false
            AltarexDataManager.getBasic(model.dataManager)
                .onEach { result ->
                    when (result) {
                        is Result2.Loading -> {
                            if (st == StateType.DEFAULT || st == StateType.ONLY_START_PROGRESS)
                                model.state.value = LoadingState(rt)
                        }

                        is Result2.Success -> {
                            model.wishStatusUpdates.value = WishStatusEvent.OnItemWishStatusChanged(
                                productId = productId,
                            )
                            if (st == StateType.DEFAULT)
                                model.state.value = ContentState(rt)
                        }

                        is Result2.Failure -> {
                            val e = result.error
                            val shouldDisplayError =
                                e is NoConnectivityException || e is UnknownHostException
                            model.state.value =
                                if (shouldDisplayError || showDialog)
                                    ErrorState(e, rt)
                                else
                                    ContentState(rt)

                            // Non-connectivity failures still emit the change event so the item is
                            // redrawn. Connectivity failures only set ErrorState.
                            if (!shouldDisplayError) {

                                model.wishStatusUpdates.value = WishStatusEvent.OnItemWishStatusChanged(
                                    productId = productId,
                                )
                            }
                        }
                    }
                }.launchIn(model.viewModelScope)
        }

    }

    sealed class ViewEvent {
        data class OnProductResponse(
            val categoryName: String? = null,
        ) : ViewEvent()

        data class OnSortSelected(val sort: SortOption) : ViewEvent()
    }

    sealed class WishStatusEvent {
        data class OnItemWishStatusChanged(val productId: String) : WishStatusEvent()

        object Unchanged : WishStatusEvent()
    }

    // Notifies observers to update the wish status of an item
    val wishStatusUpdates = MutableLiveData<WishStatusEvent>()
    /**
     * Read-only view; only the companion functions post to wishStatusUpdates.
     */
    val wishStatus: LiveData<WishStatusEvent> = wishStatusUpdates

    var productResponse: ProductListResponse? = null
    val viewEvents = MutableLiveData<ViewEvent>()
    val carpetFlag = MutableLiveData(false)
    val carpetFlagLiveData: LiveData<Boolean> = carpetFlag

    val eventFlow = SingleLiveEvent<ViewEvent>()

    /**
     * Pagination guard. NextPageResultHandler clears it on success and on failure.
     */
    val loadingMore = AtomicBoolean(false)
    @JvmField
    var categoryId: String = ""
    /**
     * Used until restoreState replaces it with args.sortBy.
     */
    var sortKey: String = "altarexScore"
    var searchQuery: String = ""
    var isFirstPage: Boolean = false
    var isSortFirst: Boolean = false
    @JvmField
    var isBusy = false
    var isFilterReady = false

    /** Runs the search again; a non-null cid or sortKey replaces the stored one first. */
    fun refreshProducts(cid: String? = null, sortKey: String? = null, freeText: String? = null, isSortFirst: Boolean = false) =
        Companion.refreshProducts(this, cid, sortKey, freeText, isSortFirst)

    /** Loads the page the url asks for; NextPageResultHandler appends it and clears loadingMore. */
    @Suppress("UNCHECKED_CAST")
    fun loadNextPage(url: String) {
        val handler = NextPageResultHandler(StateType.NONE, this, RequestType.ACTION, false, this)
        dataManager.getProductSearchEu(url).onEach { handler.handle(it as Result2<ProductListResponse>) }.launchIn(viewModelScope)
    }

    /** Adds the product to the wishlist; AddWishlistResultHandler applies each result. */
    fun addWishlist(product: Product) {
        val handler = AddWishlistResultHandler(StateType.DEFAULT, this, RequestType.ACTION, product, this)
        dataManager.wishlistAddEu(product.code).onEach { handler.handle(it) }.launchIn(viewModelScope)
    }

    /** Removes the product from the wishlist; RemoveWishlistResultHandler applies each result. */
    fun removeWishList(product: Product) {
        val handler = RemoveWishlistResultHandler(StateType.DEFAULT, this, RequestType.ACTION, product, this)
        dataManager.wishlistRemoveEu(product.code).onEach { handler.handle(it) }.launchIn(viewModelScope)
    }

    /** A category tab: the products of that quick-filter category. */
    fun showCategory(position: Int) {
        productResponse?.categoryQuickFilter?.categories?.getOrNull(position)?.categoryId?.let { refreshProducts(cid = it) }
    }

    /** Clears the facet's selected values and runs the search again, as its clear button does. */
    fun removeFilter(facet: Facet) {
        for (value in facet.values) {
            value.selected = false
        }
        refreshProducts()
    }

    override fun restoreState(arguments: Bundle?) {
        val bundle = arguments!!

        // Tracked on every restoreState call, including those that trigger no reload.
        AdjustHelper.EventType.VIEW_LISTING.track()

        val args = ProductListFragmentArgs.fromBundle(bundle)
        sortKey = args.sortBy
        // A brand's list (BrandsFragment, NavRouter) hands its manufacturer on in place of a category.
        var brandId = bundle.getString("mainCategoryId") ?: bundle.getString("manufacturer")
        var query = bundle.getString("query")

        val deepLinkType = args.deepLinkType
        val deepLinkId = args.deepLinkId
        // A deep link is honoured only when both type and id are non-blank. "category" overrides
        // mainCategoryId, and any other type returns here without loading anything.
        if (deepLinkType != null && deepLinkType.isNotBlank() && deepLinkId != null && deepLinkId.isNotBlank()) {
            when (deepLinkType) {
                "category" -> {
                    brandId = deepLinkId
                }

                else -> return
            }
        }

        // mainCategoryId takes precedence over query. When both are null, nothing is loaded.
        val categoryIdToUse = brandId ?: query
        if (categoryIdToUse != null) {
            if (categoryIdToUse.isNotEmpty()) searchQuery = categoryIdToUse

            // Reloads only when the id differs from the current one. Restoring with the same id
            // keeps the loaded response and skips the request.
            if (categoryId != categoryIdToUse) {
                // Cleared first so the new search is not built from the previous category's
                // response.
                productResponse = null
                categoryId = categoryIdToUse
                isSortFirst = bundle.getBoolean("isSortFirst")
                refreshProducts(
                    model = this,
                    isSortFirst = isSortFirst,
                )
                userHelper.setUserProperty(
                    AnalyticsUserHelper.UserProperties.LAST_VISITED_CATEGORY_ID,
                    categoryId,
                )
            }
        }
    }
}
