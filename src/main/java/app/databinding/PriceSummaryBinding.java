/*
 * Abstract binding that holds four text views for a price summary and a bindable product. The
 * constructor stores the views and registers no observable fields; a subclass does the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.catalog.Product;

public abstract class PriceSummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView amountView;
    /**
     * Bindable product read by the subclass; no setter is declared in this class.
     */
    @Bindable
    public Product priceModel;
    public PriceSummaryBinding(Object component, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView priceView, AppCompatTextView amountView) {
        super(component, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.amountView = amountView;
    }
}
