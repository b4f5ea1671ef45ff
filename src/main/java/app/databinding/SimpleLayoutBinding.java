/*
 * Binding for a layout whose only mapped view is its ConstraintLayout root. It has no variables or
 * expressions, so the single dirty bit only tracks whether the initial pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleLayoutBinding extends PlainBinding {

    public SimpleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        super(bindingComponent, root_);
        // A single slot with no include or id tables, so only the root is found and then untagged.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root_, 1, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one bit so the constructor's call marks the binding as pending until the
            // first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything; there are no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, executing only clears the flag.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1;
}
