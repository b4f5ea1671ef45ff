/*
 * Declares a Flow that can be rebuilt with new buffering settings, plus a static helper that fills
 * in defaults chosen by a bit mask and then calls the receiver's own buffer. Bits 1, 2 and 4 of
 * the mask replace context, capacity and overflow with EmptyCoroutineContext, -3 and
 * BufferOverflow.SUSPEND.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface BufferableFlow<T> extends Flow<T> {
    Flow<T> buffer(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    final class DefaultImpls {
        public static Flow buffer(BufferableFlow receiver,
                                  CoroutineContext context,
                                  int capacity,
                                  BufferOverflow onBufferOverflow,
                                  int mask,
                                  Object object) {
            // Example: mask 6 keeps the given context but forces capacity to -3 and overflow to
            // SUSPEND, while mask 0 passes all three arguments through unchanged.
            if ((mask & 1) != 0)
                context = EmptyCoroutineContext.INSTANCE;

            if ((mask & 2) != 0)
                capacity = -3;

            if ((mask & 4) != 0)
                onBufferOverflow = BufferOverflow.SUSPEND;

            return receiver.buffer(context, capacity, onBufferOverflow);
        }
    }
}
