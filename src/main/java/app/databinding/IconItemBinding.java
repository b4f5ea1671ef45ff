/*
 * Loads a banner's image into an icon view; the two text views and the other image view passed to
 * ImageTextBinding6 receive no data here. iconImage is mapped in slot 1 and kept as this class's
 * own field. setItem records the Banner, marks bit 0x1, announces property 55 and asks for a
 * rebind; invalidateAll marks bit 0x2. executeBindings follows item, then its cmsLink, then
 * imageUrl, and hands the result to ImageBindingAdapters.loadImageUrl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.cms.link.Banner;
import app.cms.link.CmsLink;
import ui.binding.ImageBindingAdapters;

public final class IconItemBinding extends ImageTextBinding6  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362742, 2);
        sViewsWithIds.put(2131363974, 3);
        sViewsWithIds.put(2131362046, 4);
    }
    // views
    @NonNull
    public final ImageView iconImage;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public IconItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, iconImage at 1 (not listed in sViewsWithIds) and the three
        // listed ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the shared fields.
    private IconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
		);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            // The value is cast to Banner, so a value of another type throws ClassCastException
            // instead of returning false.
            setItem((Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable Banner item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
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
        Banner item = this.mItem;
        // Either a new item (0x1) or a full invalidate (0x2) makes the image reload.
        long itemDirty = dirtyFlags & 0x3L;
        String itemCmsLinkImageUrl = null;

        if (itemDirty != 0) {
            CmsLink itemCmsLink;
            // A null at either step, the item or its cmsLink, leaves the URL null, and null is
            // still passed to loadImageUrl. For example, a Banner whose getCmsLink returns null
            // yields loadImageUrl(iconImage, null).
            if (item != null) {
                // read item.cmsLink
                itemCmsLink = item.getCmsLink();
            } else {
                itemCmsLink = null;
            }

            if (itemCmsLink != null) {
                // read item.cmsLink.imageUrl
                itemCmsLinkImageUrl = itemCmsLink.getImageUrl();
            }
        }

        if (itemDirty != 0) {
            ImageBindingAdapters.loadImageUrl(this.iconImage, itemCmsLinkImageUrl);
        }
    }
}
