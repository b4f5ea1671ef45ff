/*
 * Binds a product card from a RecommendedProduct: image, name, rating, price, discount price, and
 * a first label whose text and tint depend on whether the product was already added. LabelsBinding
 * receives five text views, and this class keeps the product image view itself. setLabel, or
 * setVariable with id 55, stores the product, sets bit 0x1 and requests a rebind. executeBindings
 * reads each value from the product once when bit 0x1 or the full-rebind bit 0x2 is set, then
 * writes all the views. The strike-through on the second label is applied only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

import app.gift.RecommendedProduct;
import ui.binding.ImageBindingAdapters;

public final class SummaryCardBinding extends LabelsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the product changed and bit 0x2 means a full rebind. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * The one view this class keeps itself rather than in LabelsBinding; it shows the product
     * image.
     */
    @NonNull
    public final AppCompatImageView statusImage;

    static {
        sViewsWithIds.put(2131362441, 7);
    }

    public SummaryCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SummaryCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the order 6, 4, 5, 3, 2, and LabelsBinding's parameter order decides
        // which label each view becomes.
        super(bindingComponent, root ,             (AppCompatTextView) bindings[6]
                , 
            (AppCompatTextView) bindings[4]
                , 
            (AppCompatTextView) bindings[5]
                , 
            (AppCompatTextView) bindings[3]
                , 
            (AppCompatTextView) bindings[2]
                );
        // view with an id that is looked up but not bound here
        CardView buttonContainer = (CardView) bindings[7];
        this.firstLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusImage = (AppCompatImageView) bindings[1];
        this.statusImage.setTag(null);
        this.secondLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 55 here takes a RecommendedProduct; a value of any other type throws
            // ClassCastException. Any other id returns false.
            if (55 == variableId) {
                    setLabel((RecommendedProduct) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLabel(@Nullable RecommendedProduct Label) {
        this.label = Label;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a change during a pass is kept for
            // the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendedProduct label = this.label;
        java.lang.String labelFormatRating = null;
        java.lang.String labelImageUrl = null;
        java.lang.Double labelDiscountPrice = null;
        boolean labelAlreadyAdded = false;
        java.lang.String labelProductName = null;
        int firstLabelColor = 0;
        java.lang.Double labelProductPrice2 = null;
        java.lang.String firstLabelText = null;
        java.lang.String secondLabelText = null;
        java.lang.String fifthLabelText = null;
        boolean labelHasValidRating = false;
        boolean labelHasDiscountPrice = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product, every local keeps its default: null strings and prices, and
                // false flags.
                if (label != null) {
                    // read label.imageUrl
                    labelImageUrl = label.getImageUrl();
                    // read label.hasValidRating
                    labelHasValidRating = label.hasValidRating();
                    // read label.discountPrice
                    labelDiscountPrice = label.getDiscountPrice();
                    // read label.alreadyAdded
                    labelAlreadyAdded = label.alreadyAdded;
                    // read label.productName
                    labelProductName = label.getName();
                    // read label.formatRating()
                    labelFormatRating = label.formatRating();
                    // read label.productPrice
                    labelProductPrice2 = label.getPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(labelAlreadyAdded) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read !(label.hasValidRating)
                labelHasValidRating = !(labelHasValidRating);
                // read (label.discountPrice) != (null)
                labelHasDiscountPrice = labelDiscountPrice != null;
                // The discount price is formatted even when it is null. Whether the label is shown
                // is decided separately by labelHasDiscountPrice.
                secondLabelText = this.secondLabel.getResources().getString(2131951699, labelDiscountPrice);
                // text and tint depend on whether the product was already added
                firstLabelText = this.firstLabel.getResources().getString(labelAlreadyAdded ? 2131951663 : 2131951658);
                // Example: alreadyAdded true picks the first text and colour resource, while
                // false, including a null product, picks the second. The same flag drives both the
                // text and the background tint.
                firstLabelColor = getColorFromResource(this.firstLabel, labelAlreadyAdded ? 2131099818 : 2131099849);
                fifthLabelText = this.fifthLabel.getResources().getString(2131951699, labelProductPrice2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, firstLabelText);
            ImageBindingAdapters.loadImageUrl(this.statusImage, labelImageUrl);
            // The discount label's visibility follows whether a discount price exists, independent
            // of the text set next.
            BindingAdapterKt.bindVisibility(this.secondLabel, labelHasDiscountPrice);
            TextViewBindingAdapter.setText(this.secondLabel, secondLabelText);
            TextViewBindingAdapter.setText(this.fifthLabel, fifthLabelText);
            TextViewBindingAdapter.setText(this.thirdLabel, labelFormatRating);
            BindingAdapterKt.bindInvisibility(this.thirdLabel, labelHasValidRating);
            TextViewBindingAdapter.setText(this.fourthLabel, labelProductName);
            // setBackgroundTintList exists on View only from API 21, so the tint is skipped on
            // older devices while the text is still set.
            if(getBuildSdkInt() >= 21) {

                    this.firstLabel.setBackgroundTintList(Converters.convertColorToColorStateList(firstLabelColor));
            }
        }
        // Only the full-rebind bit triggers this call, so the strike-through is applied on the
        // first pass and after invalidateAll, not on each product change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapterKt.bindStrikeText(this.secondLabel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Label
        flag 1 (0x2L): null
    flag mapping end*/
}
