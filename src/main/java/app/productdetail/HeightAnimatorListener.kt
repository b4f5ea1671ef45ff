/*
 * Animates a view's height. Each frame writes the animator's Int value into the layout params,
 * then reassigns them so the layout refreshes.
 */
package app.productdetail

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class HeightAnimatorListener(@JvmField val expandView:View):ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams:ViewGroup.LayoutParams = expandView.layoutParams
        layoutParams.height = animation.animatedValue as Int
        expandView.setLayoutParams(layoutParams)
    }

}
