/*
 * Binds a banner's image into one image view. setVariable for id 55 stores the Banner, marks bit
 * 0x1 and requests a rebind. executeBindings then reads the banner's CMS link and passes its image
 * URL to loadImageUrl. Here the parent constructor runs first, and the bindings array is mapped
 * afterwards in the same constructor. invalidateAll marks bit 0x2, so the first pass runs even
 * with no banner set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.cms.link.Banner;
import app.cms.link.CmsLink;
import ui.binding.ImageBindingAdapters;

@SuppressWarnings({"unchecked","deprecation"})
public final class ProductImageBinding3 extends BannerImageBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView imageView;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362441, 2);
        sViewsWithIds.put(2131363827, 3);
        sViewsWithIds.put(2131363867, 4);
    }

    public ProductImageBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The count 5 covers slots 0 to 4. Only the root and the image view are used afterwards,
        // and the card and text views are read into locals.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        MaterialCardView cardView = (MaterialCardView) bindings[2];
        AppCompatTextView subtitleText = (AppCompatTextView) bindings[4];
        AppCompatTextView titleText = (AppCompatTextView) bindings[3];
        ConstraintLayout root1 = (ConstraintLayout) bindings[0];
        root1.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 drops a pending 0x1, but both bits pass the 0x3 test below.
            mDirtyFlags = 2;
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
        // The setter steps are written out here: store the banner, mark 0x1, notify id 55, then
        // request the rebind.
        if (55 == variableId) {
            this.Banner = (Banner) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a banner set during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Banner banner = this.Banner;
        String BannerCmsLinkGetImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            CmsLink BannerCmsLink;
            // A null banner or a null link leaves the URL null, and that null is still passed to
            // loadImageUrl on this pass.
            if (banner != null) {
                BannerCmsLink = banner.getCmsLink();
            } else {
                BannerCmsLink = null;
            }
            if (BannerCmsLink != null) {
                BannerCmsLinkGetImageUrl = BannerCmsLink.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImageUrl(this.imageView, BannerCmsLinkGetImageUrl);
        }
    }

}
