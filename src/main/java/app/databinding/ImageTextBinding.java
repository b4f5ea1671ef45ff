/*
 * Shows a RelatedCategory as an icon, loaded from its related image URL, next to a text label
 * showing its name. setItem, or setVariable with id 81, stores the category, sets dirty bit 1 and
 * requests a rebind; invalidateAll sets bit 2. executeBindings snapshots and clears the bits under
 * the lock and, when either bit is set, writes both views in one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model3.RelatedCategory;
import ui.binding.ImageBindingAdapters;

public final class ImageTextBinding extends ImageLabelBinding {
    public long dirtyFlags = -1L;

    public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Maps the layout's views once and hands them to the super constructor.
    private ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 is the icon and slot 2 the label; the LinearLayout in slot 0 is only untagged
        // here.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        this.label.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable RelatedCategory item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String itemName;
        String itemRelatedImage;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Clearing inside the same lock as the read means a setItem arriving during binding
            // sets its bit again for the next pass.
            this.dirtyFlags = 0L;
        }
        RelatedCategory relatedCategory = this.mItem;
        String javaLangStringItemName = null;
        // A null category, or no relevant dirty bit, leaves both values null. In the null-category
        // case the null URL and null text are still passed to the views, because the dirty check
        // below still passes.
        if ((dirtyFlags2 & 3) == 0 || relatedCategory == null) {
            itemName = null;
            itemRelatedImage = null;
        } else {
            itemName = relatedCategory.getName();
            itemRelatedImage = relatedCategory.getRelatedImage();
            javaLangStringItemName = itemName;
        }
        if ((dirtyFlags2 & 3) != 0) {
            ImageBindingAdapters.loadImageUrl(this.icon, itemRelatedImage);
            TextViewBindingAdapter.setText(this.label, javaLangStringItemName);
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
            // Bit 2 is inside mask 3, so this reloads the icon and text from whatever item is
            // current.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 81 is accepted; any other id returns false without a rebind.
        if (81 != variableId) {
            return false;
        }
        setItem((RelatedCategory) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
