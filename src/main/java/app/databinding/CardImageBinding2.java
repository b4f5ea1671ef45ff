/*
 * Shows one image for a CategoriesDiscountItemModel. setVariable stores the model for id 26, marks
 * it dirty and requests a rebind. executeBindings later reads the model's item field and passes
 * its image URL to ImageBindingAdapters.loadImageUrl. Dirty bit 1 means the model changed and bit
 * 2 means everything was invalidated, and the work runs when either bit is set. The flags are read
 * and cleared under the object's lock, so a change made during binding is kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.CampaignItem;
import categories.CategoriesDiscountItemModel;
import net.galviza.client.karacaeu.R;
import ui.binding.ImageBindingAdapters;

/**
 * Loads the image of a CategoriesDiscountItemModel's inner mItem into one image view.
 */
public final class CardImageBinding2 extends ImageButtonBinding {
    /**
     * Ids of views with no binding expressions, paired with the slots that mapBindings fills for
     * them (2 and 3).
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView image;

    static {
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.header, 3);
    }

    public CardImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 is the image, and 2 and 3 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor.
    private CardImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.image = (AppCompatImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the stored model and the dirty flags unchanged.
        if (26 != variableId) {
            return false;
        }
        this.mItem = (CategoriesDiscountItemModel) variable;
        // The bit is set before requestRebind, so the executeBindings that is then scheduled sees
        // it.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String javaLangStringItemItemImageUrl;
        CampaignItem itemItem;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A setVariable that lands
            // after this point sets its bit again, so it is not lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoriesDiscountItemModel categoriesDiscountItemModel = this.mItem;
        String javaLangStringItemItemImageUrl2 = null;
        // Either a null model or a null inner mItem passes a null URL to loadImageUrl.
        if ((dirtyFlags2 & 3) != 0) {
            if (categoriesDiscountItemModel != null) {
                itemItem = categoriesDiscountItemModel.item;
            } else {
                itemItem = null;
            }
            if (itemItem != null) {
                javaLangStringItemItemImageUrl2 = itemItem.getImageUrl();
            }
            javaLangStringItemItemImageUrl = javaLangStringItemItemImageUrl2;
        } else {
            javaLangStringItemItemImageUrl = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            ImageBindingAdapters.loadImageUrl(this.image, javaLangStringItemItemImageUrl);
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
            // Bit 2 lies inside the mask 3 that executeBindings checks, so a full invalidation
            // reloads the image even if no model was ever set; in that case a null URL is passed.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
