/*
 * Shows a WelcomeItemModel as an image with a title and a body text. The item is set through
 * setVariable with id 106, which stores it, sets bit 1 and requests a rebind, while invalidateAll
 * sets bit 2. executeBindings reads the item's title, image id and body and writes them to the
 * three views inherited from TitleItemBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.welcome.WelcomeItemModel;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class ItemSummaryBinding extends TitleItemBinding {

    public long dirtyFlags = -1L;

    public ItemSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, all found by binding tags: the root layout at 0 and the image, title and
        // subtitle at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3]);
        this.imageView.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){ this.dirtyFlags = 2L; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){ return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this){
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int imageViewSrc = 0;
        String titleTextTitle = null;
        String subtitleTextBody = null;
        WelcomeItemModel item = this.item;
        // With a null item the image resource stays 0 and both texts are null, which clears the
        // views.
        if ((flags & 3L) != 0L) {
            if (item != null) {
                titleTextTitle = item.title;
                imageViewSrc = item.imageId;
                subtitleTextBody = item.body;
            }
        }

        if ((flags & 3L) != 0L) {
            BindingAdapterKt.bindSrc(this.imageView, imageViewSrc);
            TextViewBindingAdapter.setText(this.titleText, titleTextTitle);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextBody);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The item is stored, flagged and announced here in one place. Writing the item field any
        // other way sets no dirty bit, so no rebind would follow.
        if (106 == variableId) {
            this.item = (WelcomeItemModel)variable;
            synchronized(this){ this.dirtyFlags |= 1L; }
            this.notifyPropertyChanged(106);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch(localFieldId) {
            default:
                return handled;
        }
    }
}
