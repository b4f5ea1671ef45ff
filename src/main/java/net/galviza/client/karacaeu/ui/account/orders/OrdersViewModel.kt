/*
 * Holds product recommendations for the orders screen. On creation it launches a coroutine in
 * viewModelScope, which runs on the main thread and is cancelled when the view model is cleared.
 * The coroutine asks the helper for last-basket-added recommendations and sets them as the
 * LiveData value the fragment observes.
 */
package net.galviza.client.karacaeu.ui.account.orders

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import app.gift.RecommendedProduct

class OrdersViewModel@ViewModelInject constructor(private val seltanorHelper: SeltanorHelper) : BaseViewModel() {

    private val recommendationsData =
        MutableLiveData<List<RecommendedProduct>>()

    val recommendations: MutableLiveData<List<RecommendedProduct>> = recommendationsData

    init {
        viewModelScope.launch {
            recommendationsData.value = seltanorHelper.getRecommendation(SeltanorHelper.RecommendationType.LAST_BASKET_ADDED)
        }
    }
}
