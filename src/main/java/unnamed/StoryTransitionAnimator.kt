package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.VelocityTracker

/**
 * Drag state of a story being swiped (written by SwipeDismissTouchListener) and the animation
 * that settles the story view afterwards.
 */
class StoryTransitionAnimator {
    @JvmField var enabled = true
    @JvmField var ignoreGesture = false
    @JvmField var initialMotionEvent: Any? = null
    @JvmField var startX = 0f
    @JvmField var startY = 0f
    @JvmField var dragX = 0f
    @JvmField var dragY = 0f
    @JvmField var offsetX = 0f
    @JvmField var offsetY = 0f
    @JvmField var finishTriggered = false
    @JvmField var movedDown = false
    @JvmField var movedLeft = false
    @JvmField var movedRight = false
    @JvmField var swipingDown = false
    @JvmField var swipingLeft = false
    @JvmField var swipingRight = false

    /**
     * Moves target back to its resting place. onAnimationStart runs first and onAnimationEnd when
     * the view has settled; onFinish then runs only when a dismissing swipe was triggered.
     */
    fun playTransition(
        target: View,
        dragDirection: Int,
        dragStartX: Float,
        dragStartY: Int,
        velocityTracker: VelocityTracker?,
        onAnimationStart: () -> Unit,
        onAnimationEnd: () -> Unit,
        onFinish: () -> Unit,
    ) {
        onAnimationStart()
        target.animate()
            .translationX(0f)
            .translationY(0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd()
                    if (finishTriggered) onFinish()
                }
            })
            .start()
    }
}
