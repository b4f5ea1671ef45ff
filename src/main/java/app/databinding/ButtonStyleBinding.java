/*
 * Binds one LabelledIcon to a layout made of a title, a description and a container. setStoryInfo,
 * or setVariable with id 6, stores the item and sets dirty bit 0x1. invalidateAll sets bit 0x2.
 * Each of these then requests a rebind. executeBindings later takes and clears the flags under the
 * lock. When either bit is set, it reads the item's fields and pushes the label, text, icon,
 * colour and paddings onto the three views. The item's enabled flag chooses between two sets of
 * dimension and colour resources.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.productdetail.LabelledIcon;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class ButtonStyleBinding extends SimpleItemBinding {

    public long mDirtyFlags = -1L;

    public ButtonStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into slots 0 to 2, which the private
        // constructor casts and hands to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ButtonStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the -1 starting value of mDirtyFlags with 0x2, so the first executeBindings
        // binds every view even before an item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled here.
        if (6 == variableId) {
            setStoryInfo((LabelledIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStoryInfo(@Nullable LabelledIcon item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags inside one lock means a setStoryInfo from another thread
        // after this point sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LabelledIcon item = this.mItem;
        // Mask 0x3 covers both the item bit and the invalidateAll bit. For example, right after
        // construction dirtyFlags is 0x2, so itemDirtyFlags is 0x2 and the views are bound even
        // with a null item.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        boolean itemEnabled = false;
        Drawable itemIcon = null;
        String itemLabel = null;
        String itemText = null;
        int titleTextColor = 0;
        float containerPaddingHorizontal = 0f;
        float titleTextPaddingTop = 0f;
        float titleTextPaddingBottom = 0f;

        if (itemDirtyFlags != 0L) {
                // A null item leaves label and text null and enabled false, so the views get the
                // disabled-style paddings and colour with empty text.
                if (item != null) {
                    itemIcon = item.icon;
                    itemText = item.text;
                    itemLabel = item.label;
                    itemEnabled = item.enabled;
                }
            if (itemDirtyFlags != 0L) {
                if (itemEnabled) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L;
                }
            }
            // Horizontal container padding stays 0 for a disabled item and comes from a dimension
            // resource for an enabled one; the title's top and bottom padding work the other way
            // round.
            if (itemEnabled) {
                containerPaddingHorizontal = container.getResources().getDimension(2131165374);
            }
            titleTextPaddingTop = itemEnabled ? 0f : titleText.getResources().getDimension(2131165370);
            titleTextPaddingBottom = itemEnabled ? 0f : titleText.getResources().getDimension(2131165374);
            titleTextColor = ViewDataBinding.getColorFromResource(titleText, itemEnabled ? 2131099818 : 2131099823);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.titleText, titleTextPaddingTop);
            ViewBindingAdapter.setPaddingBottom(this.titleText, titleTextPaddingBottom);
            TextViewBindingAdapter.setText(this.titleText, itemLabel);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.descText, itemText);
            // The description's visibility is driven by the same enabled flag that picks the
            // styling above.
            BindingAdapterKt.bindVisibility(this.descText, itemEnabled);
            ViewBindingAdapter.setBackground(this.container, itemIcon);
            // Start and end padding always receive the same value.
            ViewBindingAdapter.setPaddingStart(this.container, containerPaddingHorizontal);
            ViewBindingAdapter.setPaddingEnd(this.container, containerPaddingHorizontal);
        }
    }
}
