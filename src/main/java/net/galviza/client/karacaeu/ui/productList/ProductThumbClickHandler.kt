/*
 * Click handler for a product thumbnail. It navigates to product detail by product code and then
 * logs a select-item e-commerce event.
 */
package net.galviza.client.karacaeu.ui.productList

import android.view.View
import androidx.navigation.findNavController
import app.catalog.Product
import app.altarex.di.ProductDetailDirections
import net.galviza.client.karacaeu.util.EventHelper

internal class ProductThumbClickHandler(
    private val productItem: Product?,
    private val bindingRef: ProductThumbImageAdapter.ProductThumbViewHolder,
) : (View) -> Unit {
    override fun invoke(it: View) {
        // A null product makes the click do nothing, with no navigation and no event.
        productItem?.let {
            val productCode: String = it.code
            val action = ProductDetailDirections(productCode, null, false, null)
            bindingRef.binding.root.findNavController().navigate(action)
            // The event is logged after navigate returns.
            EventHelper.EcommerceEvents.logSelectItem(it)
        }
    }
}
