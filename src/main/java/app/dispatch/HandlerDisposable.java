package app.dispatch;

import app.coroutines.ConstraintBaseBinding;

import kotlinx.coroutines.android.HandlerContext;

/** 卸除時，從 Handler 移除已排程的 Runnable */
public final class HandlerDisposable implements ConstraintBaseBinding {
    public final HandlerContext handler;
    public final Runnable task;

    public HandlerDisposable(HandlerContext handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    /**
     * Removes every pending post of this exact Runnable; has no effect once it has already run.
     */
    @Override
    public final void dispose() {
        handler.handler.removeCallbacks(task);
    }
}
