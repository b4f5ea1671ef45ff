/*
 * Binds a scrolling profile form whose only bound effect is an underline on the title text view.
 * The constructor finds seven views, passes the title view to TitleBinding and calls
 * invalidateAll. The layout has no variables, so only the full-rebind bit 0x1 ever causes work.
 * executeBindings clears the flags under the lock and calls bindUnderline when bit 0x1 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.view.BTEditText;

public final class ProfileFormBinding2 extends TitleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Only bit 0x1 is used, and it means a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362566, 2);
        sViewsWithIds.put(2131363053, 3);
        sViewsWithIds.put(2131363055, 4);
        sViewsWithIds.put(2131363052, 5);
        sViewsWithIds.put(2131363310, 6);
    }

    public ProfileFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProfileFormBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[1]
                );
        // views with ids that are looked up but not bound here
        AppCompatTextView ebeveynTildeEditText = (AppCompatTextView) bindings[2];
        AppCompatButton mestohobbyCheckBox = (AppCompatButton) bindings[5];
        BTEditText parentSpinner = (BTEditText) bindings[3];
        BTEditText photoSpinner = (BTEditText) bindings[4];
        AppCompatButton profileForm = (AppCompatButton) bindings[6];
        this.titleView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Without this call the underline would not be applied, because nothing else sets a dirty
        // bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind. setVariable never sets a bit, so after the first pass
        // bindUnderline is not called again until invalidateAll runs.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.bindUnderline(this.titleView, true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
