/*
 * Wraps an upstream flow as a channel-flow operator that carries context, capacity and overflow
 * settings, while collecting it in place sends the upstream straight to the collector. create
 * rebuilds the operator around the same upstream with new settings, and dropChannelOperators hands
 * back the bare upstream, which discards those settings.
 */
package app.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class BufferedFlow<T> extends ChannelFlowOperator<T, T> {

    // Bits of mask select the defaults for context, capacity and overflow.
    public BufferedFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
        // Here bits 2, 4 and 8 pick EmptyCoroutineContext, -3 and SUSPEND, and bit 1 is not read,
        // so mask 6 replaces context and capacity but keeps the given overflow.
        super(flow, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : capacity,
                (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public BufferedFlow(Flow<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new BufferedFlow<T>(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Flow<T> dropChannelOperators() {
        return flow;
    }

    @Override
    public final Object flowCollect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends too; any
        // other result means collection finished and is reported as Unit.
        Object result = flow.collect(collector, continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;
        else
            return Unit.INSTANCE;
    }
}
