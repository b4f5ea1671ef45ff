/*
 * Opens or closes a collapsible section under a header TextView. It logs which known section was
 * tapped, flips the header arrow, and animates the content height between zero and its measured
 * height. When opening, the scroll container first scrolls so the header sits dp56 below the top.
 * The height animation starts after that scroll ends.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import app.databinding.ProductDetailBinding6
import java.util.Objects
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.util.EventHelper
import app.productdetail.CollapseAnimatorListener
import app.productdetail.HeightAnimatorListener

/**
 * Expands or collapses a product detail section for a given toggle and logs the menu click.
 */
internal class ToggleExpandAction(
    private val toggle: TextView,
    private val fragment: ProductDetailFragment,
    private val content: View
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only these four toggles give a section name. Any other toggle skips logging but still
        // opens or closes.
        val section = when (toggle.id) {
            R.id.installmentToggle -> "Installment"
            R.id.reviewsToggle -> "Reviews"
            R.id.returnCancelToggle -> "ReturnCancel"
            R.id.attributesToggle -> "Attributes"
            else -> null
        }

        if (section != null) {
            val productId = fragment.viewModel.productId
            // The event is logged only when both a known section and a product id exist.
            if (productId != null) {
                val event = bundleOf(Pair("item_id", productId), Pair("menu_item", section))
                EventHelper.tracker?.logEvent("pdpmenu_click", event)
            }
        }

        Objects.requireNonNull(fragment)
        // Visibility decides the direction, so any visible content counts as open and is closed.
        val isExpanded = content.visibility == View.VISIBLE

        val drawableRes = if (isExpanded) R.drawable.ic_angle_down else R.drawable.ic_angle_up
        toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

        val targetHeight = if (isExpanded) {
            0
        } else {
            content.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val measuredHeight = content.getMeasuredHeight()
            // A measured height of zero or less falls back to 300, so opening still animates.
            if (measuredHeight > 0) measuredHeight else 300
        }

        // The animation starts from the current height, so a tap during a running animation
        // continues from where the view is.
        val animator = ValueAnimator.ofInt(content.height, targetHeight)
        animator.addUpdateListener(HeightAnimatorListener(content))
        animator.addListener(CollapseAnimatorListener(content, isExpanded))

        if (!isExpanded) {
            // For example, with toggle.top at 900 and dp56 at 150, scrollY animates to 750.
            ObjectAnimator.ofInt(
                (fragment.binding as ProductDetailBinding6).scrollContainer,
                "scrollY",
                toggle.top - fragment.dp56
            ).setDuration(200L).start()
            // The 220 ms delay lets the 200 ms scroll finish before the 250 ms height change;
            // closing starts at once.
            animator.setStartDelay(220L)
        }

        animator.setDuration(250L)
        animator.start()
        return
    }
}
