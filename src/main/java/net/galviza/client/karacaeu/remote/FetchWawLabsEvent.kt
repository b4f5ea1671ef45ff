/*
 * Posts a search tracking event to the wawlabs endpoint and emits the response as a success. The
 * event is built from the entered query, login name and session uid.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2
import tracking.WawLabsSearchEvent

suspend fun FlowCollector<Result2<*>>.fetchWawLabsEvent(
    enterSearch: String?,
    manager: AltarexDataManager
) {
    val body = WawLabsSearchEvent(
        enterSearch,
        manager.loginName,
        manager.session.uid
    )
    val response =
        manager.api.postToUrlWithBody("https://wa.wawlabs.com/", body)
    emit(Result2.Success(response))
}
