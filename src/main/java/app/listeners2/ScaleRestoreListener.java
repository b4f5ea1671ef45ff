/*
 * Ends a press animation by scaling a view back to full size once the animator it listens to
 * finishes.
 */
package app.listeners2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

final public class ScaleRestoreListener extends AnimatorListenerAdapter {

    public final View view;

    public final long duration;

    @Override
    public final void onAnimationEnd(Animator animation) {

        ObjectAnimator zoomInAnim = ObjectAnimator.ofPropertyValuesHolder(this.view, PropertyValuesHolder.ofFloat("scaleX", 1.0f), PropertyValuesHolder.ofFloat("scaleY", 1.0f));
        // Half the stored duration, matching the shrink half started in StoryTouchListener: 200 ms
        // gives 100 ms down, then 100 ms back.
        zoomInAnim.setDuration(this.duration / 2);
        zoomInAnim.start();
    }

    public ScaleRestoreListener(View view, long duration) {
        this.view = view;
        this.duration = duration;
    }
}
