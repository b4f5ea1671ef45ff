/*
 * Smooth scroller that applies the same configured snap preference on both axes, so a target
 * scrolled into view is aligned the same way horizontally and vertically.
 */
package app.ui.actions;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapScroller extends LinearSmoothScroller {
    public final int snapPreference;

    public SnapScroller(int snapPreference, Context context) {
        super(context);
        this.snapPreference = snapPreference;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        return this.snapPreference;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return this.snapPreference;
    }
}
