/*
 * Wraps a downstream collector. Each Success that holds a retrofit Response becomes a Success of
 * that response's ApiResponse data, while Loading, Failure and other values pass through
 * unchanged.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import app.common.ApiResponse
import net.galviza.client.karacaeu.remote.network.exception.Error
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import app.image.Result2
import retrofit2.Response

internal class ExecuteBaseMappedCollector(
    private val collector: FlowCollector<Result2<Any?>>,
    private val manager: AltarexDataManager
) : FlowCollector<Result2<Any?>> {
    // Unwraps the data of a successful base response or throws the parsed service error
    override suspend fun emit(value: Result2<Any?>) {
        collector.emit(
            value = (value as? Result2.Success<*>)?.run {
                (this.value as Response<*>).let {
                    if (it.isSuccessful) {
                        // The body and its data must both be non-null here, or the !! operator
                        // throws a NullPointerException out of emit.
                        Result2.Success<Any?>((it.body()!! as ApiResponse<*>).data!!)
                    } else {
                        // Gson returns null for an empty error body, so an Error parsed from an
                        // empty JSON object is used instead. The status code then stores the HTTP
                        // code, e.g. 404.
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
