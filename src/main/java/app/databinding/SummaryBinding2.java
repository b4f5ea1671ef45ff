/*
 * Binds a summary view for a RecommendedProduct, with two TextViews and two AppCompatTextViews.
 * One bindable detail is set through the abstract setDetail, and the subclass decides how its
 * parts reach these views. The constructor passes zero observable-field slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.RecommendedProduct;

public abstract class SummaryBinding2 extends ViewDataBinding {

    @Bindable
    public RecommendedProduct mDetail;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive as footer, content, quantity, title, and each is assigned to the field of
     * the same name, so subclasses must follow this order when calling.
     */
    public SummaryBinding2(Object _bindingComponent, View _root
        , TextView footerText
        , AppCompatTextView contentText
        , AppCompatTextView quantityText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.footerText = footerText;
        this.contentText = contentText;
        this.quantityText = quantityText;
        this.titleText = titleText;
    }

    public abstract void setDetail(@Nullable RecommendedProduct detail);
}
