/*
 * Supplies a RecyclerView with stories, each drawn by a StoryItem bound from the widget style,
 * layout and selected id as they stand at bind time. For each bound item it also decides how the
 * story is opened: a click listener on the item when animated opening is turned off or any
 * accessibility service is on, otherwise a touch listener on the item's circle image. Both
 * listeners receive this adapter. The setters only store values and do not notify the
 * RecyclerView, so new values for stories, widgetState, layout or selectedId show once items are
 * bound again.
 */
package app.listeners2

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.RecyclerView
import app.calbedex.widget.StoryWidgetStyle
import com.calbedex.android_sdk.ui.view.StoryItem
import com.calbedex.android_sdk.ui.view.WidgetLayout
import helper.BasketRequestFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicBoolean
import model.StoryItem2

class StoryAdapter(
    val onItemClick: (StoryItem2, Int, View) -> Unit,
) : RecyclerView.Adapter<StoryAdapter.StoryViewHolder>() {

    /**
     * The context passed combines Dispatchers.IO with a SupervisorJob, under which one failing
     * child does not cancel its siblings.
     */
    @JvmField
    val scope = BasketRequestFactory.createScope(Dispatchers.IO.plus(SupervisorJob()))

    var widgetState: StoryWidgetStyle? = null
        set(value) {
            field = value
        }
    var selectedId: Int? = null
        set(value) {
            field = value
        }
    @JvmField var touchDownX = 0f
    @JvmField var touchDownY = 0f
    @JvmField var touchX = 0f
    @JvmField var touchY = 0f
    @JvmField var swiped = false

    val loading = AtomicBoolean(false)

    var itemIds: LongArray = longArrayOf()

    /**
     * getItemCount and onBindViewHolder read this list directly, so any bound position must stay
     * below its size.
     */
    val stories = ArrayList<StoryItem2>()
    var layout: WidgetLayout = WidgetLayout.DYNAMIC

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        return StoryViewHolder(StoryItem(parent.context))
    }

    override fun getItemCount(): Int {
        return stories.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every item shares one view type, so any holder fits any position.
        return 0
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // A non-recyclable holder is not returned to the pool for reuse at another position, so
        // the listeners set below stay with this story.
        holder.setIsRecyclable(false)
        val size = stories.size

        val viewState = widgetState
        val viewLayout = layout
        val selected = selectedId
        val story = stories[position]
        (holder.itemView as StoryItem).bind(
            viewState,
            story,
            viewLayout,
            selected,
            position,
            size
        )

        if (holder.itemView is StoryItem) {
            // Only an explicit false turns animation off; a null widgetState, null overrides or a
            // null flag all leave it on.
            val animatedStoryOpeningDisabled =
                widgetState?.overrides?.animatedStoryOpeningEnabled == false

            // With a screen reader on, items open on click instead of touch gestures
            var screenReaderTurnedOn = false
            // The accessibility lookup is skipped when animation is already off, because the click
            // path is taken in that case anyway.
            if (!animatedStoryOpeningDisabled) {
                val accessibilityManager =
                    (holder.itemView as StoryItem).context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                // Any enabled service of any feedback type counts, not only screen readers; a
                // single enabled service is enough to switch this item to click mode.
                screenReaderTurnedOn =
                    accessibilityManager.getEnabledAccessibilityServiceList(
                        AccessibilityServiceInfo.FEEDBACK_ALL_MASK
                    ).isNotEmpty()
            }

            if (animatedStoryOpeningDisabled || screenReaderTurnedOn) {
                (holder.itemView as StoryItem).let { self ->
                    self.isClickable = true
                    self.isFocusable = true
                    // Not focusable in touch mode, so a tap fires the click at once instead of
                    // only taking focus first.
                    self.isFocusableInTouchMode = false
                    self.setOnClickListener(StoryClickListener(this, story, position, holder.itemView))
                }
            } else {
                (holder.itemView as StoryItem).let { self ->
                    self.isClickable = false
                    self.circleImageView.setOnTouchListener(
                        StoryTouchListener(holder.itemView, this, story, holder)
                    )
                }
            }
        }
    }

    class StoryViewHolder(itemView: StoryItem) : RecyclerView.ViewHolder(itemView)
}
