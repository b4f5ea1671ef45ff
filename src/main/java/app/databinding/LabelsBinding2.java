/*
 * Binds three text labels to one bindable BundlePromotionDetail item. The subclass's setItem
 * implementation decides which parts of the item go to which label. The constructor passes zero
 * observable fields, so the base allocates no slots for observing the item's own fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import promo.bundle.BundlePromotionDetail;

public abstract class LabelsBinding2 extends ViewDataBinding {

    @Bindable
    public BundlePromotionDetail mItem;
    @NonNull
    public final AppCompatTextView labelOne;
    @NonNull
    public final AppCompatTextView labelTwo;
    @NonNull
    public final AppCompatTextView labelThree;

    public LabelsBinding2(Object _bindingComponent, View _root
        , AppCompatTextView labelOne
        , AppCompatTextView labelTwo
        , AppCompatTextView labelThree
    ) {
        super(_bindingComponent, _root, 0);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public abstract void setItem(@Nullable BundlePromotionDetail item);
}
