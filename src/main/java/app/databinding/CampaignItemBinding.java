/*
 * Base binding that holds a CampaignResponseItem in the bindable price field and exposes three
 * text views for title, price and note. Subclasses implement setPrice to decide how the item is
 * shown.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.campaign2.CampaignResponseItem;

public abstract class CampaignItemBinding extends ViewDataBinding {

    @Bindable
    public CampaignResponseItem price;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView priceView;

    @NonNull
    public final AppCompatTextView noteView;
 

    public CampaignItemBinding(Object bindingComponent, View root, 
        AppCompatTextView titleView,
        AppCompatTextView priceView,
        AppCompatTextView noteView
    ) {
        // The 0 is the count of observable local fields, so this binding registers no field
        // listeners.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.priceView = priceView;
        this.noteView = noteView;
  }

    public abstract void setPrice(@Nullable CampaignResponseItem price);

 
}
