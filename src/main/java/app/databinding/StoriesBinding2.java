/*
 * Binding for a layout that holds a StoriesView inside a container, with no variables and no bound
 * expressions. It only maps views to slots and tracks whether the single invalidate bit has been
 * consumed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calbedex.android_sdk.ui.view.StoriesView;

public final class StoriesBinding2 extends StoriesBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363874, 1);
        sViewsWithIds.put(2131363530, 2);
    }

    public StoriesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the container, and 1 and 2 are filled through sViewsWithIds,
        // with slot 2 cast to StoriesView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private StoriesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (StoriesView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, and clearing the flags is what makes hasPendingBindings report
        // false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
