/*
 * Shows a LinkComponent's picture in an image view, using its image URL when that is non-null and
 * otherwise its link URL. setImage records bit 1 and invalidateAll bit 2 in mDirtyFlags.
 * executeBindings adds bit 8 or 4 to its local copy to mark which source was chosen. It reads the
 * link URL only in the fallback case and hands the result to loadImageUrl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cms.link.LinkComponent;
import ui.binding.ImageBindingAdapters;


public final class ImageTitleBinding extends AbstractImageLabelBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ImageTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 is the tagged image view, and 2 is the view found
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setImage(@Nullable LinkComponent image) {
        // The field is assigned before the flag and rebind request, so the pass that follows reads
        // the new value.
        this.image = image;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh sets only bit 2, which still falls inside mask 3, so the image is
            // loaded, with null, even while no image is set.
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
            case 24:
                this.setImage((LinkComponent) variable);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LinkComponent image = this.image;
        int hasImage = 0;
        String imageUrl;
        if ((dirtyFlags & 3L) != 0L) {
            if (image != null) {
                imageUrl = image.getImageUrl();
            } else {
                imageUrl = null;
            }

            // Only null counts as missing; an empty image URL string is still used rather than
            // falling back.
            hasImage = imageUrl != null ? 1 : 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (hasImage != 0) {
                    // Bit 4 gates the link-URL read below; bit 8 marks the image-URL case, in
                    // which getUrl is not called.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            imageUrl = null;
        }

        // Fall back to the link url when there is no image url
        String linkUrl;
        if ((dirtyFlags & 4L) != 0L) {
            if (image != null) {
                linkUrl = image.getUrl();
            } else {
                linkUrl = null;
            }
        } else {
            linkUrl = null;
        }

        String cmsImageUrl;
        // Example: an image URL of null and a link URL of "a" sets bit 4, so "a" is loaded; a null
        // image loads null.
        if ((dirtyFlags & 3L) != 0L) {
            if (hasImage != 0) {
                cmsImageUrl = imageUrl;
            } else {
                cmsImageUrl = linkUrl;
            }
        } else {
            cmsImageUrl = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageBindingAdapters.loadImageUrl(this.imageView, cmsImageUrl);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
    }
}
