package net.galviza.client.karacaeu.ui.productDetail

import app.databinding.ProductDetailBinding6

/**
 * Shows the selected quantity in the quantity text view.
 *
 * @param fragment the owning [ProductDetailFragment].
 */
internal class QuantityTextUpdater(private val fragment: ProductDetailFragment) : (Any) -> Unit {
    override fun invoke(quantity: Any) {
        // Truncates toward zero, so 3.7 shows as 3; a non-number throws.
        val value = (quantity as Number).toInt()
        (fragment.binding as ProductDetailBinding6).deliveryText.setText(value.toString())
    }
}
