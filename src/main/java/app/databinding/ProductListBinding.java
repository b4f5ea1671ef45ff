/*
 * Binds an expandable group row. setVariable for id 27 stores a DowryProductGroup, marks bit 0x1
 * and requests a rebind. executeBindings then passes the group's expanded flag to bindVisibility
 * for the list view. invalidateAll marks bit 0x2, so construction triggers a first pass, which
 * passes false because no model is set yet. Flags are written and snapshotted under the binding's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.DowryProductGroup;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

@SuppressWarnings({"unchecked","deprecation"})
public final class ProductListBinding extends ProductDetailRecentlyViewedListItemBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362882, 2);
        sViewsWithIds.put(2131363880, 3);
        sViewsWithIds.put(2131363864, 4);
        sViewsWithIds.put(2131362887, 5);
    }

    public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 to 5. Slot 1 goes to the parent as its list view, while the
        // keyed slots 2 to 5 are only read into locals.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        AppCompatImageView adviseImageView1 = (AppCompatImageView) bindings[2];
        AppCompatImageView icon1 = (AppCompatImageView) bindings[5];
        AppCompatTextView productTxtTitle1 = (AppCompatTextView) bindings[4];
        AppCompatTextView productTxtTitle = (AppCompatTextView) bindings[3];
        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        root1.setTag(null);
        list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 drops a pending 0x1, but both bits pass the 0x3 test in executeBindings.
            mDirtyFlags = 2;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 is handled. Other ids return false.
        if (27 == variableId) {
            this.Model = (DowryProductGroup) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock keeps a model set during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        DowryProductGroup model = this.Model;
        boolean modelExpanded = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // The expanded field is read directly. Since onFieldChange returns false, a later
                // change to it shows only after the model is set again or invalidateAll is called.
                modelExpanded = model.expanded;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.bindVisibility(this.list, modelExpanded);
        }
    }

}
