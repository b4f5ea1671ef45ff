/*
 * Wraps a video card layout. The constructor casts the mapped views and hands a text view, the
 * root FrameLayout and an ExoPlayer PlayerView to the base class. The binding itself carries no
 * variables. invalidateAll marks bit 0x1 and executeBindings only clears it, so a rebind touches
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerCardBinding extends PlayerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363920, 1);
        sViewsWithIds.put(2131362897, 2);
        sViewsWithIds.put(2131362164, 3);
    }

    public PlayerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root plus three views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4 /* numBindings */, null, sViewsWithIds));
    }

    private PlayerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout. A cast fails if the layout changes a view's type.
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (FrameLayout) bindings[0], (PlayerView) bindings[1]);
        // only type-checked; the base binding does not keep this view
        AppCompatImageView thumb = (AppCompatImageView) bindings[2];
        this.playerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, although nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flags to zero lets hasPendingBindings return false after one pass.
            mDirtyFlags = 0;
        }
    }
}
