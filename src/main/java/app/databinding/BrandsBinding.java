/*
 * Binds a layout that holds an EmptyView and a RecyclerView and hands both to
 * EmptyListLayoutBinding. The public constructor has mapBindings walk the view tree once into an
 * array. The private constructor passes views from that array to the parent and marks the binding
 * dirty. executeBindings later only clears the dirty bits, so no values are pushed to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.ui.others.brands.BrandsViewModel;
import net.galviza.client.karacaeu.view.emptyview.EmptyView;

public final class BrandsBinding extends EmptyListLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.emptyView, 1);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public BrandsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 gives the array slots 0 and 1, the two slots the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private BrandsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EmptyView) bindings[0], (RecyclerView) bindings[1]);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Called last, after the parent has its views and the root is tagged, so the scheduled
        // rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it
                // to zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            BrandsViewModel viewModel = (BrandsViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
