/*
 * Declares an abstract binding for a card layout that holds the CardView and a bindable Banner; it
 * passes zero observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cms.link.Banner;

public abstract class CardBinding2 extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @Bindable
    public Banner data;

    public CardBinding2(Object object, View view, CardView cardView) {
        super(object, view, 0);
        this.cardView = cardView;
    }
}
