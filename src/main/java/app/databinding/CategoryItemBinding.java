/*
 * Binds one selectable text chip from a LinkedProduct. setDetail stores the item and marks bit
 * 0x1, and invalidateAll marks bit 0x2. When either bit is set, executeBindings turns the item's
 * text and selected state into the label text, typeface, text colour and background tint, and into
 * the icon's visibility. Colour values are computed first and then applied in a second block
 * guarded by the same 0x3 test.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import euromsg.com.euromobileandroid.R;

import app.model3.LinkedProduct;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

@SuppressWarnings({"unchecked","deprecation"})
public final class CategoryItemBinding extends DetailTextBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView iconView;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root, the text view passed to the parent and the icon view kept
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        FrameLayout root1 = (FrameLayout) bindings[0];
        root1.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 drops a pending 0x1, but both bits pass the 0x3 test in executeBindings.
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
        // Only id 55 is handled. Other ids return false.
        if (55 == variableId) {
            setDetail((LinkedProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDetail(@Nullable LinkedProduct Detail) {
        this.detail = Detail;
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
            // The snapshot and the reset happen together under the lock, so a setDetail made
            // during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinkedProduct detail = this.detail;
        String DetailText = null;
        // These defaults are what a null detail binds: null text and the unselected look.
        boolean DetailSelected = false;
        int textViewBackgroundTint;
        int textViewTextColor;

        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                DetailText = detail.getText();
                DetailSelected = detail.isSelected();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (DetailSelected) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // When the chip is selected, it takes the first colour resource as its tint and white
            // as its text colour. When unselected, it takes the other tint, and its text reuses
            // the selected tint's colour.
            textViewBackgroundTint = DetailSelected ? getColorFromResource(this.textView, 2131099818)
                    : getColorFromResource(this.textView, 2131099829);
            textViewTextColor = DetailSelected ? getColorFromResource(this.textView, R.color.white)
                    : getColorFromResource(this.textView, 2131099818);
        } else {
            // These zeros are never applied, because the block that writes the views runs under
            // the same 0x3 test.
            textViewTextColor = 0;
            textViewBackgroundTint = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon's visibility follows the selected state, so only a selected chip passes
            // true to bindVisibility.
            BindingAdapterKt.bindVisibility(this.iconView, DetailSelected);
            TextViewBindingAdapter.setText(this.textView, DetailText);
            // bold typeface while selected
            this.textView.setTypeface(this.textView.getTypeface(), Boolean.TRUE.equals(DetailSelected) ? 1 : 0);
            this.textView.setTextColor(textViewTextColor);
            // Background tint lists need API 21. On older builds this step is skipped, and only
            // the text, typeface and text colour change.
            if (getBuildSdkInt() >= 21) {
                this.textView.setBackgroundTintList(Converters.convertColorToColorStateList(textViewBackgroundTint));
            }
        }
    }

}
