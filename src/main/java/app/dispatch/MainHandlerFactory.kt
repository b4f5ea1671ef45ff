package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher eagerly; a failure yields null instead of throwing.
        val mainDispatcher = runCatching {
            // Handler and null name; invokeImmediately is false, so dispatch posts to the handler.
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher(null)
        }.getOrNull() as HandlerDispatcher?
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
