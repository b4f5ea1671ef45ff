/*
 * Each collection of the returned flow posts one add-to-cart event to a fixed endpoint through
 * api.postJsonToUrl and emits the reply as Result2.Success.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.image.Result2
import tracking.AddToCartEvent
import tracking.WawLabsAddToCartEvent

internal fun AltarexDataManager.postWawLabsProductDetailEvent(
    productId: String,
    eventTitle: String,
): Flow<Result2<Any?>> {
    return flow<Result2<Any?>> {
        // loginName and session.uid are read when the flow is collected, not when it is created.
        val wawLabsAddToCartEvent = WawLabsAddToCartEvent(AddToCartEvent(productId, loginName, eventTitle),
            session.uid)
        emit(Result2.Success(api.postJsonToUrl(
            "https://wa.wawlabs.com/",wawLabsAddToCartEvent)))
    }
}
