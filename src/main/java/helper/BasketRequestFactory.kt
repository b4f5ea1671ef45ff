package helper

import android.content.Context
import androidx.fragment.app.Fragment
import errors.toErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Small helpers the screens share for requests: context guard, error text and scopes. */
object BasketRequestFactory {
    @JvmStatic
    fun runContextNotNull(fragment: Fragment, block: Context.() -> Unit) {
        fragment.context?.let(block)
    }

    @JvmStatic
    fun errorMessage(throwable: Throwable, context: Context): String = throwable.toErrorMessage(context)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
