/*
 * A ViewPager that lets a TouchImageView child take horizontal drags. It asks the image whether it
 * can still pan before the pager treats the drag as a page swipe.
 */
package net.galviza.client.karacaeu.ui.productDetail.photoDetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ortiz.touchview.TouchImageView

class ExtendedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // The delta is negated to match ViewPager's canScroll convention, so a zoomed image pans
        // until its edge before paging starts.
        return if (v is TouchImageView) {
            v.canScrollHorizontally(-dx)
        } else {
            super.canScroll(
                v,
                checkV,
                dx,
                x,
                y
            )
        }
    }
}
