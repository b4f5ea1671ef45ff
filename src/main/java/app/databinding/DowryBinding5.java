/*
 * Binds a card that shows a DowryProduct, with one CardView, two image views and four text views.
 * Two bindable variables, a DowryViewModel and the DowryProduct itself, are each set through an
 * abstract setter. DEFAULT_VALUE is a public constant fixed at zero in the static initializer. No
 * getters are declared, so the bindable values are read through the public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.DowryProduct;
import net.galviza.client.karacaeu.ui.dowry.DowryViewModel;

public abstract class DowryBinding5 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    public DowryViewModel mViewModel;
    @Bindable
    public DowryProduct mDowry;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView badgeIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The signature takes icon, badgeIcon and titleText before card, unlike the field order, so
     * subclasses must pass arguments in this order.
     */
    public DowryBinding5(Object _bindingComponent, View _root
        , AppCompatImageView icon
        , AppCompatImageView badgeIcon
        , AppCompatTextView titleText
        , CardView card
        , AppCompatTextView valueText
        , AppCompatTextView hintText
        , AppCompatTextView footerText
    ) {
        // Zero observable-field slots: a change inside mDowry or mViewModel does not reach this
        // base by itself.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.icon = icon;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable DowryViewModel viewModel);
    public abstract void setDowry(@Nullable DowryProduct dowry);
}
