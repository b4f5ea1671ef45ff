/*
 * Abstract data-binding holder for a product item row with an image button and six text views,
 * exposed as final fields that the constructor sets once. The product value lives in the @Bindable
 * field mItem. The concrete subclass implements setRatingInfo, and getRatingInfo reads mItem back,
 * so the getter reflects a set value only if that setter stores its argument in mItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemActionsBinding extends ViewDataBinding {

    public abstract void setRatingInfo(@Nullable app.catalog.Product ratingInfo);

    @Nullable
    public app.catalog.Product getRatingInfo() {
        // Returns mItem directly, so the result is null until something assigns the field.
        return mItem;
    }

    @Bindable
    public app.catalog.Product mItem;

    public ItemActionsBinding(Object _bindingComponent, View _root
        , @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageButton imageFav, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull android.widget.TextView subtitleText
        , @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView countText, @androidx.annotation.NonNull android.widget.TextView priceText, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView textAddToBasket
        , @androidx.annotation.NonNull android.widget.TextView footerText) {
        // The local field count is 0, so this base tracks no observable values.
        super(_bindingComponent, _root, 0);
        this.imageFav = imageFav;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.priceText = priceText;
        this.textAddToBasket = textAddToBasket;
        this.footerText = footerText;
    }
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageButton imageFav;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textAddToBasket;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerText;
}
