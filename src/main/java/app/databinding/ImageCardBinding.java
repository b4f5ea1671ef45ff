/*
 * Binds a title, a subtitle and a ProductVariant onto a card. The image view gets the title string
 * through ImageBindingAdapters.loadImageUrl. The container's background becomes a drawable when
 * the subtitle equals the variant's code and is set to null otherwise. Each setter ORs its own bit
 * into mDirtyFlags (subtitle 0x1, title 0x2, item 0x4), and invalidateAll sets 0x8.
 * executeBindings tests each view's mask separately, so a view changes only when one of its inputs
 * changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;
import net.galviza.client.karacaeu.R;
import product.ProductVariant;
import ui.binding.ImageBindingAdapters;

public final class ImageCardBinding extends CardInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with 0x8.
     */
    public long mDirtyFlags;
    
    @NonNull
    public final FrameLayout container;
    
    @NonNull
    public final ImageView imageView;

    
    static {
        sViewsWithIds = new SparseIntArray();
        // The card view has no binding expression, so mapBindings places it in slot 2 of a
        // three-slot array, and it goes to the base class.
        sViewsWithIds.put(R.id.cardView, 2);
    }

    public ImageCardBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private  ImageCardBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, (CardView) objects[2]);
        mDirtyFlags = -1;
        container = (FrameLayout) objects[0];
        container.setTag(null);
        imageView = (ImageView) objects[1];
        imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used by executeBindings (0xd and 0xa), so one
                // invalidation refreshes both background and image.
                mDirtyFlags = 0x8l;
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
        boolean variableSet = false;
        // Ids 45, 85 and 101 are the ones setTitle, setSubtitle and setItem report to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException at the cast,
        // and an unknown id returns false.
        if (45 == variableId) {
            setTitle((String) variable);
            variableSet = true;
        }
        else  if (85 == variableId) {
            setSubtitle((String) variable);
            variableSet = true;
        }
        else  if (101 == variableId) {
            setItem((ProductVariant) variable);
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public final void setItem(@Nullable ProductVariant item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(101);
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
        String subtitle = mSubtitle;
        String title = mTitle;
        ProductVariant item = mItem;
        // 0xd covers subtitle, item and invalidation, the inputs of the background. For example,
        // after setSubtitle alone the flags are 0x1 and 0x1 & 0xd is 1, so the background is
        // recomputed.
        long kotlinPropertyNull = 0xdl & dirtyFlags;
        Drawable drawable = null;
        // The code is read only when the background will be recomputed; a null item gives a null
        // itemValue.
        String itemValue = kotlinPropertyNull != 0 && item != null ? item.getCode() : null;
        // 0xa covers title and invalidation. For example, after setTitle alone the flags are 0x2,
        // so 0x2 & 0xa reloads the image while 0x2 & 0xd is 0 and the background is left alone.
        long valueBoolean0Null = dirtyFlags & 0xal;
        if ((kotlinPropertyNull) != 0) {
            View containerView = container;
            // Throws NullPointerException if container is null. Intrinsics.areEqual below treats
            // two nulls as equal, so a null subtitle with a null item still selects the drawable,
            // and a mismatch sets a null background.
            Intrinsics.checkNotNullParameter(containerView, "<this>");
            // highlights the card whose value matches the selected subtitle
            containerView.setBackground(Intrinsics.areEqual(subtitle, itemValue) ? ResourcesCompat.getDrawable(containerView.getResources(), 0x7f0800a6, null)
                    : drawable);
        }
        if ((valueBoolean0Null) != 0) {
                ImageBindingAdapters.loadImageUrl(this.imageView, title);
        }
    }
}
