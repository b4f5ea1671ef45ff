/*
 * Wraps the throwable in a Result2 failure and emits it downstream.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2

internal suspend fun FlowCollector<Result2<*>>.emitFailure(cause: Throwable) =
    emit(Result2.Failure(cause) as Result2<*>)
