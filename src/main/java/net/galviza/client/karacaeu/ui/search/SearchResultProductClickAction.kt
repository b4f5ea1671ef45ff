/*
 * Handles a tap on a search result. It opens the product detail screen with the product's mpn and
 * the view model's current query. It then starts a flow that reports the detail-entry event.
 */
package net.galviza.client.karacaeu.ui.search

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import app.altarex.di.ProductDetailDirections
import app.search.model.SearchProduct

internal class SearchResultProductClickAction(
    private val product: SearchProduct,
    private val viewModel: SearchViewModel,
) : (View) -> Unit {
    override fun invoke(view: View) {
        view.findNavController().navigate(
            ProductDetailDirections(
                product.mpn,
                null,
                false,
                viewModel.currentQuery
            )
        )
        // The event uses the product code and current query as strings. The flow runs in
        // viewModelScope, so it is cancelled with the view model, not with the clicked view. Each
        // emitted value goes to the action returned by sendSearchWawLabsDetail.
        viewModel.dataManager.getEnterWawLabsDetailEvent(
            product.productCode.toString(),
            viewModel.currentQuery.toString()
        ).onEach(
            viewModel.sendSearchWawLabsDetail(BaseViewModel.StateType.DEFAULT, BaseViewModel.RequestType.CUSTOM)
        ).launchIn(viewModel.viewModelScope)
    }
}
