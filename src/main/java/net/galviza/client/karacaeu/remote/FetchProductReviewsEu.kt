/*
 * Requests a product's reviews and emits the unchecked response wrapped as a success.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2

suspend fun FlowCollector<Result2<*>>.fetchProductReviewsEu(
    manager: AltarexDataManager,
    productId: String?
) {
    val response =
        manager.api.getProductReviews(productId)
    emit(Result2.Success(response))
}
