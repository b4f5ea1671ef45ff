/*
 * Animator listener that makes a view visible when an animation starts. When the animation ends,
 * it collapses the view's layout height to zero and leaves the view gone or visible, according to
 * a flag fixed at construction.
 */
package app.productdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public final boolean hideOnEnd;
    public final View target;

    public CollapseAnimatorListener(View view, boolean hideOnEnd) {
        this.target = view;
        this.hideOnEnd = hideOnEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        ViewGroup.LayoutParams layoutParams = this.target.getLayoutParams();
        layoutParams.height = 0;
        this.target.setLayoutParams(layoutParams);
        // 8 is View.GONE and 0 is View.VISIBLE, and the height above is zeroed in both cases.
        this.target.setVisibility(this.hideOnEnd ? 8 : 0);
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        super.onAnimationStart(animation, isReverse);
        this.target.setVisibility(View.VISIBLE);
    }
}
