package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cms.link.Banner;
import app.cms.link.CmsLink;
import ui.binding.ImageBindingAdapters;

/**
 * Loads the banner link's image into featureImage. The text views are only looked up.
 */
public final class DetailCardBinding extends IconTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 keeps the binding pending until invalidateAll narrows the mask to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is the image, slot 2 the text given to the superclass, and slot 3 the banner
        // text. The size 4 below covers them.
        sViewsWithIds.put(2131363827, 2);
        sViewsWithIds.put(2131363876, 3);
    }

    public DetailCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DetailCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root ,             (AppCompatImageView) bindings[1]
                , 
            (AppCompatTextView) bindings[2]
                );
        // view with an id that is looked up but not bound here
        AppCompatTextView bannerText = (AppCompatTextView) bindings[3];
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 55 expects a Banner here. Any other type throws ClassCastException.
            if (55 == variableId) {
                    setIcon((Banner) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIcon(@Nullable Banner Icon) {
        // Sets bit 0x1 and requests a rebind. The image loads on the next binding pass.
        this.icon = Icon;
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
        Banner icon = this.icon;
        CmsLink iconCmsLink = null;
        java.lang.String iconCmsLinkImageUrl = null;

        // 0x3 joins the banner bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null banner or a null link both leave the URL null, and the null is still
                // passed to loadPlaceholderImage.
                if (icon != null) {
                    // read icon.cmsLink
                    iconCmsLink = icon.getCmsLink();
                }
                if (iconCmsLink != null) {
                    // read icon.cmsLink.imageUrl
                    iconCmsLinkImageUrl = iconCmsLink.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadPlaceholderImage(this.iconView, iconCmsLinkImageUrl, true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Icon
        flag 1 (0x2L): null
    flag mapping end*/
}
