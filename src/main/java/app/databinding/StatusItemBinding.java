/*
 * Binds a TopAlertDialog.Builder item to an icon and a label. iconRes supplies the image, title
 * supplies the label text and its visibility, and layoutRes supplies the label's colour resource.
 * Bit 0x1 marks a new item and 0x2 a full invalidation. executeBindings also adds 0x4 or 0x8 to
 * its local snapshot, depending on whether the label text is present. setItem and invalidateAll
 * schedule the pass, which takes and clears the bits under the lock before touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dialogs.TopAlertDialog;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class StatusItemBinding extends IconLabelBinding {

    public StatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // Three slots with no id table: the root, the icon and the label, found through their
        // layout tags.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 3, null, null));
    }

    private StatusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_, Object[] bindings) {
        // The icon comes from slot 1 and the label from slot 2; the superclass stores them as icon
        // and label.
        super(bindingComponent, root_, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object ignore, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TopAlertDialog.Builder modelIcon = mItem;
        // 0x3 means a new item or a full invalidation; without either, no view is touched.
        final long changedFlags = dirtyFlags & 0x3L;
        java.lang.Integer modelLabelTextColor = null;
        java.lang.String modelLabel = null;
        int modelIconSrc = 0;
        int labelTextColor;
        int labelVISIBLEGONE;

        if (changedFlags != 0) {
            java.lang.Integer modelIconSrc1;
            if (modelIcon != null) {
                // The item's layoutRes value is used as the label's colour resource.
                modelLabelTextColor = modelIcon.layoutRes;
                modelIconSrc1 = modelIcon.iconRes;
                modelLabel = modelIcon.title;
            } else {
                modelLabel = null;
                modelIconSrc1 = null;
            }
            // safeUnbox turns null into 0. A null item therefore gives icon 0 and colour 0, which
            // skips the colour update below.
            labelTextColor = ViewDataBinding.safeUnbox(modelLabelTextColor);
            modelIconSrc = ViewDataBinding.safeUnbox(modelIconSrc1);
            final boolean labelMissing = modelLabel == null;
            if (changedFlags != 0) {
                // Branch bits kept only in this snapshot: 0x8 marks a missing label and 0x4 a
                // present one.
                dirtyFlags |= labelMissing ? 0x8L : 0x4L;
            }
            // A null title hides the label with GONE, so it takes no space; any non-null title,
            // even an empty one, keeps it VISIBLE.
            labelVISIBLEGONE = labelMissing ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
            // Defaults for a pass with no relevant change. These values are not applied because
            // the block below is skipped too.
            labelVISIBLEGONE = 0;
            labelTextColor = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Icon 0 is passed to the app's bindSrc adapter when the item has no icon.
            BindingAdapterKt.bindSrc(this.icon, modelIconSrc);
            TextViewBindingAdapter.setText(this.label, modelLabel);
            this.label.setVisibility(labelVISIBLEGONE);
            // zero means no colour resource is given
            if (labelTextColor != 0) {
                // Resolves the colour resource against the label's own context at bind time.
                this.label.setTextColor(ContextCompat.getColor(this.label.getContext(), labelTextColor));
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted, and the same id is used in setItem's notification.
        if (14 == variableId) {
            setItem((TopAlertDialog.Builder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable TopAlertDialog.Builder model) {
        this.mItem = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public long mDirtyFlags = -1;
}
