/*
 * Enables or disables a confirm button from one Boolean. setChecked stores the value and sets bit
 * 1, and invalidateAll sets bit 2. executeBindings turns the value into an enabled state and an
 * alpha for the button. The check box and two text views are only located by id and handed to the
 * superclass; nothing here writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ToggleEnabledBinding extends CheckBoxFormBinding2 {
    /**
     * Set to -1 in the constructor and then replaced by invalidateAll's 2; all reads and writes
     * take the object lock.
     */
    public long dirtyFlags;
    /**
     * Filled by the static block at class load, before any constructor runs mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    public ToggleEnabledBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in 0, the tagged confirm button in 1, and id-mapped views in 2 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ToggleEnabledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 1, 10, 8 and 9 are passed up: the confirm button, the check box and the two
        // text views.
        super(bindingComponent, root, (AppCompatButton)bindings[1], (CheckBox)bindings[10], (TextView)bindings[8], (TextView)bindings[9]);
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((LinearLayoutCompat)bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            // Bit 1 marks a new value; property id 69 matches setVariable.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long fields;
        synchronized(this) {
            fields = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean enabled = false;
        float alpha = 0.0F;
        Boolean checked = this.mChecked;
        // Mask 3 is a new value (bit 1) or a full refresh (bit 2).
        long maskedFields = fields & 3L;
        if (maskedFields != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset value disables the button.
            enabled = ViewDataBinding.safeUnbox(checked);
            if (maskedFields != 0L) {
                if (enabled) {
                    fields |= 8L;
                } else {
                    fields |= 4L;
                }
            }

            // Example: true gives alpha 1.0 with the button enabled; false or null gives 0.4 with
            // the button disabled.
            alpha = enabled ? 1.0F : 0.4F;
        }

        if ((fields & 3L) != 0L) {
            // The alpha write is guarded by the build SDK check, while setEnabled below runs in
            // every case.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.confirmButton.setAlpha(alpha);
            }

            this.confirmButton.setEnabled(enabled);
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
            // Assigns 2, which passes the & 3 test, so the next pass re-applies mChecked.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 69 is taken and routed to setChecked; other ids return false.
        boolean variableSet = true;
        switch(variableId) {
            case 69:
                this.setChecked((Boolean)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    static {
        // Each view id maps to a slot from 2 to 10; of these, only slots 8, 9 and 10 are cast in
        // the private constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362326, 2);
        viewIdMap.put(2131362880, 3);
        viewIdMap.put(2131363905, 4);
        viewIdMap.put(2131362883, 5);
        viewIdMap.put(2131363906, 6);
        viewIdMap.put(2131362903, 7);
        viewIdMap.put(2131363591, 8);
        viewIdMap.put(2131363592, 9);
        viewIdMap.put(2131362300, 10);
    }
}
