/*
 * Fetches recommendation zones from the Seltanor SDK and turns the JSON reply into
 * RecommendedProduct objects. The enum maps each zone to its request code and an optional title
 * resource.
 */
package net.galviza.client.karacaeu.util.recommendation

import androidx.annotation.StringRes
import app.gift.RecommendedProduct
import com.seltanor.Seltanor
import com.seltanor.api.SeltanorResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.galviza.client.karacaeu.R
import recommendation.KaracaCallback

class SeltanorHelper {

    /**
     * Asks Seltanor for the zone of the given type (its code); a failure gives an empty list. A zone
     * about a product (related products) is asked with [productCode], the visitor's zones without.
     */
    suspend fun getRecommendation(type: RecommendationType, productCode: String? = null): List<RecommendedProduct> {
        // Only RELATED and ADD_TO_BASKET send the product code; any other type sends null even
        // when a code is passed.
        val product = productCode.takeIf { type == RecommendationType.RELATED || type == RecommendationType.ADD_TO_BASKET }
        // Bridges the callback API to a coroutine. A null request resumes at once with null, and
        // the cast below turns any result that is not a SeltanorResponse into null.
        val response = suspendCoroutine<Any?> {
            val request = Seltanor.CallAPI()?.buildTargetRequest(type.code, product, HashMap(), emptyList())
            if (request == null) it.resume(null) else request.executeAsync(KaracaCallback(it))
        } as? SeltanorResponse
        val items = response?.json?.getJSONArray("recommendations")
        // With no array the size is 0, so the builder never runs and items!! is never reached.
        return List(items?.length() ?: 0) { RecommendedProduct(items!!.getJSONObject(it)) }
    }

    /**
     * Some constants share a code, such as RELATED and ADD_TO_BASKET with 7, and so ask for the
     * same zone.
     */
    enum class RecommendationType(val code: String, @StringRes val titleRes: Int?) {
        INTEREST("6", null),
        RELATED("7", null),
        LAST_SEEN("8", null),
        ADVICES("4", null),
        SELECTED_FOR_YOU("5", null),
        KASA_ONU("12", null),
        BUNLARI_BEGENEBILIR("11", null),
        LAST_BASKET_ITEMS("19", null),
        BASKET_FAVORITES("33", null),
        NEW_PROD("6", null),
        NEW_ARRIVALS("13", null),
        OTHER_LIKE_YOU("17", null),
        LAST_BASKET_ADDED("3", null),
        ADD_TO_BASKET("7", null),
        TOP_SELLERS("12", R.string.top_sellers),
        INSPIRED_BY_VISITS("2", R.string.inspired_by_visits),
        NEW_PRODUCTS("3", R.string.new_products);

        companion object
    }
}
