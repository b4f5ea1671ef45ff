/*
 * Declares the views of a product row, a badge, an image, price, subtitle and title, plus a
 * bindable product item; setItem is left to a subclass, which chooses how the item reaches those
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cms.link.ProductData;

public abstract class ItemDetailBinding2 extends ViewDataBinding {

    @Bindable
    public ProductData mItem;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameters run badge, icon, price, subtitle, title, so subclasses must pass views in exactly
     * that sequence.
     */
    public ItemDetailBinding2(Object dataBindingComponent, View root,
        TextView badgeView, ImageView iconView,
        AppCompatTextView priceView, AppCompatTextView subtitleView, TextView titleView) {
        super(dataBindingComponent, root, 0);
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable ProductData item);
}
