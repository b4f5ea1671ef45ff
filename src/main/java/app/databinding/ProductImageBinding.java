/*
 * Loads the URL of one product Image into an image view inside a card. The layout has no id-only
 * views, so mapBindings gets no id table and fills two slots: the card root, handed to
 * CardImageBinding, and productImageView, kept here. setImage stores the image, marks bit 0x1,
 * announces property 44 and asks for a rebind; invalidateAll marks 0x4. executeBindings reloads
 * the image when either bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.catalog.Product;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import ui.binding.ImageBindingAdapters;

public final class ProductImageBinding extends CardImageBinding  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final AppCompatImageView productImageView;

    public ProductImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Maps the layout's views once and hands them to the shared fields.
    private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (CardView) bindings[0]
		);
        this.cardView.setTag(null);
        this.productImageView = (AppCompatImageView) bindings[1];
        this.productImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (44 == variableId) {
            // 44 carries the Image and is the only variable that changes the view; unknown ids
            // return false.
            setImage((Image) variable);
        }
        else if (73 == variableId) {
            // the product is only type-checked, it is not bound in this layout
            Product product = (Product) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImage(@Nullable Image image) {
        this.image = image;
        // ORs in the bit so that a pending full invalidate is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Image image = this.image;
        String imageGetUrl = null;

        // The 0x5 mask combines the image bit 0x1 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no image the URL stays null and loadImageUrl is still called with it. For
            // example, the constructor's pass (flags 0x4, no image set) calls
            // loadImageUrl(productImageView, null).
            if (image != null) {
                // read image.url
                imageGetUrl = image.getUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.loadImageUrl(this.productImageView, imageGetUrl);
        }
    }
}
