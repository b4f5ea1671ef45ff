/*
 * A ScopeCoroutine built from a context and a caller continuation. Its K override returns true at
 * once for a ChildCancelledException and otherwise returns whatever B gives for the cause.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class FlowCoroutine<T> extends ScopeCoroutine<T> {

    public FlowCoroutine(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public final boolean K(Throwable cause) {
        return cause instanceof ChildCancelledException || B(cause);
    }
}
