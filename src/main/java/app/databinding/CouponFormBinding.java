/*
 * Hands a coupon form layout's button, edit text and text view to InputFormBinding2's constructor;
 * no variables are bound, so no data flows through it. Construction maps six view slots, passes
 * slots 5, 4 and 3 up, clears the root layout's tag and calls invalidateAll, which sets bit 0x1
 * and requests a rebind. executeBindings has no views to set and only resets the flags to zero,
 * which ends hasPendingBindings' true result.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CouponFormBinding extends InputFormBinding2  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363880, 1);
        sViewsWithIds.put(2131363928, 2);
        sViewsWithIds.put(2131363781, 3);
        sViewsWithIds.put(2131362571, 4);
        sViewsWithIds.put(2131362186, 5);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CouponFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and slots 1 to 5 for the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the shared fields.
    private CouponFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatButton) bindings[5]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[3]
		);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than ORing them, so the all-ones starting value becomes
        // exactly 0x1 once the constructor has run.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
