package runnables

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import app.calbedex.widget.StoryWidgetStyle
import com.calbedex.android_sdk.ui.view.StoryItem
import com.calbedex.android_sdk.ui.view.WidgetLayout
import model.StoryItem2

/**
 * Posted by StoryItem.bind once the name label is added: fills the label with the story name in
 * the widget's text style. kind 1 is the name label of a story item.
 */
class NameLabelPost(
    val item: StoryItem,
    val layout: WidgetLayout,
    val style: StoryWidgetStyle,
    val state: StoryItem2,
    val kind: Int
) : Runnable {
    override fun run() {
        val label = item.nameLabel
        label.text = state.story.name ?: ""
        label.setTextColor(style.color)
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.textSize.toFloat())
        label.maxLines = 2
        label.ellipsize = TextUtils.TruncateAt.END
        label.gravity = Gravity.CENTER_HORIZONTAL
        // Hidden text keeps no space.
        label.visibility = if (style.isTextVisible) View.VISIBLE else View.GONE
    }
}
