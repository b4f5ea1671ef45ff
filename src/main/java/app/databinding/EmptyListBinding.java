/*
 * Binds a layout whose root is an empty-state view wrapping a recycler view, casting the two found
 * views into the base class fields. It takes no variables and observes nothing. After the
 * constructor's invalidateAll, the only work left is clearing the dirty flag in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.view.emptyview.EmptyView;

public final class EmptyListBinding extends ListEmptyBinding {

    /**
     * One mapped id, placed at slot 1; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363352, 1);
    }

    public long mDirtyFlags = -1L;

    public EmptyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, so the array holds just the root EmptyView and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EmptyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (EmptyView) bindings[0], (RecyclerView) bindings[1]);
        // emptyView is the root itself (slot 0); its plain tag is cleared, then setRootTag links
        // the root back to this binding.
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single pending bit that hasPendingBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is enough for hasPendingBindings to return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
