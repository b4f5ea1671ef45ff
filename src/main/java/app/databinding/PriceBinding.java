/*
 * Declares an abstract binding with a label text and a value text and a bindable SearchProduct. A
 * subclass implements setInfo, whose parameter type matches info. The constructor passes zero
 * observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.model.SearchProduct;

public abstract class PriceBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @Bindable
    public SearchProduct info;

    public PriceBinding(Object object, View view, AppCompatTextView labelText, AppCompatTextView valueText) {
        super(object, view, 0);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setInfo(@Nullable SearchProduct searchProductEU);
}
