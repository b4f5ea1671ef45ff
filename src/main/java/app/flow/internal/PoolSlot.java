/*
 * A pool slot: allocate tries to claim it for an owner and reports success, and release frees it
 * and returns continuations to resume.
 */
package app.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class PoolSlot<F> {
    public abstract boolean allocate(F owner);

    public abstract Continuation<Unit>[] release(F owner);
}
