package net.galviza.client.karacaeu.ui.productDetail

import app.catalog.Product
import app.databinding.ProductDetailBinding6
import kotlinx.coroutines.delay
import net.galviza.client.karacaeu.R

/**
 * Rotates through stock/social proof messages in the price switcher text.
 *
 * Builds a list of messages (sales count, wishlist count, low stock), then
 * loops forever, showing each message with a 2-second delay between them.
 */
internal suspend fun ProductDetailFragment.rotateStockMessages(product: Product) {
    val messages = mutableListOf<String>()

    val sales = product.sales
    // The text false means there is no sales figure, so no message is added.
    if (sales != null && sales.length > 0 && sales != "false") {
        messages.add(getString(R.string.product_already, sales))
    }

    val wishlistAdded = product.wishlistAddedCount
    if (wishlistAdded != null && wishlistAdded.toString().length > 0) {
        messages.add(getString(R.string.wishlist_count, wishlistAdded))
    }

    // A missing stock counts as 0, which still adds the low-stock message.
    val stockLevel = product.stock?.stockLevel ?: 0
    if (stockLevel < 6) {
        messages.add(getString(R.string.last_product, product.stock?.stockLevel))
    }

    val list = messages.toList()
    // An empty list would make the modulo below divide by zero.
    if (list.isEmpty()) return

    var index = 0
    // Loops until the coroutine is cancelled; delay is where cancellation takes effect.
    while (true) {
        (binding as ProductDetailBinding6).priceSwitcher.setText(list[index % list.size])
        index++
        delay(2000)
    }
}
