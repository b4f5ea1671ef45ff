/*
 * Binds a Product to an item row. The row shows an image, the name, formatted prices, a discount
 * label taken from the first variant option, an average-rating text, and a badge whose text,
 * colour and background depend on whether the product can be bought in the region. setRatingInfo
 * stores the product and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes the
 * bits under the lock and, when either is set, derives every value from the product before writing
 * them all to the views. Bit 0x200 is added during that pass to record a non-null rating. The
 * strike-through on the list price is applied only on a pass that includes 0x2.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import app.catalog.Product;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;
import net.galviza.client.karacaeu.data.modeleu.productdetail.VariantOption;
import ui.binding.ImageBindingAdapters;

public final class VariantItemBinding extends ItemActionsBinding {

    /**
     * Maps layout view ids to slots 8 to 10 for views that have ids but no binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imageView;
    /** The tagged views at slots 3 and 5, under the names executeBindings uses for them. */
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView5;

    static {
        sViewsWithIds.put(2131362262, 8);
        sViewsWithIds.put(2131362783, 9);
        sViewsWithIds.put(2131362068, 10);
    }

    public VariantItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots. Slots 0 to 7 are tagged views, and slots 8 to 10 are filled through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private VariantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageButton) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        // Slot 3 is passed to the parent and also kept here as textView3; slot 5 is handled the
        // same way as textView5.
        this.textView3 = (TextView) bindings[3];
        this.textView5 = (TextView) bindings[5];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted; other ids return false and change nothing.
        if (75 == variableId) {
            setRatingInfo((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRatingInfo(@Nullable Product item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Product item = this.mItem;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        boolean itemAverageRatingNotNull;
        String titleTextText;
        Drawable titleTextBackground;
        String discountLabel;
        String averageRatingText;
        int titleTextColor;
        String itemFormattedListPrice;
        Double itemAverageRating;
        String itemFormattedPrice;
        String itemName;
        String itemProductImageUrl;
        boolean itemHasVariantPrice;

        if (itemDirtyFlags != 0L) {
            List<VariantOption> itemVariantOptions;
            boolean itemIsPurchasableInRegion;
            // A null product gives false for the purchasable and variant-price flags and null for
            // every other value. The null rating then hides the rating text.
            if (item != null) {
                itemVariantOptions = item.getVariantOptions();
                itemName = item.getName();
                itemFormattedListPrice = item.getFormattedListPrice();
                itemIsPurchasableInRegion = item.isPurchasableInRegion();
                itemAverageRating = item.getAverageRating();
                itemProductImageUrl = item.getProductImageUrl();
                itemHasVariantPrice = item.hasVariantPrice();
                itemFormattedPrice = item.getFormattedPrice();
            } else {
                itemIsPurchasableInRegion = false;
                itemHasVariantPrice = false;
                itemFormattedPrice = null;
                itemVariantOptions = null;
                itemName = null;
                itemFormattedListPrice = null;
                itemAverageRating = null;
                itemProductImageUrl = null;
            }
            VariantOption itemVariantOptions0;
            if (itemVariantOptions != null) {
                // getFromList returns null instead of throwing when index 0 is out of range, so an
                // empty option list simply yields no discount.
                itemVariantOptions0 = ViewDataBinding.getFromList(itemVariantOptions, 0);
            } else {
                itemVariantOptions0 = null;
            }
            boolean notPurchasableInRegion = !itemIsPurchasableInRegion;
            // The rating is passed as a format argument to a string resource, so the text is built
            // even for a null rating; whether it is shown is decided further down.
            averageRatingText = textView3.getResources().getString(2131952367, itemAverageRating);
            itemAverageRatingNotNull = itemAverageRating != null;
            if (itemDirtyFlags != 0L) {
                if (notPurchasableInRegion) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L;
                }
            }
            // Records the result of the rating's null check as bit 0x200 (non-null) or 0x100
            // (null) in the local flags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemAverageRatingNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            Price itemVariantOptions0PriceData;
            if (itemVariantOptions0 != null) {
                itemVariantOptions0PriceData = itemVariantOptions0.getPriceData();
            } else {
                itemVariantOptions0PriceData = null;
            }
            // A product that cannot be bought in the region gets white text, the first string and
            // the first drawable; otherwise the other resource of each pair is used.
            titleTextColor = ViewDataBinding.getColorFromResource(titleText, notPurchasableInRegion ? android.R.color.white : 2131099818);
            titleTextText = notPurchasableInRegion ? titleText.getResources().getString(2131952299) : titleText.getResources().getString(2131951658);
            titleTextBackground = notPurchasableInRegion ? AppCompatResources.getDrawable(titleText.getContext(), 2131230824)
                    : AppCompatResources.getDrawable(titleText.getContext(), 2131230858);
            Object discountPercent = itemVariantOptions0PriceData != null ? itemVariantOptions0PriceData.getDiscountPercent() : null;
            // The discount percent gets a leading percent sign, so 20 becomes "%20". Missing price
            // data or a missing percent gives an empty string, so the subtitle is cleared rather
            // than keeping old text.
            discountLabel = discountPercent != null ? "%" + String.valueOf(discountPercent) : "";
        } else {
            itemProductImageUrl = null;
            // These defaults apply only when neither bit is set, and in that case no view below is
            // written.
            titleTextColor = 0;
            discountLabel = null;
            itemFormattedListPrice = null;
            itemFormattedPrice = null;
            itemAverageRatingNotNull = false;
            titleTextText = null;
            titleTextBackground = null;
            itemAverageRating = null;
            averageRatingText = null;
            itemHasVariantPrice = false;
            itemName = null;
        }
        // The rating text is shown only for a non-null, non-zero rating.
        boolean averageRatingNotZero = (dirtyFlags & 0x200L) != 0L && ViewDataBinding.safeUnbox(itemAverageRating) != 0.0;
        long bindDirtyFlags = dirtyFlags & 0x3L;
        // && binds tighter than ?:, so this reads (dirty && non-null) ? notZero : false. For
        // example, a rating of 4.5 gives true, while 0.0 or null gives false.
        boolean averageRatingVisible = bindDirtyFlags != 0L && itemAverageRatingNotNull ? averageRatingNotZero : false;
        if (bindDirtyFlags != 0L) {
            ImageBindingAdapters.loadImageUrl(this.imageView, itemProductImageUrl);
            ViewBindingAdapter.setBackground(this.titleText, titleTextBackground);
            TextViewBindingAdapter.setText(this.titleText, titleTextText);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.subtitleText, discountLabel);
            // The subtitle and the list-price text are both driven by hasVariantPrice, through
            // bindInvisibility and bindVisibility respectively.
            BindingAdapterKt.bindInvisibility(this.subtitleText, itemHasVariantPrice);
            TextViewBindingAdapter.setText(this.countText, itemFormattedListPrice);
            BindingAdapterKt.bindVisibility(this.countText, itemHasVariantPrice);
            TextViewBindingAdapter.setText(this.priceText, itemFormattedPrice);
            TextViewBindingAdapter.setText(this.textView3, averageRatingText);
            BindingAdapterKt.bindVisibility(this.textView3, averageRatingVisible);
            TextViewBindingAdapter.setText(this.textView5, itemName);
        }
        // The strike-through depends on no variable, so it is applied only after invalidateAll and
        // not for each new product.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapterKt.bindStrikeThrough(this.countText);
        }
    }
}
