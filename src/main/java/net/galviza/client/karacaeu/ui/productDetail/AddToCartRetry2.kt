/*
 * Holds the arguments of one add-to-cart call, so invoking it as a () -> Unit sends the identical
 * request again through the view model.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.app.Activity
import app.catalog.Product

internal class AddToCartRetry2(
    private val model: ProductDetailViewModel,
    private val product: Product,
    private val productId: String,
    private val quantity: Int,
    private val activity: Activity

) : () -> Unit {

    override fun invoke() { model.addToCart(product, productId, quantity, activity)
    }

}
