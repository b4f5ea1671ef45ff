/*
 * Binds a layout whose only referenced view is a CardView. It exposes three bindable values, a
 * ProductVariant item plus a title and a subtitle string, each with an abstract setter a subclass
 * implements. No getters are declared, so callers read the public m-fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import product.ProductVariant;

public abstract class CardInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @Bindable
    public ProductVariant mItem;
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @NonNull
    public final CardView card;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardInfoBinding(Object _bindingComponent, View _root
        , CardView card
    ) {
        super(_bindingComponent, _root, 0);
        this.card = card;
    }

    public abstract void setTitle(@Nullable String title);
    public abstract void setSubtitle(@Nullable String subtitle);
    public abstract void setItem(@Nullable ProductVariant item);
}
