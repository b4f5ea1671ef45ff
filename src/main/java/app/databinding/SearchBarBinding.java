/*
 * Sets up a search bar layout that has no variables and no bound expressions. The constructor maps
 * three views, using ids for slots 1 and 2, clears the root's tag and calls invalidateAll, which
 * only marks bit 0x1 and requests a rebind. executeBindings just clears the flags. As a result,
 * hasPendingBindings becomes false after the first pass and stays false until invalidateAll runs
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SearchBarBinding extends EmptyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so the binding reports pending work until the first pass has run.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362571, 1);
        sViewsWithIds.put(2131362186, 2);
    }

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        // views with ids that are looked up but not bound here
        AppCompatButton searchBarCategory = (AppCompatButton) bindings[2];
        EditText searchBarCategoryText = (EditText) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports every id as set but stores nothing, since the layout has no variables.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind; clearing the flags under the lock is what ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
