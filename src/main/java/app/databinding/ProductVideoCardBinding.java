/*
 * Base binding that holds a ProductVideo in a bindable field and exposes a CardView, leaving
 * setCardData to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.catalog.ProductVideo;

public abstract class ProductVideoCardBinding extends ViewDataBinding {

    /**
     * Local field count for the base constructor; zero means no observable fields are tracked.
     */
    public static final int sentinelId = 0;

    @Bindable
    public ProductVideo cardData;

    @NonNull
    public final CardView cardView;
 

    public ProductVideoCardBinding(Object bindingComponent, View root, 
        CardView cardView
    ) {
        super(bindingComponent, root, sentinelId);
        this.cardView = cardView;
  }

    public abstract void setCardData(@Nullable ProductVideo cardData);

 
}
