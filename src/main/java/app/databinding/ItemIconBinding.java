/*
 * Binds a list item that shows one image loaded from the imageUrl of a catalog Banner. mapBindings
 * runs after the superclass constructor and with no id map, so slot 0 is the root layout and slot
 * 1 is the image view. setItem, or setVariable with id 9, stores the banner, sets bit 0x1 and
 * requests a rebind. executeBindings loads the URL when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.catalog.Banner;
import ui.binding.ImageBindingAdapters;

public final class ItemIconBinding extends ItemBinding  {

    /**
     * Bit 0x1 means the item changed, and bit 0x2 is the full rebind set by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ImageView iconImage;


    public ItemIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[1];
        // Clears the tag on the image view once it has been located, so the tag does not stay on
        // the view.
        this.iconImage.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the image is loaded even if no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (9 == variableId) {
                    // Id 9 expects a catalog Banner; a value of any other type throws
                    // ClassCastException. Any other id returns false.
                    setItem((Banner) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable Banner Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
        Banner item = this.item;
        java.lang.String itemImageUrl = null;

        // A null item leaves the URL null, and loadImageUrl is still called with it, so a cleared
        // item reaches the adapter rather than being skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImageUrl(this.iconImage, itemImageUrl);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
