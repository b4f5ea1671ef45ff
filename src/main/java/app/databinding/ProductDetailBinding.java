/*
 * Shows one TrackingEvent: the first image and the name of its product, its quantity and its
 * tracking number, plus a button whose label comes from a string resource. setProduct stores the
 * event and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears these
 * bits under the lock. The product texts and image refresh when either bit is set, while the
 * button label is set only on a pass that includes 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.catalog.Product;
import app.model.TrackingEvent;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import ui.binding.ImageBindingAdapters;

public final class ProductDetailBinding extends ParentBinding {

    /**
     * Maps layout view ids to slots 6 to 12, which mapBindings fills with views that have ids but
     * no binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imageView;

    static {
        sViewsWithIds.put(2131363387, 6);
        sViewsWithIds.put(2131363016, 7);
        sViewsWithIds.put(2131362438, 8);
        sViewsWithIds.put(2131362963, 9);
        sViewsWithIds.put(2131362262, 10);
        sViewsWithIds.put(2131363048, 11);
        sViewsWithIds.put(2131363047, 12);
    }

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatButton) bindings[5]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is not passed to the parent, so this class keeps the image view itself.
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.quantityText.setTag(null);
        this.productNameText.setTag(null);
        this.trackingNumberText.setTag(null);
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
        // Only variable id 95 is accepted; other ids return false and change nothing.
        if (95 == variableId) {
            setProduct((TrackingEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(@Nullable TrackingEvent product) {
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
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
        TrackingEvent product = this.product;
        // Mask 0x3 catches both a new event (0x1) and a full invalidate (0x2).
        long productDirtyFlags = dirtyFlags & 0x3L;
        String productProductImagesUrl = null;
        String trackingNumberTextText;
        String quantityTextText;
        String productProductName;

        if (productDirtyFlags != 0L) {
                String productTrackingNumber;
                Product productProduct;
                Integer productQuantity;
                // A null event leaves the tracking number, product and quantity null, and these
                // nulls still go through the formatting below.
                if (product != null) {
                    productTrackingNumber = product.getTrackingNumber();
                    productProduct = product.getProduct();
                    productQuantity = product.getQuantity();
                } else {
                    productQuantity = null;
                    productTrackingNumber = null;
                    productProduct = null;
                }

                // Both texts come from format string resources with the raw values as arguments,
                // and are built even when those values are null.
                trackingNumberTextText = String.format(trackingNumberText.getResources().getString(2131952468), productTrackingNumber);
                quantityTextText = String.format(quantityText.getResources().getString(2131952289), productQuantity);
                List<Image> productProductImages;
                if (productProduct != null) {
                    productProductName = productProduct.getName();
                    productProductImages = productProduct.getImages();
                } else {
                    productProductImages = null;
                    productProductName = null;
                }
                Image productProductImages0;
                // Only the first image is used. A null or empty list, or a null first image,
                // leaves the URL null, and that null is still handed to loadImageUrl.
                if (productProductImages != null && !productProductImages.isEmpty()) {
                    productProductImages0 = productProductImages.get(0);
                } else {
                    productProductImages0 = null;
                }
                if (productProductImages0 != null) {
                    productProductImagesUrl = productProductImages0.getUrl();
                }
        } else {
            // These stay null when neither bit is set, but they are used only inside the
            // productDirtyFlags branch below, so no view is cleared on such a pass.
            quantityTextText = null;
            trackingNumberTextText = null;
            productProductName = null;
        }
        // The button label depends on no variable, so it is set only after invalidateAll. For
        // example, setProduct alone gives dirtyFlags 0x1, which skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.button, this.button.getResources().getString(2131952423));
        }
        if (productDirtyFlags != 0L) {
            ImageBindingAdapters.loadImageUrl(this.imageView, productProductImagesUrl);
            TextViewBindingAdapter.setText(this.quantityText, quantityTextText);
            TextViewBindingAdapter.setText(this.productNameText, productProductName);
            TextViewBindingAdapter.setText(this.trackingNumberText, trackingNumberTextText);
        }
    }
}
