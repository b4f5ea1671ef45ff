package net.galviza.client.karacaeu.base.view.listener

import android.view.View
import net.galviza.client.karacaeu.base.view.listener.SafeClickListener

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
