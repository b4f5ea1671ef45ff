/*
 * Emits the shared Result2 loading instance to the receiving collector.
 */
package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2

suspend fun FlowCollector<Result2<*>>.emitLoading() = emit(Result2.Loading.INSTANCE)
