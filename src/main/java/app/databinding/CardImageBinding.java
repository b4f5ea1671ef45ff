/*
 * Binding for a layout built around a card view, carrying one bindable Image. setImage is abstract
 * and left to a concrete subclass, and the base tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.data.model.uimodel.product.Image;

public abstract class CardImageBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @Bindable
    public Image image;

    public CardImageBinding(Object obj, View view, CardView cardView) {
        super(obj, view, 0);
        this.cardView = cardView;
    }

    public abstract void setImage(@Nullable Image image);
}
