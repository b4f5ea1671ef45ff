/*
 * Declares a row that shows one image for a bindable banner item; setItem is left to a subclass,
 * which decides how the banner reaches the image.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.BasketBanner;

public abstract class ImageItemBinding extends ViewDataBinding {

    @Bindable
    public BasketBanner item;
    @NonNull
    public final AppCompatImageView iconView;
    public static final int DEFAULT_STATE = 0;

    public ImageItemBinding(Object dataBindingComponent, View root,
        AppCompatImageView iconView) {
        super(dataBindingComponent, root, 0);
        this.iconView = iconView;
    }

    public abstract void setItem(@Nullable BasketBanner item);
}
