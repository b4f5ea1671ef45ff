/*
 * Binds a layout whose root view is itself a RecyclerView and has no binding expressions. The
 * constructor maps one slot, hands it to the superclass and schedules a pass; executeBindings only
 * clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBindingImpl2 extends RecyclerBinding3 {

    public long dirtyFlags = -1L;

    public RecyclerListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot and no id index, slot 0 is the root, so the cast requires the inflated
        // root to be a RecyclerView.
        super(bindingComponent, root,
                (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is reported as handled and the value ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
