/*
 * Wraps a toolbar layout whose only view is the Toolbar, and binds no values to it. The
 * constructor maps a single view and hands it to the base class, invalidateAll sets bit 1024, and
 * executeBindings just clears the pending bits. onFieldChange sets bit 1 when an ObservableInt
 * registered at local field 0 reports a whole-value change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public final class ToolbarBinding2 extends ToolbarBinding {

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1024. Any nonzero
     * value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public ToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view at index 0 of the one-slot array becomes the toolbar field.
        super(bindingComponent, root, (Toolbar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){ this.dirtyFlags = 1024L; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){ return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the bits is all it takes to end the
        // pending state.
        synchronized(this){ this.dirtyFlags = 0L; }
    }

    // These variables are accepted and type-checked, but this layout does not keep them.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            Boolean value = (Boolean)variable;
        } else if (11 == variableId) {
            Boolean value = (Boolean)variable;
        } else if (84 == variableId) {
            Boolean value = (Boolean)variable;
        } else if (10 == variableId) {
            Boolean value = (Boolean)variable;
        } else if (38 == variableId) {
            Boolean value = (Boolean)variable;
        } else if (8 == variableId) {
            ObservableInt number = (ObservableInt)variable;
        } else if (94 == variableId) {
            Boolean value = (Boolean)variable;
        } else if (7 == variableId) {
            Boolean value = (Boolean)variable;
        } else if (93 == variableId) {
            String text = (String)variable;
        } else {
            // 60 is the last accepted id; any id outside the ten listed ids returns false.
            if (60 != variableId) {
                variableSet = false;
            } else {
                Boolean value = (Boolean)variable;
            }
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch(localFieldId) {
            case 0:
                // An object of the wrong type fails here with a ClassCastException before the
                // field id is checked.
                ObservableInt flagNumber = (ObservableInt)object;
                if (fieldId != 0) {
                    return handled;
                }
                synchronized(this){ this.dirtyFlags |= 1L; }
                return true;
            default:
                return false;
        }
    }
}
