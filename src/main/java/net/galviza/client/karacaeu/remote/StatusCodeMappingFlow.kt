/*
 * Turns a flow of Retrofit results into a flow of Result2 values. It wraps each collector in
 * StatusCodeMappingCollector, so the mapping runs again on every collection.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2
import retrofit2.Response

class StatusCodeMappingFlow(
    private val upstream: Flow<Result2<Response<*>>>,
    private val manager: AltarexDataManager
) : Flow<Result2<*>> {

    override suspend fun collect(collector: FlowCollector<Result2<*>>) {
        upstream.collect(StatusCodeMappingCollector(collector, manager))
    }
}
