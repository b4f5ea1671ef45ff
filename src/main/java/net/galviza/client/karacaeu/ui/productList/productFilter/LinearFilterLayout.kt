/*
 * A filter container whose rows hold RecyclerViews that expand and collapse with animation. Click
 * listeners call animateRecyclerHeight and share the filterItems map of facet bindings and
 * selectedFilterKey. Each height change is paired with a proportional scroll of the parent
 * ScrollView.
 */
package net.galviza.client.karacaeu.ui.productList.productFilter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding2
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import productfilter.BaseFilterLayout
import app.productdetail.HeightAnimatorListener
import productsearch.Facet

class LinearFilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFilterLayout(context, attrs, defStyleAttr, 0) {
    companion object {
        const val DEFAULT_MODE = 0
    }

    val layoutInflater = LayoutInflater.from(context)
    /**
     * Keyed by Facet, so lookups depend on Facet's equals and hashCode.
     */
    val filterItems = HashMap<Facet, ListItemBinding2>()
    /**
     * Height cap for lists with more than five items.
     */
    private val collapsedHeight = resources.getDimensionPixelSize(R.dimen._120sdp)
    var selectedFilterKey:String = ""

    lateinit var analyticsUserHelper: AnalyticsUserHelper



    fun animateRecyclerHeight(
        recyclerView: RecyclerView,
        wasExpanded: Boolean,
        expanded: Boolean
    ) {
        // Does nothing when the row was closed and stays closed.
        if (wasExpanded || expanded) {
            val targetHeight = if (expanded) {
                // More than five items expand to the fixed cap. Fewer are measured at their
                // current width with unlimited height, so they show fully.
                if (recyclerView.adapter!!.itemCount > 5) {
                    collapsedHeight
                } else {
                    // Measured at its current width with an unbounded height
                    recyclerView.measure(
                        View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    recyclerView.measuredHeight
                }
            } else 1
            // Throws ClassCastException unless this layout sits directly in a ScrollView.
            val scrollView = parent as ScrollView
            val valueAnimator = ValueAnimator.ofInt(recyclerView.height, targetHeight)
            valueAnimator.addUpdateListener(
                HeightAnimatorListener(
                    recyclerView
                )
            )
            // Height and scroll both run for 250 ms, so they move together.
            valueAnimator.duration = 250
            valueAnimator.start()
            // Uses integer division, truncated toward zero. Growing from 1 to 301 scrolls down 100
            // px; shrinking back scrolls up 100 px.
            val scrollOffset = (targetHeight - recyclerView.height) / 3
            val currentScrollY = scrollView.scrollY
            val scrollYAnimator =
                ObjectAnimator.ofInt(scrollView, "scrollY", currentScrollY + scrollOffset)
            scrollYAnimator.duration = 250
            scrollYAnimator.start()
        }
    }
}
