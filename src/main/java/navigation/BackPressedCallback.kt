package navigation

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back in an SDK screen closes that screen.
 */
class BackPressedCallback(private val activity: Activity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
