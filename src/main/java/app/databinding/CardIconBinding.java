/*
 * Shows one LinkedProduct as an icon tile. setModel stores the model, marks bit 0x1 and requests a
 * rebind. executeBindings then loads the image URL, shows statusIcon only for a selected product
 * and dims the icon otherwise. invalidateAll marks bit 0x2, so the first pass runs with whatever
 * model is set, possibly none. The dirty flags are swapped to zero under the lock before any view
 * is touched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import ui.binding.ImageBindingAdapters;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import app.model3.LinkedProduct;

public final class CardIconBinding extends CardModelBinding {

    /**
     * All bits are set until the constructor's invalidateAll writes 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView statusIcon;

    public CardIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0, the root, is the card the base class holds; slots 1 and 2 are the two images.
        super(bindingComponent, root, (CardView) bindings[0]);
        this.card.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[2];
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 55 is handled; any other id returns false.
        if (55 == variableId) {
            setModel((LinkedProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable LinkedProduct model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelImage = null;
        LinkedProduct model = this.model;
        boolean modelIsSelected = false;
        float ifModelIsSelected1FModelIsSelected06F = 0f;

        // With a null model, the image URL stays null, selection stays false and the alpha ends at
        // 0.6.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.image
                modelImage = model.getImage();
                // read model.isSelected()
                modelIsSelected = model.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsSelected) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read model.isSelected() ? 1F : 0.6F
            ifModelIsSelected1FModelIsSelected06F = (modelIsSelected) ? (1F) : (0.6F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImageUrl(this.iconImage, modelImage);
            BindingAdapterKt.bindVisibility(this.statusIcon, modelIsSelected);
            // The alpha is applied only when the build SDK reported by the binding is 11 or
            // higher.
            if (getBuildSdkInt() >= 11) {
                this.iconImage.setAlpha(ifModelIsSelected1FModelIsSelected06F);
            }
        }
    }
}
