/*
 * Binds a list-item layout through BaseSixViewBinding, whose constructor takes six views. The
 * public constructor lets mapBindings walk the view tree into a 15-slot array, placing views found
 * by id through sViewsWithIds. The private constructor then casts slots 1, 2, 11, 12, 13 and 14
 * for the base class. No expressions are bound, so executeBindings only clears the dirty flags,
 * and setVariable accepts id 18 without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ListItemBinding4 extends app.databinding.BaseSixViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; the slot numbers must match
        // the indices cast in the private constructor, and slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(2131362712, 1);
        sViewsWithIds.put(2131362714, 2);
        sViewsWithIds.put(2131362038, 3);
        sViewsWithIds.put(2131362922, 4);
        sViewsWithIds.put(2131362999, 5);
        sViewsWithIds.put(2131362713, 6);
        sViewsWithIds.put(2131362465, 7);
        sViewsWithIds.put(2131362027, 8);
        sViewsWithIds.put(2131362466, 9);
        sViewsWithIds.put(2131362041, 10);
        sViewsWithIds.put(2131362715, 11);
        sViewsWithIds.put(2131362716, 12);
        sViewsWithIds.put(2131362717, 13);
        sViewsWithIds.put(2131362919, 14);
    }

    public ListItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the array size, one more than the highest slot (14) in the table; a new slot
        // above 14 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ListItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil finds a
        // binding from its view later.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class sets; hasPendingBindings reports true until
                // executeBindings resets it to zero.
                mDirtyFlags = 0x2L;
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
        // variable 18 is accepted but not bound to any view
        if (18 == variableId) {
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This class registers no observables, so a field change never marks it dirty or triggers
        // a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the field
     * initializer runs right after super(), and invalidateAll in the constructor then narrows it
     * to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
