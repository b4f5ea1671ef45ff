/*
 * Shows a Brand as an image and a name. setItem stores the brand and marks bit 1, and
 * invalidateAll marks bit 2. Whenever either bit is set, executeBindings loads the brand's image
 * URL into the image view and its name into the text view. A null brand passes null to both the
 * image loader and setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gift.Brand;
import ui.binding.ImageBindingAdapters;

public final class ValueBinding extends AbstractItemImageBinding {
    @NonNull
    public final AppCompatTextView valueText;
    public long mDirtyFlags = -1L;

    public ValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all three views come from binding tags: 0 is the root layout, 1 the
        // image and 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        this.imageView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.valueText = (AppCompatTextView) bindings[2];
        this.valueText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setItem(@Nullable Brand item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies property id 55, the same id setVariable routes to setItem, so observers of that
        // property see the change.
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still falls inside mask 3, so the first pass writes both views even with
            // no brand set.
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
            case 55:
                this.setItem((Brand) variable);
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
            // Snapshot and clear under the lock so a setItem during binding marks bits for another
            // pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Brand item = this.item;
        String itemImage;
        String itemTitle;
        // Values are read only when a bit is set and the brand exists; otherwise both stay null.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            itemImage = item.getImage();
            itemTitle = item.getName();
        } else {
            itemImage = null;
            itemTitle = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageBindingAdapters.loadImageUrl(this.imageView, itemImage);
            TextViewBindingAdapter.setText(this.valueText, itemTitle);
        }

    }
}
