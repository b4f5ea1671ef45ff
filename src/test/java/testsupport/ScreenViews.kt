package testsupport

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.galviza.client.karacaeu.base.view.BaseFragment
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the screen tests see and do on a screen of the running app. */

/** A tap as a user makes it: a moment after the last one (the screens' safe-click guard), then the main looper runs. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** A finger's tap (down, then up) through the view's own touch handling, which refuses it while the view is disabled or not clickable. */
fun press(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The visible, non-empty texts under [view], top to bottom. */
fun texts(view: View?): List<String> {
    if (view == null || view.visibility != View.VISIBLE) return emptyList()
    val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
    val inner = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
    return listOfNotNull(own) + inner.orEmpty()
}

/** The first view at or under [view] that reacts to a tap. */
fun tappable(view: View): View? = if (view.hasOnClickListeners()) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tappable(g.getChildAt(it)) } }

/** The shown destination's id name. */
fun RunningApp.at(): String = activity.resources.getResourceEntryName(nav.currentDestination!!.id)

/** The shown screen's binding. */
@Suppress("UNCHECKED_CAST")
fun <B> RunningApp.binding() = when (val screen = screen) {
    is BaseFragment<*> -> screen.binding
    else -> (screen as BaseViewModelFragment<*, *>).binding
} as B
