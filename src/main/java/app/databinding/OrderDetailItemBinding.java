/*
 * Fills a card for one consignment line. It walks from a ConsignmentEntry to its OrderEntry, then
 * to that entry's Product and TotalPrice and the product's first image, and writes seven views.
 * setOrderProduct stores the entry and requests a rebind; executeBindings snapshots and clears the
 * flags, derives every display value, and sets all views together whenever bit 0x2 or 0x4 is set.
 * The status and cancel texts fall back to one fixed string resource when no selected quantity or
 * reason is present. Only productImage is declared here; the six text views are passed to
 * InfoIncludeBinding.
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
import app.order.KeyValueEntry;
import app.model.OrderEntry;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.modeleu.orderdetail.TotalPrice;
import ui.binding.ImageBindingAdapters;

/**
 * Binds one order line from a ConsignmentEntry: image, code, name, price, quantity, a status
 * text and a cancel-reason text. Bit 0x2 marks a new product and 0x4 a full invalidate. The higher
 * bits are set only inside executeBindings, to record which branch each derived value took.
 */
public final class OrderDetailItemBinding extends InfoIncludeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362262, 8);
        sViewsWithIds.put(2131363848, 9);
        sViewsWithIds.put(2131363851, 10);
    }
    // views
    @NonNull
    public final ImageView productImage;

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public OrderDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the card root at 0, productImage at 1, the six bound text views at 2 to 7,
        // and the three ids of sViewsWithIds at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the shared fields.
    private OrderDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
		);
        ((CardView) bindings[0]).setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.quantityText.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Sets only 0x4; the construction-time pass still takes the full path, because the 0x6
        // mask used in executeBindings includes 0x4.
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
        if (62 == variableId) {
            // the item is only type-checked, it is not bound in this layout
            ConsignmentEntry orderItem = (ConsignmentEntry) variable;
        }
        else if (68 == variableId) {
            // 68 goes through setOrderProduct, which marks bit 0x2; any id other than 62 or 68
            // returns false.
            setOrderProduct((ConsignmentEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOrderProduct(@Nullable ConsignmentEntry OrderProduct) {
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            // Bit 0x2 is ORed into any pending bits rather than replacing them, so a full
            // invalidate that is still pending is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
        ConsignmentEntry orderProduct = this.mOrderProduct;
        // Nonzero for a new entry or a full invalidate; every derived value below is computed only
        // in that case and is left null or false otherwise.
        long orderProductDirty = dirtyFlags & 0x6L;
        Integer orderItemSelectedQuantity;
        boolean hasSelectedQuantity;
        String orderItemSelectedReasonGetValue;
        String quantityLabel;
        boolean hasSelectedReasonValue;
        String mOrderProductProductGetName;
        String orderProductProductImagesGetUrl;
        String orderProductTotalPriceGetFormattedValue;
        String mOrderProductProductGetCode;
        if (orderProductDirty != 0) {
            OrderEntry orderProductOrderEntry;
            KeyValueEntry orderItemSelectedReason;
            // A null entry makes all three reads null, and this cascades: with no OrderEntry the
            // quantity is 0, so quantityLabel is still formatted, with 0.
            if (orderProduct != null) {
                // read orderProduct.orderEntry
                orderProductOrderEntry = orderProduct.getOrderEntry();
                // read orderProduct.selectedQuantity
                orderItemSelectedQuantity = orderProduct.selectedQuantity;
                // read orderProduct.selectedReason
                orderItemSelectedReason = orderProduct.selectedReason;
            } else {
                orderItemSelectedReason = null;
                orderItemSelectedQuantity = null;
                orderProductOrderEntry = null;
            }
            int orderProductQuantity;
            Product mOrderProductProduct;
            TotalPrice orderProductTotalPrice;
            if (orderProductOrderEntry != null) {
                // read orderProduct.orderEntry.quantity
                orderProductQuantity = orderProductOrderEntry.getQuantity();
                // read orderProduct.orderEntry.product
                mOrderProductProduct = orderProductOrderEntry.getProduct();
                // read orderProduct.orderEntry.totalPrice
                orderProductTotalPrice = orderProductOrderEntry.getTotalPrice();
            } else {
                orderProductQuantity = 0;
                orderProductTotalPrice = null;
                mOrderProductProduct = null;
            }
            hasSelectedQuantity = orderItemSelectedQuantity != null;
            if (orderProductDirty != 0) {
                // Records the branch in a high bit so later steps can test it from dirtyFlags:
                // 0x40 when a selected quantity exists, 0x20 when it is null.
                dirtyFlags |= hasSelectedQuantity ? 0x40L : 0x20L;
            }
            if (orderItemSelectedReason != null) {
                // read orderProduct.selectedReason.value
                orderItemSelectedReasonGetValue = orderItemSelectedReason.getValue();
            } else {
                orderItemSelectedReasonGetValue = null;
            }
            // Uses the OrderEntry quantity, not the selected one; for example, an entry with
            // quantity 3 formats the resource's pattern with 3.
            quantityLabel = String.format(this.quantityText.getResources().getString(2131952289), Integer.valueOf(orderProductQuantity));
            hasSelectedReasonValue = orderItemSelectedReasonGetValue != null;
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x10 when the selected reason has a value, 0x8 when the reason or its value is
                // null; the cancel text depends on which branch was taken.
                dirtyFlags |= hasSelectedReasonValue ? 0x10L : 0x8L;
            }
            List<Image> mOrderProductProductGetImages;
            if (mOrderProductProduct != null) {
                // read orderProduct.orderEntry.product.name
                mOrderProductProductGetName = mOrderProductProduct.getName();
                // read orderProduct.orderEntry.product.images
                mOrderProductProductGetImages = mOrderProductProduct.getImages();
                // read orderProduct.orderEntry.product.code
                mOrderProductProductGetCode = mOrderProductProduct.getCode();
            } else {
                mOrderProductProductGetName = null;
                mOrderProductProductGetImages = null;
                mOrderProductProductGetCode = null;
            }
            // read orderProduct.orderEntry.totalPrice.formattedValue
            orderProductTotalPriceGetFormattedValue = orderProductTotalPrice != null ? orderProductTotalPrice.getFormattedValue() : null;
            Image orderProductProductImages0;
            // Takes only the first image; a null or empty list gives a null URL, which is still
            // passed to loadImageUrl.
            if (mOrderProductProductGetImages != null && !mOrderProductProductGetImages.isEmpty()) {
                // read orderProduct.orderEntry.product.images.get(0)
                orderProductProductImages0 = mOrderProductProductGetImages.get(0);
            } else {
                orderProductProductImages0 = null;
            }
            // read orderProduct.orderEntry.product.images.get(0).url
            orderProductProductImagesGetUrl = orderProductProductImages0 != null ? orderProductProductImages0.getUrl() : null;
        } else {
            // Without bit 0x2 or 0x4 nothing is read, but the view writes below are skipped on
            // that same condition, so these defaults are never shown.
            hasSelectedReasonValue = false;
            hasSelectedQuantity = false;
            orderItemSelectedReasonGetValue = null;
            quantityLabel = null;
            orderItemSelectedQuantity = null;
            mOrderProductProductGetName = null;
            orderProductProductImagesGetUrl = null;
            orderProductTotalPriceGetFormattedValue = null;
            mOrderProductProductGetCode = null;
        }
        // safeUnbox turns a null quantity into 0, and the 0x40 test means a quantity was present;
        // a selected quantity of 0 or less therefore does not count as shown.
        boolean showSelectedQuantity = (dirtyFlags & 0x40L) != 0 && ViewDataBinding.safeUnbox(orderItemSelectedQuantity) > 0;
        // Keeps the reason value only when the 0x10 branch was taken and the value is non-null.
        if ((dirtyFlags & 0x10L) == 0 || orderItemSelectedReasonGetValue == null) {
            orderItemSelectedReasonGetValue = null;
        }
        long bindingDirty = dirtyFlags & 0x6L;
        if (bindingDirty != 0) {
            // Replaces a missing reason with the fixed fallback string, so the cancel text is
            // non-null whenever the views are written.
            if (!hasSelectedReasonValue) {
                orderItemSelectedReasonGetValue = this.cancelText.getResources().getString(2131952405);
            }
            if (!hasSelectedQuantity) {
                showSelectedQuantity = false;
            }
            if (bindingDirty != 0) {
                // 0x100 means the status will show the selected quantity; 0x80 means it will show
                // the fallback string.
                dirtyFlags |= showSelectedQuantity ? 0x100L : 0x80L;
            }
        } else {
            showSelectedQuantity = false;
            orderItemSelectedReasonGetValue = null;
        }
        // Formats the same pattern as quantityLabel but with the selected quantity; it is built
        // only when 0x100 was set.
        String selectedQuantityLabel = (dirtyFlags & 0x100L) != 0 ? String.format(this.statusText.getResources().getString(2131952289), orderItemSelectedQuantity) : null;
        long textDirty = dirtyFlags & 0x6L;
        // Example: a selectedQuantity of 2 sets 0x40, and 2 > 0 sets 0x100, so the status reads
        // the pattern formatted with 2; a selectedQuantity of 0 or null gives the fallback string
        // instead.
        String statusLabel = textDirty != 0 ? (showSelectedQuantity ? selectedQuantityLabel : this.statusText.getResources().getString(2131952405)) : null;
        // All seven views are written together, so any change to the entry rewrites every text and
        // reloads the image.
        if (textDirty != 0) {
            ImageBindingAdapters.loadImageUrl(this.productImage, orderProductProductImagesGetUrl);
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            TextViewBindingAdapter.setText(this.codeText, mOrderProductProductGetCode);
            TextViewBindingAdapter.setText(this.nameText, mOrderProductProductGetName);
            TextViewBindingAdapter.setText(this.priceText, orderProductTotalPriceGetFormattedValue);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.cancelText, orderItemSelectedReasonGetValue);
        }
    }
}
