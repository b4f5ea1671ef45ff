/*
 * Holds two LinearLayouts found by id and a Presenter item, but binds no data to them. setVariable
 * and setItem only store the item, and executeBindings just clears the dirty flags. The
 * constructor passes the layouts to the base class and ends with invalidateAll, so the empty
 * binding pass runs once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import delivery.Presenter;

public final class LinearContainerBinding extends ListItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363041, 1);
        sViewsWithIds.put(2131363036, 2);
    }

    public LinearContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root and the two id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private LinearContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 96 stores the item directly, without a dirty bit or a rebind request; executeBindings
        // never reads it.
        if (96 == variableId) {
            item = (Presenter) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable Presenter item) {
        this.item = item;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings report false after the pass.
            mDirtyFlags = 0;
        }
    }
}
