/*
 * Shows a catalog Product as a row with a thumbnail image and a name. setModel, or setVariable
 * with id 73, stores the product, sets dirty bit 1 and requests a rebind. executeBindings then
 * loads the thumbnail URL into the icon and puts the name into the title. Both views are fields of
 * this class, while the model field comes from ModelBinding.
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

import app.catalog.Product;
import ui.binding.ImageBindingAdapters;

public final class ItemIconTextBinding extends ModelBinding {

    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The starting value of -1 is replaced
     * by 2 in the constructor.
     */
    public long dirtyFlags = -1L;

    @NonNull public final AppCompatImageView icon;

    @NonNull public final AppCompatTextView title;

    public ItemIconTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemIconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout)bindings[0]).setTag(null);
        this.icon = (AppCompatImageView)bindings[1];
        this.icon.setTag(null);
        this.title = (AppCompatTextView)bindings[2];
        this.title.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setModel(@Nullable Product model) {
        this.model = model;
        synchronized(this){ this.dirtyFlags |= 1L; }
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){ this.dirtyFlags = 2L; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){ return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        long flags;
        String imageUrl=null;
        String productName = null;
        synchronized(this){
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Product model = this.model;
        // A null model leaves both strings null, so the image loader gets a null URL and the title
        // is cleared, as when a row is rebound without a product.
        if ((flags & 3L) != 0L && model != null) {
            imageUrl = model.getThumbnailUrl();
            productName = model.getName();
        }

        // Views are written only when one of the two bits was set, so a rebind with no pending
        // change leaves them untouched.
        if ((flags & 3L) != 0L) {
            ImageBindingAdapters.loadImageUrl(this.icon, imageUrl);
            TextViewBindingAdapter.setText(this.title, productName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 73 is the only variable id this binding accepts.
        if (73 == variableId) {
            setModel((Product)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch(localFieldId) {
            default:
                return handled;
        }
    }
}
