/*
 * A shared continuation with an empty context whose resumeWith ignores its argument, so any
 * success value or failure handed to it is dropped without effect.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class NoOpContinuation implements Continuation<Object> {
    public static final NoOpContinuation instance = new NoOpContinuation();
    public static final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object value) {

    }
}
