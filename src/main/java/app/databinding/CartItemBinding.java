/*
 * Binds one selectable country row. setItem stores the country, marks flag bit 0x1 and requests a
 * rebind. executeBindings later copies the country's ISO code, name and checked state into the
 * flag image, the label font, the label text and the radio button. invalidateAll marks bit 0x2
 * instead, so the first pass after construction binds even before any item is set. Every flag
 * write and the snapshot in executeBindings happen under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.hms.maps.R;

import app.locale.AvailableCountry;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import ui.binding.ImageBindingAdapters;

@SuppressWarnings({"unchecked","deprecation"})
public final class CartItemBinding extends ChoiceItemBinding {

    public long mDirtyFlags = -1L;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by key. Slots 0 to 3 are cast directly in the private
        // constructor.
        sViewsWithIds.put(2131362367, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public CartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 through 5, all of which are cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[2], (RadioButton) bindings[3]);
        View divider = (View) bindings[5];
        iconView.setTag(null);
        labelView.setTag(null);
        LinearLayout root1 = (LinearLayout) bindings[0];
        root1.setTag(null);
        radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 2 drops a pending 0x1 from setItem. The rebind still happens because
            // executeBindings tests both bits with the mask 0x3.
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
        // Only variable id 21 is handled. Any other id returns false, so the caller can tell this
        // binding did not take the variable.
        if (21 == variableId) {
            setItem((AvailableCountry) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable AvailableCountry Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 21 are notified at once, but the views change only when executeBindings
        // runs.
        notifyPropertyChanged(21);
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
            // Reading and zeroing the flags in one locked step means a setItem that arrives during
            // the rest of this method sets a fresh bit and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvailableCountry item = this.item;
        boolean itemIsChecked = false;
        String itemGetIsocode = null;
        String itemGetCountryName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the ISO code and name stay null and the checked state stays false.
            // The row is then bound unchecked, with null text and a null flag code.
            if (item != null) {
                itemIsChecked = item.isChecked;
                itemGetIsocode = item.getIsocode();
                itemGetCountryName = item.getCountryName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadCountryFlag(this.iconView, itemGetIsocode);
            // The same checked value drives both the label's font and the radio button, so the two
            // always match.
            BindingAdapterKt.bindFontFamily(this.labelView, itemIsChecked);
            TextViewBindingAdapter.setText(this.labelView, itemGetCountryName);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, itemIsChecked);
        }
    }

}
