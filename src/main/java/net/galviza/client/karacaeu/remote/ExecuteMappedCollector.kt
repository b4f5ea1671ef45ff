/*
 * Wraps a downstream collector. Each Success that holds a retrofit Response becomes a Success of
 * the raw body, while ExecuteBaseMappedCollector extracts ApiResponse data instead. Loading and
 * Failure pass through unchanged.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import net.galviza.client.karacaeu.remote.network.exception.Error
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import app.image.Result2
import retrofit2.Response

internal class ExecuteMappedCollector(
    private val collector: FlowCollector<Result2<Any?>>,
    private val manager: AltarexDataManager
) : FlowCollector<Result2<Any?>> {
    // Unwraps a successful response body or throws the parsed service error
    override suspend fun emit(value: Result2<Any?>) {
        collector.emit(
            value = (value as? Result2.Success<*>)?.run {
                (this.value as Response<*>).let {
                    if (it.isSuccessful) {
                        // A successful response with a null body throws a NullPointerException
                        // here.
                        Result2.Success<Any?>(it.body()!!)
                    } else {
                        // An empty error body makes Gson return null, so the empty-JSON default is
                        // used. The status code then records the HTTP code, e.g. 500.
                        val error: Error = manager.gson.fromJson(
                            it.errorBody()?.charStream(),
                            Error::class.java
                        ) ?: manager.gson.fromJson("{}", Error::class.java)
                        error.statusCode = it.code()
                        throw AltarexServiceException(error = error)
                    }
                }
            } ?: value
        )
    }
}
