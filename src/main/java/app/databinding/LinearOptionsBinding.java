/*
 * Binds a layout with no variables that maps five LinearLayouts and passes four of them to
 * QuadPanelBinding. Its only state is one dirty bit. invalidateAll sets bit 1 at construction and
 * requests a rebind, and executeBindings clears it. hasPendingBindings reports whether that pass
 * has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class LinearOptionsBinding extends QuadPanelBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363029, 1);
        sViewsWithIds.put(2131363008, 2);
        sViewsWithIds.put(2131363022, 3);
        sViewsWithIds.put(2131363013, 4);
    }

    public LinearOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LinearOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The views are passed in slot order 2, 4, 3, 1, so each base-class parameter gets the
        // view mapped from its own id rather than the next slot.
        super(bindingComponent, root, (LinearLayout) bindings[2],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 1.
        this.mDirtyFlags = -1;
        ((LinearLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
