/*
 * Binds a toolbar layout whose expressions produce no view updates, so executeBindings only clears
 * the dirty flags. setVariable accepts a fixed set of ids and casts each value to Boolean, String
 * or ObservableInt. onFieldChange marks bit 1 when field 0 of the object observed in local slot 0
 * changes. invalidateAll sets bit 1024, so hasPendingBindings stays true until the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;

public final class ToolbarBinding3 extends AvatarBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The three toolbar views go to slots 1 to 3, and slot 2 is the image handed to the
        // superclass.
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.bar_origin, 2);
        sViewsWithIds.put(R.id.bar_back, 3);
    }

    public ToolbarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor.
    private ToolbarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each matched id returns true. A value of the wrong type throws ClassCastException at its
        // cast, while null passes any cast.
        if (61 == variableId) {
            Boolean destinationHair = (Boolean) variable;
        } else if (11 == variableId) {
            Boolean destinationBack = (Boolean) variable;
        } else if (84 == variableId) {
            Boolean resultsBack = (Boolean) variable;
        } else if (10 == variableId) {
            Boolean beginSearchBack = (Boolean) variable;
        } else if (38 == variableId) {
            Boolean hasNotificationsEnabled = (Boolean) variable;
        } else if (8 == variableId) {
            ObservableInt desiredNavigation = (ObservableInt) variable;
        } else if (94 == variableId) {
            Boolean settingsBack = (Boolean) variable;
        } else if (7 == variableId) {
            Boolean beginSearchHair = (Boolean) variable;
        } else if (93 == variableId) {
            String specificTitle = (String) variable;
        } else {
            // Id 60 is the last one accepted; any id not matched by then returns false.
            if (60 != variableId) {
                return false;
            }
            Boolean destinationHome = (Boolean) variable;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1024 is separate from bit 1, which onFieldChange sets, and executeBindings
            // clears both together.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed; changes reported for any other slot return false.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt desiredNavigation = (ObservableInt) object;
        // Only fieldId 0 sets bit 1 and returns true; any other field id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
