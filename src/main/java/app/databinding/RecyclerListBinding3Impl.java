/*
 * Concrete binding for a ConstraintLayout root holding an image view and a RecyclerView, with no
 * bound expressions. The constructor maps the views, passes two of them to the superclass, tags
 * the root and calls invalidateAll. The executeBindings pass that this schedules only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding3Impl extends RecyclerListBinding3  {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Three ids fill slots 1 to 3. Slot 1 becomes the image view and slot 3 the list, while
        // slot 2 is mapped but not passed on.
        viewsWithIds.put(2131362711, 1);
        viewsWithIds.put(2131362759, 2);
        viewsWithIds.put(2131363351, 3);
    }
    
    /**
     * All bits are set until the constructor's invalidateAll sets it to 1; executeBindings then
     * resets it to 0.
     */
    public long dirtyFlags = -1;

    public RecyclerListBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private RecyclerListBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void executeBindings()  {
        synchronized (this) {
            this.dirtyFlags = 0;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts every variable id without storing it.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is ever reported.
        return false;
    }


}
