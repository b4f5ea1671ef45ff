package net.galviza.client.karacaeu.ui.productList

import productsearch.ProductListResponse
import app.image.Result2
import java.net.UnknownHostException
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ContentState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ErrorState
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.LoadingState
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException

/**
 * Merges a next-page result into the loaded list. keepContent makes non-connectivity failures show
 * ErrorState as well.
 */
class NextPageResultHandler(
    private val stateType: StateType,
    private val model: BaseViewModel,
    private val requestType: RequestType,
    private val keepContent: Boolean,
    private val viewModel: ProductListViewModel,
) {
    fun handle(result: Result2<ProductListResponse>) {
        when (result) {
            is Result2.Loading -> {
                if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS) {
                    model.state.value = LoadingState(requestType)
                }
            }

            is Result2.Success -> {
                val res = result.value
                // carpetFlag güncelleme
                val carpetIds = res.currentQuery.query.value.takeIf { it.isNotBlank() }
                    ?.let { query ->
                        val ids: Set<String> = viewModel.altarexPref.mPrefs
                            .getStringSet("carpet_ids_key", setOf())
                        ids.contains(query)
                    } ?: false
                viewModel.carpetFlag.value = carpetIds
                // Appends the new page after the products already loaded. With 20 loaded and 20
                // returned, res ends up holding 40. With no previous response, it holds only the
                // new page.
                var mutableList = viewModel.productResponse?.products?.toMutableList() ?: mutableListOf()
                mutableList.addAll(res.products)
                res.products = mutableList
                // res becomes the stored response, carrying the merged list plus the latest page's
                // metadata.
                viewModel.productResponse = res
                viewModel.isFirstPage = false
                val sort = res.sorts.find { it.isSelected }
                // Unlike the first-page refresh, a response with no selected sort clears sortKey
                // to "".
                viewModel.sortKey = sort?.code ?: ""
                viewModel.viewEvents.value = ProductListViewModel.ViewEvent.OnProductResponse()
                // Released after the merge so the next page can be requested.
                viewModel.loadingMore.set(false)
                if (stateType == StateType.DEFAULT) {
                    model.state.value = ContentState(requestType)
                }
            }

            is Result2.Failure -> {
                val e = result.error
                val shouldDisplayError = e is NoConnectivityException || e is UnknownHostException
                if (shouldDisplayError || keepContent) {
                    model.state.value = ErrorState(e, requestType)
                } else {
                    model.state.value = ContentState(requestType)
                }
                // Released on every failure, so a later scroll can ask for the page again.
                viewModel.loadingMore.set(false)
            }
        }
    }
}
