/*
 * Exposes a live list of recommended products for observers to watch. When the view model is
 * created, the list is set to an empty list inside viewModelScope.
 */
package net.galviza.client.karacaeu.ui.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gift.RecommendedProduct
import kotlinx.coroutines.launch
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper

class FavoriteViewModel(
    seltanorHelper: SeltanorHelper
) : BaseViewModel() {

    val recommendations = MutableLiveData<List<RecommendedProduct>>()

    init {
        viewModelScope.launch {
            recommendations.value = emptyList()
        }
    }
}
