/*
 * Emits one Failure that wraps the caught throwable, so the error reaches the collector as a
 * value. Its shape fits the action Flow.catch accepts.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2

internal class ExecuteErrorBlock : suspend (FlowCollector<Result2<Any?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<Any?>>, cause: Throwable) {
        collector.emit(value = Result2.Failure(cause) as Result2<Any?>)
    }
}
