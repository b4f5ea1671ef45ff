/*
 * Abstract binding with no named views that holds one nullable Banner from app.catalog, supplied
 * through setItem by a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.catalog.Banner;

public abstract class ItemBinding extends androidx.databinding.ViewDataBinding {

    @Nullable
    @Bindable
    public Banner item;

    public ItemBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root
    ) {
        // Reserves zero observed local fields.
        super(_bindingComponent, root, 0);

    }

    public abstract void setItem(
            @Nullable Banner item
    );
}
