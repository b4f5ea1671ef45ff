/*
 * Base binding for a row that pairs a Banner model with an icon view and a label view. It only
 * stores them; how a Banner reaches the views is left to the subclass that implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cms.link.Banner;

public abstract class BannerItemBinding extends ViewDataBinding {

    @Bindable
    public Banner model;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;
 

    public BannerItemBinding(Object bindingComponent, View root, 
        ImageView iconView,
        TextView labelView
    ) {
        // The 0 is the count of observable local fields, so no field listeners are registered.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
  }

    public abstract void setModel(@Nullable Banner model);

 
}
