/*
 * After an animation ends, posts DispatchRunnable kind 0 to the main looper so resumeStory runs
 * 100 ms later; SwipeDismissTouchListener attaches it when a downward swipe snaps back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResumeStoryAnimatorListener extends AnimatorListenerAdapter {
    public final Function0<Unit> resumeStory;

    public ResumeStoryAnimatorListener(Function0<Unit> resumeStory) {
        this.resumeStory = resumeStory;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this.resumeStory, 0), 100);
    }
}
