/*
 * Binds a layout whose only view is the root StatusBarSizeView, which is passed to
 * StatusBarBinding as statusBar. There are no variables, so invalidateAll sets bit 0x1 and
 * executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.galviza.client.karacaeu.view.StatusBarSizeView;

public final class StatusBarBinding2 extends StatusBarBinding  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public StatusBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root itself, mapped inline because no other views need storing.
        super(bindingComponent, root,
            (StatusBarSizeView) mapBindings(bindingComponent, root, 1, null, null)[0]
		);
        this.statusBar.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set; no field changes and no rebind is requested.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, since no view takes bound data; hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
