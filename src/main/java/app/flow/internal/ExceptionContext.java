/*
 * Wraps a coroutine context together with a Throwable. get, fold, plus and minusKey all answer
 * from the wrapped context, and none of them reads cause, which is reachable only through its
 * public field.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Carries a failure cause while delegating every context operation to the wrapped context.
public final class ExceptionContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable cause;

    public ExceptionContext(Throwable cause, CoroutineContext context) {
        this.context = context;
        this.cause = cause;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The result is whatever the wrapped context's plus returns; this wrapper is not applied
        // again, so this method does not carry cause into the result.
        return this.context.plus(context);
    }

    @Override
    public final CoroutineContext minusKey(Key<?> k) {
        return context.minusKey(k);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }
}
