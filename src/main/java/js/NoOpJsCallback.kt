package js

import android.webkit.ValueCallback

/**
 * Result callback for story JavaScript calls whose result is not needed.
 */
object NoOpJsCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {}
}
