package helper

import android.content.Context
import android.content.Intent
import android.net.Uri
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

    /** Opens directions to a store in a maps app: a geo URI with the point and its label. */
    @JvmStatic
    fun openDirections(context: Context, latitude: Double, longitude: Double, label: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$latitude,$longitude(${Uri.encode(label)})")))
    }
}
