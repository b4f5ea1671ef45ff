package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerContext

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher eagerly; a failure yields null instead of throwing.
        val mainDispatcher = runCatching {
            // Handler, null name, and false for invokeImmediately, so dispatch posts to the
            // handler.
            HandlerContext(createMainHandler(Looper.getMainLooper()), null, false)
        }.getOrNull() as DelayingDispatcher?
    }

    /**
     * Returns a handler on the given looper whose messages are asynchronous where the platform
     * allows, so they are not held behind synchronization barriers.
     */
    @VisibleForTesting
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // Static method, so the receiver is null.
            return createAsync.invoke(null, looper) as Handler
        }
        return try {
            // This constructor's boolean marks messages asynchronous.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Without the async constructor, fall back to a plain handler.
            Handler(looper)
        }
    }
}
