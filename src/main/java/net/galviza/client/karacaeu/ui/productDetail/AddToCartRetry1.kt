/*
 * Wraps one add-to-cart call as a no-argument function; invoking it calls
 * ProductDetailViewModel.addToCart again with the same captured product, id, quantity and
 * activity.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.app.Activity
import app.catalog.Product

internal class AddToCartRetry1(
    private val model: ProductDetailViewModel,
    private val product: Product,
    private val productId: String,
    private val quantity: Int,
    private val activity: Activity

) : () -> Unit {

    override fun invoke() { model.addToCart(product, productId, quantity, activity)
    }

}
