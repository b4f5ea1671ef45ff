/*
 * Sits between an upstream of Retrofit results and a downstream of untyped results, and rewrites
 * only Success values. Any other Result2 value passes through unchanged.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import net.galviza.client.karacaeu.remote.network.exception.Error
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import app.image.Result2
import retrofit2.Response

// Replaces a successful response by its HTTP status code; an unsuccessful one is
// turned into a AltarexServiceException carrying the parsed error body.
class StatusCodeMappingCollector(
    private val downstream: FlowCollector<Result2<*>>,
    private val manager: AltarexDataManager
) : FlowCollector<Result2<Response<*>>> {
    override suspend fun emit(value: Result2<Response<*>>) {
        var resultToEmit: Result2<*> = value
        if (value is Result2.Success) {
            val response = value.value
            if (!response.isSuccessful) {
                // A missing error body falls back to parsing an empty JSON object, so a non-null
                // Error can still get the status code.
                val error =
                    response.errorBody()?.charStream()?.let { manager.gson.fromJson(it, Error::class.java) }
                        ?: manager.gson.fromJson("{}", Error::class.java)
                error.statusCode = response.raw().code
                // Throwing aborts the collection, so nothing reaches the downstream for this
                // value.
                throw AltarexServiceException(error)
            } else {
                // For example, a 204 response becomes Success(204) and its body is dropped.
                resultToEmit = Result2.Success(response.raw().code)
            }
        }
        downstream.emit(resultToEmit)
    }
}
