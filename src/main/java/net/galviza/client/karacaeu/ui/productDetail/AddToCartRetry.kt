/*
 * Builds a deferred add-to-cart call that captures its arguments and passes a null barcode on as
 * an empty string.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.app.Activity
import app.catalog.Product

internal fun addToCartRetry(
    productViewModel: ProductDetailViewModel,
    product: Product,
    barcode: String?,
    quantity: Int,
    activity: Activity
): () -> Unit {
    return {
        productViewModel.addToCart(
            product,
            barcode.orEmpty(),
            quantity,
            activity
        )
    }
}
