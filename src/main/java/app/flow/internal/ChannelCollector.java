/*
 * Adapts a SendChannel to a FlowCollector, so a flow collected with it fills that channel with
 * each emitted value. Emission suspends whenever send suspends and otherwise completes with Unit.
 */
package app.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelCollector<T> implements FlowCollector<T> {
    public final SendChannel<T> channel;

    public ChannelCollector(SendChannel<? super T> channel) {
        this.channel = (SendChannel) channel;
    }

    @Override
    public final Object emit(T value, Continuation<? super Unit> continuation) {
        Object result = channel.send(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
