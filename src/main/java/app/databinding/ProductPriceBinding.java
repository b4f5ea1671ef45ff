/*
 * Binds one Product to a price row. setVariable stores the model under property id 73 and marks
 * bit 0x1, while invalidateAll marks bit 0x2. executeBindings reads image, name, wish count, price
 * and list price and writes them into an image view and four text views. The list-price text's
 * visibility follows the price's discount flag. The image view is a field of this class rather
 * than of the base, so it is cast from its slot here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.binding.ImageBindingAdapters;
import app.catalog.Product;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;

public final class ProductPriceBinding extends PriceSummaryBinding {

    /**
     * One extra id at slot 6; slots 0 to 5 are not in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362703, 6);
    }

    /**
     * All bits set until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView productImage;

    public ProductPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus indexes 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProductPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The four text views reach the base constructor by position, so index order must match
        // its parameter order.
        super(bindingComponent, root
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned after super because the base constructor takes no image view.
        this.productImage = (AppCompatImageView) bindings[5];
        this.productImage.setTag(null);
        // Plain tags are cleared on every view this class writes to.
        this.amountView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 asks for a full rebind, which also runs the last step of executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 73 is the property id of priceModel; the cast throws ClassCastException for a
        // non-Product value.
        if (73 == variableId) {
            this.priceModel = (Product) variable;
            synchronized (this) {
                // OR-ing keeps a pending 0x2 bit, so a model set right after invalidateAll still
                // gets the full pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(73);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a setVariable during the update schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product priceModel = this.priceModel;
        // Defaults used when the model or its prices are null: no discount and null texts.
        boolean hasDiscount = false;
        String image = null;
        String wishCountText = null;
        String name = null;
        String priceText = null;
        String listPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String wishCount = null;
            Price price = null;
            Price listPrice = null;
            // A null model leaves every source value null.
            if (priceModel != null) {
                wishCount = priceModel.getWishCount();
                image = priceModel.getImage();
                name = priceModel.getName();
                price = priceModel.getPrice();
                listPrice = priceModel.getListPrice();
            }
            // Formats the template with the wish count whether or not a model is present, so the
            // amount view always receives text.
            wishCountText = this.amountView.getResources().getString(2131952317, wishCount);
            // Without a price, hasDiscount stays false and subtitleView's visibility adapter gets
            // false.
            if (price != null) {
                hasDiscount = price.getDiscount();
                priceText = price.getFormattedValue();
            }
            if (listPrice != null) {
                listPriceText = listPrice.getFormattedValue();
            }
        }
        // Example: setVariable alone leaves flags at 0x1; 0x1 & 0x3 is nonzero so this block runs,
        // but 0x1 & 0x2 is zero so the step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the image string through as is, including null.
            ImageBindingAdapters.loadImageUrl(this.productImage, image);
            TextViewBindingAdapter.setText(this.amountView, wishCountText);
            BindingAdapterKt.bindVisibility(this.subtitleView, hasDiscount);
            TextViewBindingAdapter.setText(this.subtitleView, listPriceText);
            TextViewBindingAdapter.setText(this.titleView, name);
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
        // the strike-through is applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapterKt.bindStrikeThrough(this.subtitleView);
        }
    }
}
