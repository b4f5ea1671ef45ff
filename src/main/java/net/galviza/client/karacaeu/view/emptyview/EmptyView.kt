package net.galviza.client.karacaeu.view.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Container of a screen's content that covers it with a progress indicator while the screen's
 * first request runs (BaseViewModelFragment calls show and hide).
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** type: [TYPE_CONTENT], [TYPE_LOADING] or [TYPE_ERROR]. */
    class State(val type: Int)

    var state: State = State(TYPE_CONTENT)
        private set

    private var progress: ProgressBar? = null

    fun show() {
        state = State(TYPE_LOADING)
        val bar = progress ?: ProgressBar(context).also {
            progress = it
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        bar.visibility = VISIBLE
        bar.bringToFront()
    }

    fun hide() {
        state = State(TYPE_CONTENT)
        progress?.visibility = GONE
    }

    companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_LOADING = 1
        const val TYPE_ERROR = 2
    }
}
