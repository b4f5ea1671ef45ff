/*
 * Binding for a layout with a FrameLayout root and four id-marked views: a spacer, a progress text
 * view, and cancel and confirm buttons. It has no variables or expressions. The superclass holds
 * the view references, and the dirty flag only records whether the initial pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DialogButtonsBinding extends ButtonPairBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots 1 to 4 are the spacer, progress view, cancel button and
        // confirm button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.space, 1);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.button_progress, 2);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.cancel_button, 3);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.confirm_button, 4);
    }

    public DialogButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes the progress view (slot 2), then the confirm button (slot 4), then
        // the cancel button (slot 3), which is not slot order.
        super(bindingComponent, root, (TextView) bindings[2], (AppCompatButton) bindings[4], (AppCompatButton) bindings[3]);
        final android.widget.TextView space = (android.widget.TextView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so it agrees with invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, because the layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change can call for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, binding only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1;
}
