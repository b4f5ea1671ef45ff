/*
 * After an animation ends, posts MultiTaskRunnable kind 0 to the main looper so resumeStory runs
 * 100 ms later; SwipeDismissTouchListener attaches it when a horizontal swipe snaps back.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResumeStoryAnimationEndListener extends AnimatorListenerAdapter {
    public final Function0<Unit> resumeStory;

    public ResumeStoryAnimationEndListener(Function0<Unit> resumeStory) {
        this.resumeStory = resumeStory;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(this.resumeStory, 0), 100);
    }
}
