/*
 * An image view that shows a pinch-zoom overlay. While a scale gesture runs, this view hides and a
 * PopupWindow showing a separate ImageView is centered over it. That image's matrix is scaled by
 * the accumulated factor, and the popup is dismissed when the gesture ends.
 */
package net.galviza.client.karacaeu.ui.productDetail.photoDetail

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import net.galviza.client.karacaeu.R

class ScaleableImageView(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    /**
     * The overlay always shows R.drawable.bahar, not whatever this view displays. MATRIX scale
     * type lets the matrix alone set its zoom.
     */
    val img = ImageView(context).apply {
        scaleType = ImageView.ScaleType.MATRIX
        imageMatrix = Matrix()
        setImageResource(R.drawable.bahar)
        layoutParams = FrameLayout.LayoutParams(-1, -1)
    }
    /**
     * Lazy, so the size is read from this view's width and height at the first pinch. It is not
     * updated on later resizes.
     */
    val window by lazy {
        PopupWindow(img, width, height)
    }

    private var scaleFactor = 1f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleFactor *= detector.scaleFactor
            // The factor accumulates across gestures, clamped to 0.1–5.0. For example, 4.0 × 1.5 =
            // 6.0 becomes 5.0.
            scaleFactor = scaleFactor.coerceAtLeast(0.1f).coerceAtMost(5.0f)
            img.imageMatrix.apply {
                val scale = scaleFactor
                // setScale replaces the matrix with a pure scale about the top-left corner, with
                // no translation.
                setScale(scale, scale)
            }
            img.invalidate()
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            visibility = View.INVISIBLE
            window.showAtLocation(this@ScaleableImageView, Gravity.CENTER, 0, 0)
            return super.onScaleBegin(detector)
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            visibility = View.VISIBLE
            window.dismiss()
            super.onScaleEnd(detector)
        }
    })

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(ev)
        // Always returns true, so every pointer event reaches the detector and the whole gesture
        // is kept.
        return true
    }
}
