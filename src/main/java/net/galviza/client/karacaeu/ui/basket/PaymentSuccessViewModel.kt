/*
 * Holds the state of a payment success screen: the caller sets price and orderId, recommendations
 * are exposed as LiveData, and trackRevenue sends at most one revenue event per instance. Price
 * and orderId must be set before trackRevenue runs, or the event is skipped for good.
 */
package net.galviza.client.karacaeu.ui.basket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cart.model.BasketEU
import kotlinx.coroutines.launch
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.util.analytics.AdjustHelper.RevenueEventType
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import prefs.AppPreferences as KaracaPreferences
import app.gift.RecommendedProduct

class PaymentSuccessViewModel(
    val seltanorHelper: SeltanorHelper,
    private val altarexPref: KaracaPreferences,
) : BaseViewModel() {

    var price: Double? = null
    var orderId: String? = null

    var isSaleTracked = false
    var isRevenueReported = false

    var isActive = true

    private val recommendations: MutableLiveData<List<RecommendedProduct>> = MutableLiveData()

    /**
     * Points to the same LiveData object as the private field, so anything holding it can post
     * values too.
     */
    val recommendationsLiveData: MutableLiveData<List<RecommendedProduct>> = recommendations

    init {
        // The recommendation list starts out empty.
        viewModelScope.launch {
            recommendations.value = emptyList()
        }
    }

    fun trackRevenue(orderCount: Int?, basket: BasketEU?) {
        if (isRevenueReported) return
        // The flag is set before the null check, so an early call uses up the single report.
        isRevenueReported = true
        // Local copies let the compiler smart-cast these mutable properties to non-null.
        val price = this.price
        val orderId = this.orderId
        if (price != null && orderId != null) {
            val currency = altarexPref.getCurrency()
            // A null, 0 or 1 orderCount counts as a first sale; for example, 2 goes to SALE.
            if ((orderCount ?: 0) <= 1) {
                RevenueEventType.FIRST_SALE.trackRevenue(basket, price, currency, orderId)
            } else {
                RevenueEventType.SALE.trackRevenue(basket, price, currency, orderId)
            }
        }
    }

}
