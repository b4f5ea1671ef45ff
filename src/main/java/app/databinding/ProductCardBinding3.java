/*
 * Fills a product card from a ConsignmentEntry by reaching through its OrderEntry to the Product
 * and TotalPrice. It loads the first product image and sets the code, name and formatted total
 * into three text views. A quantity line goes into a fourth view. setItem marks bit 2 and
 * invalidateAll bit 4. executeBindings snapshots those under the lock and adds bit 16 or 8 to its
 * local copy to choose between a formatted quantity string and a fixed fallback string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.catalog.Product;
import app.model.ConsignmentEntry;
import app.model.OrderEntry;
import app.order3.OrderDetailProduct;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.modeleu.orderdetail.TotalPrice;
import ui.binding.ImageBindingAdapters;

public final class ProductCardBinding3 extends AbstractItemTextsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView productImage;
    public long mDirtyFlags = -1L;

    public ProductCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root card, 1 to 5 are the tagged image and text views, and 6 and 7
        // are the views located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProductCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (AppCompatTextView) bindings[5]);
        CardView card = (CardView) bindings[6];
        AppCompatTextView labelView = (AppCompatTextView) bindings[7];
        CardView rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.totalText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setItem(@Nullable ConsignmentEntry item) {
        this.item = item;
        synchronized (this) {
            // Any change to the item reruns every view update, since executeBindings guards all of
            // them with the single mask 6.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full refresh is bit 4 alone; it also falls in mask 6, so all views are written,
            // with nulls when no item is set.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 62:
                OrderDetailProduct listener = (OrderDetailProduct) variable;
                return true;
            case 68:
                this.setItem((ConsignmentEntry) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConsignmentEntry item = this.item;
        Integer itemTotalNumber;
        boolean itemSelected;
        String productName;
        String productCode;
        String itemTotalPrice;
        String imageUrl;
        if ((dirtyFlags & 6L) != 0L) {
            OrderEntry orderEntry;
            if (item != null) {
                orderEntry = item.getOrderEntry();
                // Whether selectedQuantity is null is what decides between the quantity text and
                // the fallback text below.
                itemTotalNumber = item.selectedQuantity;
            } else {
                orderEntry = null;
                itemTotalNumber = null;
            }

            Product product;
            TotalPrice totalPrice;
            // Each level of the chain may be null; a null anywhere leaves the later values null
            // rather than throwing.
            if (orderEntry != null) {
                product = orderEntry.getProduct();
                totalPrice = orderEntry.getTotalPrice();
            } else {
                product = null;
                totalPrice = null;
            }

            itemSelected = itemTotalNumber != null;
            // 16: quantity text is formatted, 8: fallback text is used
            if (itemSelected) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }

            List<Image> images;
            if (product != null) {
                productName = product.getName();
                images = product.getImages();
                productCode = product.getCode();
            } else {
                productName = null;
                images = null;
                productCode = null;
            }

            itemTotalPrice = totalPrice != null ? totalPrice.getFormattedValue() : null;
            // Only the first image is used; a null or empty list yields a null URL, which is still
            // passed to loadImageUrl.
            Image image = images != null && !images.isEmpty() ? images.get(0) : null;
            imageUrl = image != null ? image.getUrl() : null;
        } else {
            itemSelected = false;
            itemTotalNumber = null;
            productName = null;
            productCode = null;
            itemTotalPrice = null;
            imageUrl = null;
        }

        // Example: a selectedQuantity of 3 sets bit 16, so the resource string is formatted with
        // 3; a null quantity sets bit 8 and this stays null.
        String totalItemText = (dirtyFlags & 16L) != 0L
                ? String.format(this.totalText.getResources().getString(2131952289), itemTotalNumber)
                : null;
        // The fallback string fills in only when there is no selected quantity; outside a change
        // pass the value is null.
        if ((dirtyFlags & 6L) != 0L) {
            if (!itemSelected) {
                totalItemText = this.totalText.getResources().getString(2131952405);
            }
        } else {
            totalItemText = null;
        }

        if ((dirtyFlags & 6L) != 0L) {
            // Views are written together, so a change to any part of the item rewrites the image
            // and all four texts.
            ImageBindingAdapters.loadImageUrl(this.productImage, imageUrl);
            TextViewBindingAdapter.setText(this.firstText, productCode);
            TextViewBindingAdapter.setText(this.secondText, productName);
            TextViewBindingAdapter.setText(this.thirdText, itemTotalPrice);
            TextViewBindingAdapter.setText(this.totalText, totalItemText);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362262, 6);
        sViewsWithIds.put(2131363848, 7);
    }
}
