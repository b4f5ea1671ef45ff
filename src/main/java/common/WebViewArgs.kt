/*
 * Typed form of the single required "url" argument; toBundle and fromBundle use the same key, so a
 * round trip gives back an equal value.
 */
package common

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of FreeWebViewFragment: the page to load (FreeWebViewFragmentDirections puts "url").
 */
data class WebViewArgs(val url: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("url", url) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            bundle.classLoader = WebViewArgs::class.java.classLoader
            // A missing key and a key holding null fail separately, each with
            // IllegalArgumentException.
            require(bundle.containsKey("url")) { "Required argument \"url\" is missing and does not have an android:defaultValue" }
            val url = requireNotNull(bundle.getString("url")) { "Argument \"url\" is marked as non-null but was passed a null value." }
            return WebViewArgs(url)
        }
    }
}
