package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.image.Result2

/**
 * The text before the first case-insensitive match is kept, so "x/p?UTM_source=a" becomes "x/p"; a
 * URL without a match passes unchanged.
 */
internal fun AltarexDataManager.getUrlType(url: String): Flow<Result2<UrlType>> {
    return flow<Result2<UrlType>> {
        // Drop tracking query parameters before resolving the URL type.
        emit(Result2.Success(api.getUrlType(url.split("?ref", "?utm", "?OM", "?waw", ignoreCase = true)[0])))
    }
}
