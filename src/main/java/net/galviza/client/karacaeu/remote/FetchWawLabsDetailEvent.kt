/*
 * Sends a search-detail tracking event to the wawlabs endpoint and emits the response as a
 * success. The event carries the product, login name, session uid and keyword.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2
import tracking.WawLabsSearchDetailEvent

suspend fun FlowCollector<Result2<*>>.fetchWawLabsDetailEvent(
    productId: String?,
    wawKeyword: String?,
    manager: AltarexDataManager
) {
    val body = WawLabsSearchDetailEvent(
        productId,
        manager.loginName,
        manager.session.uid,
        wawKeyword
    )
    val response =
        manager.api.postFormToUrl("https://wa.wawlabs.com/", body)
    emit(Result2.Success(response))
}
