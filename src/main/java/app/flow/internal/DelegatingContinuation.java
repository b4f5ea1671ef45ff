/*
 * A continuation that reports a substituted coroutine context while forwarding every resume to the
 * wrapped continuation unchanged. It exposes the wrapped continuation as its caller frame when
 * that is a CoroutineStackFrame, so stack-frame chains pass through it; otherwise the chain ends
 * at null.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DelegatingContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    public final Continuation<T> delegate;
    public final CoroutineContext context;

    public DelegatingContinuation(Continuation<? super T> continuation, CoroutineContext context) {
        this.delegate = (Continuation<T>) continuation;
        this.context = context;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object object) {
        delegate.resumeWith(object);
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return (delegate instanceof CoroutineStackFrame) ? (CoroutineStackFrame) delegate : null;
    }
}
