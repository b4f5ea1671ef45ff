/*
 * Lets coroutine code cancel work posted to an Android Handler: dispose removes pending posts of
 * that same Runnable instance, so pass the object actually posted.
 */
package app.dispatch;

import android.os.Handler;

import kotlinx.coroutines.DisposableHandle;

/** 卸除時，從 Handler 移除已排程的 Runnable */
public final class HandlerDisposable implements DisposableHandle {
    public final Handler handler;
    public final Runnable task;

    public HandlerDisposable(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void dispose() {
        handler.removeCallbacks(task);
    }
}
