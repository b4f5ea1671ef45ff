/*
 * Binds a code-entry layout whose root is a linear layout: it maps view ids to slots, casts the
 * found views into the base class's typed fields and links the root back to this binding. It takes
 * no variables and observes nothing. Its dirty-flag cycle therefore only goes from the single
 * invalidate bit back to zero, and executeBindings updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raycoarana.codeinputview.CodeInputView;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class CodeVerificationBinding extends VerificationCodeBinding {

    /**
     * Maps each child view id to its index in the array that mapBindings returns; index 0 is left
     * for the root layout cast below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362231, 1);
        sViewsWithIds.put(2131362801, 2);
        sViewsWithIds.put(2131363637, 3);
        sViewsWithIds.put(2131363638, 4);
        sViewsWithIds.put(2131362342, 5);
        sViewsWithIds.put(2131363284, 6);
        sViewsWithIds.put(2131363618, 7);
        sViewsWithIds.put(2131363590, 8);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public CodeVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CodeVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments reach the base constructor purely by position, so each index must line up with
        // its parameter order there.
        super(bindingComponent, root
                , (AppCompatButton) bindings[1]
                , (CodeInputView) bindings[5]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // setRootTag links the root view back to this binding so it can be recovered from the view
        // later.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing; the result is true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags; no view is written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
