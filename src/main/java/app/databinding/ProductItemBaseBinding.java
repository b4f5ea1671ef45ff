/*
 * Base binding for a Currency row that can be selected. The bindable item supplies the content and
 * the nullable selected flag the styling. The title view is exposed, and setItem and setSelected
 * are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.locale2.Currency;

public abstract class ProductItemBaseBinding extends ViewDataBinding {

    /**
     * Zero observable local fields are passed to the base constructor.
     */
    public static final int sentinelId = 0;

    @Bindable
    public Currency item;
    @Bindable
    public Boolean selected;

    @NonNull
    public final TextView titleView;
 

    public ProductItemBaseBinding(Object bindingComponent, View root, 
        TextView titleView
    ) {
        super(bindingComponent, root, sentinelId);
        this.titleView = titleView;
  }

    public abstract void setItem(@Nullable Currency item);
    public abstract void setSelected(@Nullable Boolean selected);

 
}
