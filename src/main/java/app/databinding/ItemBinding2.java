/*
 * Declares an abstract binding for a row that holds a name text, an action button and a bindable
 * OrderReturnGiftCheck. A subclass implements setProduct, whose parameter type matches product.
 * The constructor passes zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.OrderReturnGiftCheck;

public abstract class ItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatButton actionButton;
    @Bindable
    public OrderReturnGiftCheck product;

    public ItemBinding2(Object object, View view, AppCompatTextView nameText, AppCompatButton actionButton) {
        super(object, view, 0);
        this.nameText = nameText;
        this.actionButton = actionButton;
    }

    public abstract void setProduct(@Nullable OrderReturnGiftCheck orderReturnGiftCheck);
}
