/*
 * Concrete binding for a layout with an EmptyView root holding a RecyclerView, and no bound
 * expressions. The constructor maps the views, hands them to the superclass, tags the root and
 * calls invalidateAll. That call schedules executeBindings, which does nothing but clear the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.view.emptyview.EmptyView;

public final class EmptyListBinding2Impl extends EmptyListBinding2  {

    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Maps one view id to slot 1 of the bindings array, which the constructor casts to
        // RecyclerView; slot 0 is the root.
        viewsWithIds.put(2131363363, 1);
    }
    
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public EmptyListBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private EmptyListBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EmptyView) bindings[0], (RecyclerView) bindings[1]);
        // Clears the root view's tag after mapBindings has read it.
        emptyView.setTag(null);
        
        // Stores this binding on the root so it can be looked up from the view later.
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
            // Reports every variable id as accepted without storing anything.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
