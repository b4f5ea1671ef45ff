/*
 * Opens the product detail screen for a clicked product, passing its id and image URL, and then
 * logs the click. Products without an id neither navigate nor log.
 */
package net.galviza.client.karacaeu.ui.home.homev2

import android.view.View
import androidx.navigation.findNavController
import app.altarex.di.ProductDetailDirections
import app.gift.RecommendedProduct
import net.galviza.client.karacaeu.util.EventHelper

internal class ProductDetailClickListener(private val item: RecommendedProduct) : (View) -> Unit {
    override fun invoke(it: View) {
        val id = item.productId
        if (id != null) {

            val imageUrl = item.imageUrl
            ProductDetailDirections(
                id,
                imageUrl,
                false,
                null,
            ).let { action ->
                it.findNavController().navigate(action)
            }
            // Logging happens after navigate returns, so only products with an id are recorded.
            EventHelper.logProductClick(item)
        }
    }

}
