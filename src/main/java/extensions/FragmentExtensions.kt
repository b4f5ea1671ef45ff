package extensions

import android.content.Context
import androidx.fragment.app.Fragment
import errors.toErrorMessage

/** Runs [block] with the fragment's context; does nothing once the fragment is detached. */
fun Fragment.runContextNotNull(block: Context.() -> Unit) {
    context?.let(block)
}

/** Text shown to the user for a failed request. */
fun Throwable.getErrorMessage(context: Context): String = toErrorMessage(context)
