/*
 * Binds a Banner to a layout whose image view shows the banner's CMS image, loaded with Glide.
 * setItem stores the banner, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings loads the image when either bit is set. No observables are registered, so
 * changes inside a banner are not seen until setItem is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import app.cms.link.Banner;
import app.cms.link.CmsLink;
import kotlin.jvm.internal.Intrinsics;

public final class ImageGuidelineBinding extends ItemViewModelBinding2 {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    @NonNull
    public final AppCompatImageView imageView;

    static {
        viewIdMap.put(2131362702, 2);
    }

    public ImageGuidelineBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root, the image view and the view found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private ImageGuidelineBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] objArr) {
        super(dataBindingComponent, view);

        // Slot 0 is the root ConstraintLayout, whatever its local name; only its tag is cleared.
        ConstraintLayout emptyView = (ConstraintLayout) objArr[0];

        emptyView.setTag(null);
        this.imageView = (AppCompatImageView) objArr[1];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable Banner banner) {

        this.item = banner;
        synchronized (this) {
            long j = this.mDirtyFlags;
            // Bit 1 marks a new item; id 87 is the one setVariable routes here.
            mDirtyFlags = j | 1L;
        }

        notifyPropertyChanged(87);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long j;

        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Banner banner = item;
        String imageUrl = null;
        // Mask 3 covers bit 1 (new item) and bit 2 (full invalidation). A null banner, or a banner
        // without a CmsLink, leaves imageUrl null.
        if ((j & 3) != 0) {
            CmsLink cmsLink;
            if (banner != null) {
                cmsLink = banner.getCmsLink();
            } else {
                cmsLink = null;
            }
            if (cmsLink != null) {
                imageUrl = cmsLink.getImageUrl();
            }
        }
        if ((j & 3) != 0) {
            AppCompatImageView imageView = this.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "view");
            // Loads without a fade animation, shows a drawable placeholder until the image
            // arrives, and caches both source and transformed data on disk.
            Glide.with(imageView.getContext()).load(imageUrl).dontAnimate().placeholder(2131231269).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes executeBindings reload the image for the current item.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered as an observable, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (87 != i) {
            return false;
        }
        setItem((Banner) obj);
        return true;
    }
}
