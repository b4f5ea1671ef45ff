/*
 * Binds a FacetValue to one checkbox. setItem, also reached through setVariable with id 56, stores
 * the value, sets dirty bit 1 and requests a rebind. executeBindings then sets the checked state
 * from getSelected and the text from the name and count. invalidateAll uses bit 2, and both bits
 * fall inside the mask 3 that executeBindings tests.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import productsearch.FacetValue;

public final class CheckBoxBinding extends CheckItemBinding {
    public long dirtyFlags = -1L;

    public CheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of a one-slot mapping is the checkbox passed to the superclass.
        super(bindingComponent, root, (AppCompatCheckBox) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable FacetValue item) {
        this.mItem = item;
        synchronized (this) {
            // Setting the bit under the lock before requestRebind makes the scheduled
            // executeBindings pick up the new item.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FacetValue facetValue = this.mItem;
        // With a null item the box is unchecked, the name is null and the count is 0, yet the
        // label is still built from those values.
        boolean itemSelected = false;
        String javaLangStringItemNameStringItemCount = null;
        if ((dirtyFlags2 & 3L) != 0L) {
            String itemName;
            int itemCount;
            if (facetValue != null) {
                itemSelected = facetValue.getSelected();
                itemName = facetValue.getName();
                itemCount = facetValue.getCount();
            } else {
                itemName = null;
                itemCount = 0;
            }
            // The label is derived from the name, the literal " (", the count and ")" through
            // nested helper calls.
            javaLangStringItemNameStringItemCount = androidx.core.graphics.a_2.e(
                    androidx.constraintlayout.core.motion.utils.a_2.d(androidx.core.graphics.a_2.e(itemName, " ("), itemCount), ")");
        }
        // Both the checked state and the text are written in the same pass, so they always come
        // from the same FacetValue snapshot.
        if ((dirtyFlags2 & 3L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelected);
            TextViewBindingAdapter.setText(this.checkBox, javaLangStringItemNameStringItemCount);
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
            // Bit 2 is inside mask 3, so this rewrites the checkbox from whatever item is current,
            // or from null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 56 return false without touching the item.
        if (56 != variableId) {
            return false;
        }
        setItem((FacetValue) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
