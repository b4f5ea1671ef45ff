/*
 * Carries the single required navigation argument, url. toBundle writes it under the key "url",
 * and fromBundle reads it back, rejecting a missing key and a null value with separate messages.
 */
package app.game

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of GameFreeWebViewFragment: the url of the game page to show.
 */
data class GameFreeWebViewFragmentArgs(val url: String) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameFreeWebViewFragmentArgs {
            // The class loader is set before the read.
            bundle.classLoader = GameFreeWebViewFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but mapped to null reaches this line and fails here, not at
            // the containsKey check.
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return GameFreeWebViewFragmentArgs(url)
        }
    }
}
