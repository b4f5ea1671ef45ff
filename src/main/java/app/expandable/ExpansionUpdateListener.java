/*
 * Feeds each animation frame's value into an ExpandableLayout as its expansion, so the layout
 * follows the animator.
 */
package app.expandable;

import android.animation.ValueAnimator;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpansionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLayout layout;

    public ExpansionUpdateListener(ExpandableLayout layout) {
        this.layout = layout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object animatedValue = animation.getAnimatedValue();
        // The animator must produce Float values; any other value type fails this cast.
        this.layout.setExpansion(((Float) animatedValue).floatValue());
    }
}
