/*
 * Loads recommended products for one type and id string through SeltanorHelper in a coroutine. The
 * result is published through read-only LiveData, while the inherited state moves from loading to
 * success around the request.
 */
package net.galviza.client.karacaeu.ui.recommended

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gift.RecommendedProduct
import kotlinx.coroutines.launch
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper

class RecommendedProductListViewModel(
    val seltanorHelper: SeltanorHelper
) : BaseViewModel() {

    /**
     * Only this class writes the list; observers get the read-only products view below.
     */
    private val mutableProducts = MutableLiveData<List<RecommendedProduct>>()
    val products: LiveData<List<RecommendedProduct>> = mutableProducts

    fun getProducts(
        type: SeltanorHelper.RecommendationType,
        productIds: String?
    ) {
        // Set before the coroutine starts, so observers see loading before any result.
        state.value = BaseViewModel.ViewState.LoadingState(BaseViewModel.RequestType.INIT)
        viewModelScope.launch {
            mutableProducts.value = seltanorHelper.getRecommendation(type, productIds)
            // Reached only after the list is assigned; if the helper throws, this success update
            // is skipped.
            state.value = BaseViewModel.ViewState.SuccessState(BaseViewModel.RequestType.INIT)
        }
    }
}
