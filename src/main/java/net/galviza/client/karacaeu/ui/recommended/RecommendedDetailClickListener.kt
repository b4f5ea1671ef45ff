/*
 * Row click handler that opens product detail with the recommended product's id and image URL,
 * using the clicked view's nav controller; products without an id do nothing.
 */
package net.galviza.client.karacaeu.ui.recommended

import android.view.View
import androidx.navigation.findNavController
import app.altarex.di.ProductDetailDirections
import app.gift.RecommendedProduct

class RecommendedDetailClickListener(
    private val item: RecommendedProduct
): (View) -> Unit {
    override fun invoke(view: View) {

            item.productId?.let { productId ->
                val imageUrl = item.imageUrl
                view.findNavController()
                    .navigate(ProductDetailDirections(productId, imageUrl, false, null))
            }

    }
}
