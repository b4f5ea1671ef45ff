/*
 * Holds the views of a layout that has no data variables. The constructor hands the mapped image
 * and list views to the parent binding. The flag methods only track whether a rebind is pending:
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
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

@SuppressWarnings({"unchecked","deprecation"})
public final class BannerBinding extends ImageListBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key maps to a slot in the bindings array that mapBindings fills. Slot 0 is the
        // root, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363880, 1);
        sViewsWithIds.put(2131362881, 2);
        sViewsWithIds.put(2131363340, 3);
    }

    public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for slots 0 through 3, which are the root plus the
        // three keyed entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[3]);
        AppCompatTextView productTxtTitle = (AppCompatTextView) bindings[1];
        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        root1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // With no variables one flag bit is enough. The value 1 marks the single pending pass
            // that executeBindings clears.
            mDirtyFlags = 1;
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
