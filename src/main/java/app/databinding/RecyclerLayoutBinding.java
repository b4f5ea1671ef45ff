/*
 * Concrete RecyclerViewBinding that binds no variables. The public constructor maps the root and
 * one id-listed view into a two-slot array. The private constructor passes slot 1 to the parent as
 * its RecyclerView, clears the root's tag, registers the binding on the root and schedules a first
 * bind. dirtyFlags only records whether that bind is pending, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding extends RecyclerViewBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Puts the single mapped view in slot 1, which the constructor casts to RecyclerView.
        viewIds.put(2131363366, 1);
    }

    public RecyclerLayoutBinding(
            @Nullable DataBindingComponent component,
            @NonNull View root
    ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, viewIds));
    }

    // Receives the views mapped by the public constructor.
    private RecyclerLayoutBinding(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        super(component, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
