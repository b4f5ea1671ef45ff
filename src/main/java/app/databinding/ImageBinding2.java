/*
 * Passes the inherited text variable to ImageBindingAdapters.loadImageUrl for a single image view.
 * Setting the variable through setVariable marks bit 1 and invalidateAll marks bit 2.
 * executeBindings reloads the image when either bit is set, passing the value as it stands, null
 * included.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.ImageBindingAdapters;

public final class ImageBinding2 extends AbstractTextBinding {
    @NonNull
    public final AppCompatImageView imageView;
    public long mDirtyFlags = -1L;

    public ImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one slot, the root view itself is the image view, so bindings[0] serves as both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.imageView =  (AppCompatImageView) bindings[0];
        this.imageView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still falls inside mask 3, so the first pass calls loadImageUrl even
            // before any text is set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        switch (variableId) {
            // Only variable id 98 is accepted; any other id returns false so the caller knows it
            // was not handled.
            case 98:
                this.text = (String) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                this.notifyPropertyChanged(98);
                super.requestRebind();
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a setVariable during binding leaves new bits
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = this.text;
        if ((dirtyFlags & 3L) != 0L) {
            ImageBindingAdapters.loadImageUrl(this.imageView, text);
        }

    }
}
