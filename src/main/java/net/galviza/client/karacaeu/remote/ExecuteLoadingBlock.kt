/*
 * Emits the shared Loading singleton once. Its collector-only shape fits the action Flow.onStart
 * takes.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2

internal class ExecuteLoadingBlock : suspend (FlowCollector<Result2<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<Any?>>) {
        collector.emit(value = Result2.Loading.INSTANCE as Result2<Any?>)
    }
}
