/*
 * Emits one Success holding the basket-add API result, passing the product code, the quantity and
 * the manager's loginName as the device token.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2

internal class AddToCartBlock(
    private val manager: AltarexDataManager,
    private val code: String?,
    private val quantity: Int
) : suspend (FlowCollector<Result2<Any?>>) -> Unit {
    /**
     * Suspends until the API call returns; if the call throws, the exception escapes and nothing
     * is emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Result2<Any?>>) {
        collector.emit(
            value = Result2.Success(
                manager.api.addProductToBasket(
                    productId = code,
                    quantity = quantity,
                    deviceToken = manager.loginName
                )
            )
        )
    }
}
