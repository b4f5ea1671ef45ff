/*
 * Hands a row layout's button and image view to ButtonImageBinding's constructor. The layout has
 * no bound variables, so its only state is one dirty bit. The public constructor maps the views
 * into an array and the private one passes two of them up. invalidateAll then sets bit 0x1 and
 * schedules a rebind. executeBindings only clears that bit, after which hasPendingBindings returns
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ActionRowBinding extends ButtonImageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362902, 1);
        sViewsWithIds.put(2131362898, 2);
        sViewsWithIds.put(2131363761, 3);
        sViewsWithIds.put(2131362221, 4);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActionRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root layout and slots 1 to 4 for the ids in sViewsWithIds;
        // the views are mapped once here and the array is passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the shared fields.
    private ActionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[1]
		);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags are only touched under this lock, so hasPendingBindings and executeBindings
        // always see one consistent value.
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
