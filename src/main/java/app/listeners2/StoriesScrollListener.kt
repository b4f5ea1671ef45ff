/*
 * Runs on each scroll change of its view: only when the shared SdkInstance has a config is the
 * view cast to ScrollingView, which throws otherwise, and the stories view's widgetId read.
 */
package app.listeners2

import android.view.View
import androidx.core.view.ScrollingView
import com.calbedex.android_sdk.ui.view.StoriesView
import sdk.SdkInstance

class StoriesScrollListener(
    val storiesView: StoriesView,
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        val instance = SdkInstance.instance

        if (instance.config != null) {
            view as ScrollingView
            storiesView.widgetId
        }
    }
}
