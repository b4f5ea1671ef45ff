package net.galviza.client.karacaeu.base.view.listener

import android.view.View
import android.os.SystemClock

/**
 * [setSafeOnClickListener] use instead of [View.setOnClickListener]
 *
 * @param onSafeClick: [(View) -> Unit] the function for click.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // onSafeClick is never set directly on the view; it only runs when SafeClickListener calls it.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

/** Click listener that ignores a click coming within [interval] ms of the last one it passed on. */
class SafeClickListener(
    private val interval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < interval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
