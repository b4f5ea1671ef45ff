/*
 * Binds a scroll view layout with two buttons and a check box and declares no variables.
 * mapBindings uses viewIdMap to find the three views by id, and the private constructor hands them
 * to the superclass. Each pass only clears the dirty flag, so nothing is written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScrollButtonsBinding extends ButtonsCheckBinding {
    /**
     * Set to -1 in the constructor, then to 1 by invalidateAll, and cleared to 0 by the first
     * pass.
     */
    public long dirtyFlags;
    /**
     * Filled in the static block at the end of the class, which runs at class initialization
     * before any constructor can call mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    public ScrollButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root scroll view in 0, plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ScrollButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIdMap: slot 3 is the first button argument, slot 2 the second and slot
        // 1 the check box.
        super(bindingComponent, root, (AppCompatButton)bindings[3], (AppCompatButton)bindings[2], (AppCompatCheckBox)bindings[1]);
        this.dirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views depend on data, so the pass only resets the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and the value is discarded.
        return true;
    }

    static {
        // Each id maps to the slot that the private constructor casts: 1 is the check box, 2 and 3
        // the buttons.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362283, 1);
        viewIdMap.put(2131362188, 2);
        viewIdMap.put(2131362176, 3);
    }
}
