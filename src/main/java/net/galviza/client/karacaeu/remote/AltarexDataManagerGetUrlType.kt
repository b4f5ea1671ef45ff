/*
 * Each collection of the returned flow calls api.getUrlType once and emits its response as
 * Result2.Success.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.image.Result2
import app.common.ApiResponse
import app.search.model.UrlTypeLinks
import retrofit2.Response

internal fun AltarexDataManager.getUrlType(url: String): Flow<Result2<Response<ApiResponse<UrlTypeLinks>>>> {
    // Only the text before the earliest listed marker is sent, so "x.com/p?utm_a=1" becomes
    // "x.com/p".
    return flow<Result2<Response<ApiResponse<UrlTypeLinks>>>> {
        // Drop tracking query parameters before resolving the URL type.
        emit(Result2.Success(api.getUrlType(url.split("?ref", "?utm", "?OM", "?waw", ignoreCase = true)[0])))
    }
}
