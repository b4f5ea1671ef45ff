/*
 * Shows a Lottie animation loaded from a URL inside a plain dialog and dismisses the dialog from
 * the animator's end callback. show builds the dialog and the animation view, wires the listener,
 * sets a transparent window background, and only then shows the dialog and starts playback.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.airbnb.lottie.LottieAnimationView

/** Plays a Lottie animation from a URL once, over the screen, and closes when it ends. */
object LottieHelper {
    fun show(context: Context, url: String) {
        val dialog = Dialog(context)
        val view = LottieAnimationView(context)
        view.setAnimationFromUrl(url)
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dialog.dismiss()
            }
        })
        dialog.setContentView(view)
        // The window is nullable in Kotlin, so the safe call skips the transparent background when
        // there is no window, and the dialog still shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Playback starts after show, and the end listener above is the only place this code
        // dismisses the dialog.
        view.playAnimation()
    }
}
