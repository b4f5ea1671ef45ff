/*
 * Abstract binding holding five AppCompatTextViews in a fixed first-to-fifth order and one
 * bindable RecommendedProduct in label, set through setLabel by a concrete subclass. The
 * constructor stores the text views in parameter order. A caller that swaps two arguments still
 * compiles but attaches each view to the wrong position.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import app.gift.RecommendedProduct;

public abstract class LabelsBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final AppCompatTextView firstLabel;

    @NonNull
    public final AppCompatTextView secondLabel;

    @NonNull
    public final AppCompatTextView thirdLabel;

    @NonNull
    public final AppCompatTextView fourthLabel;

    @NonNull
    public final AppCompatTextView fifthLabel;

    @Nullable
    @Bindable
    public RecommendedProduct label;

    public LabelsBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull AppCompatTextView firstLabel,
            @NonNull AppCompatTextView secondLabel,
            @NonNull AppCompatTextView thirdLabel,
            @NonNull AppCompatTextView fourthLabel,
            @NonNull AppCompatTextView fifthLabel
    ) {
        // Reserves no observed local field slots.
        super(_bindingComponent, root, 0);

        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    public abstract void setLabel(
            @Nullable RecommendedProduct label
    );
}
