/*
 * Renders a Currency in a row whose look depends on whether it is selected. setItem and
 * setSelected store the value, mark their bit in dirtyFlags and request a rebind. executeBindings
 * then recomputes only the groups whose bits are set: the background and both text colors from
 * selected, and the two texts from item. invalidateAll sets a third bit that makes both groups
 * run.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.locale2.Currency;

import euromsg.com.euromobileandroid.R;

public final class ProductItemBaseBindingImpl extends ProductItemBaseBinding  {

    /**
     * Bit 0x1 is selected, 0x2 is item and 0x4 is a full invalidation; the initial -1 is replaced
     * by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameView;

    public ProductItemBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, the three slots are filled from layout tags alone, with
        // the root container in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProductItemBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title view held by the superclass; slot 1 is the name view held here.
        super(bindingComponent, root, (TextView) bindings[2]);
                this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable Currency item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public final void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()  {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; flags set after this point wait for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;
        Currency item = this.item;
        Drawable containerBackground = null;
        int nameColor = 0;
        int titleColor = 0;
        String itemSymbol = null;
        String itemName = null;

        // 0x5 means selected or everything, so a new item alone (0x2) leaves the colors and
        // background as they were.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null selected counts as not selected.
                boolean selectedReference = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                // mark the state-dependent expressions as dirty
                if(selectedReference) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                                            dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                                            dirtyFlags |= 0x80L;
                    }
            }

            // Example: selected true gives white text on both views and the first background
            // drawable; false or null gives the other color resource and drawable.
            nameColor = selectedReference ? ViewDataBinding.getColorFromResource(nameView, R.color.white)
                    : ViewDataBinding.getColorFromResource(nameView, 2131099855);
            containerBackground = AppCompatResources.getDrawable(container.getContext(), selectedReference ? 2131230836 : 2131230829);
            titleColor = selectedReference ? ViewDataBinding.getColorFromResource(titleView, R.color.white)
                    : ViewDataBinding.getColorFromResource(titleView, 2131099855);
        }
        // 0x6 means item or everything, so a change of selected alone leaves the texts untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item, both texts stay null and are set as null below.
                if (item != null) {
                    // read item.getSymbol()
                    itemSymbol = item.getSymbol();
                    // read item.getName()
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.container, containerBackground);
            this.nameView.setTextColor(nameColor);
            this.titleView.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The name view shows the symbol and the title view shows the name.
            TextViewBindingAdapter.setText(this.nameView, itemSymbol);
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Sets only the 0x4 bit, which passes both the 0x5 and 0x6 masks.
                dirtyFlags = 0b100;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
        // Ids 53 and 23 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (53 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (23 == variableId) {
            setItem((Currency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }


}
