/*
 * Decorates an upstream flow. Each collect runs upstream again through a new
 * ExecuteBaseMappedCollector, so the caller receives unwrapped ApiResponse data or the thrown
 * service error.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2

internal class ExecuteBaseMappedFlow(
    private val upstream: Flow<Result2<Any?>>,
    private val manager: AltarexDataManager
) : Flow<Result2<Any?>> {
    override suspend fun collect(collector: FlowCollector<Result2<Any?>>) {
        upstream.collect(
            collector = ExecuteBaseMappedCollector(
                collector = collector,
                manager = manager
            )
        )
    }
}
