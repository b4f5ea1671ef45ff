/*
 * Binds one ConsignmentEntry to an order-line card. Its OrderEntry supplies the product name,
 * first image, total price, returned and cancelled quantities, and the returnable and cancellable
 * flags. executeBindings turns these into texts and visibilities. setProduct sets dirty bit 0x1,
 * invalidateAll sets 0x2, and a pass does work only when one of them is set. Within a pass,
 * returnability decides which extra bits go into the local flag copy, and bit 0x4 then decides
 * whether cancellability is read. Together they set the action button's visibility.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.catalog.Product;
import app.model.ConsignmentEntry;
import app.model.OrderEntry;
import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.modeleu.orderdetail.TotalPrice;
import ui.binding.ImageBindingAdapters;

/**
 * A generated class extending {@link androidx.databinding.ViewDataBinding} used to access
 * the values set in the item layout.
 */
public final class ProductCardBinding4 extends ItemOrderDetailBinding {

    /**
     * mapBindings places the views with ids oldTotal and newTotal at slots 8 and 9 of its ten-slot
     * array, and the constructor passes slots 9 and 8 to the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.oldTotal, 8);
        sViewsWithIds.put(R.id.newTotal, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView productImage;

    /**
     * 10 is the slot count, covering indices 0 to 9 read by the private constructor.
     */
    public ProductCardBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null,
                sViewsWithIds));
    }
    private ProductCardBinding4(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super((androidx.databinding.DataBindingComponent) bindingComponent, root
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.button.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.productImage = (android.widget.ImageView) bindings[1];
        this.productImage.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        // The mDirtyFlags initializer runs right after super returns, so its -1 is already in
        // place and is then replaced by 0x2 in invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first executeBindings fills every view.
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
        // 68 is the id setProduct reports. A value of another type throws ClassCastException at
        // the cast, and other ids return false.
        if (68 == variableId) {
            setProduct((ConsignmentEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProduct(@Nullable ConsignmentEntry Product) {
        this.product = Product;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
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
            // Reading and zeroing the flags under the lock lets a setProduct during this pass set
            // 0x1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsignmentEntry productValue = product;
        // For example, after setProduct alone the flags are 0x1, so changed is 0x1 and every view
        // is rewritten.
        long changed = dirtyFlags & 0x3L;
        boolean buttonVisible = false;
        OrderEntry orderEntry;
        String quantityText;
        String returnedQuantityText;
        boolean requestedReturn;
        String cancelledQuantityText;
        String productName;
        boolean returnedVisible;
        String buttonText;
        boolean cancelledVisible;
        String imageUrl;
        String totalText;
        if (changed != 0) {
            int count;
            // A null entry gives count 0 and a null OrderEntry. The quantity text still formats 0,
            // and everything drawn from the OrderEntry becomes null, 0 or false.
            if (productValue != null) {
                orderEntry = productValue.getOrderEntry();
                count = productValue.getQuantity();
            }
            else {
                count = 0;
                orderEntry = null;
            }
            Integer returnedQuantity;
            Boolean requestedReturnValue;
            Product productProductInfo;
            Integer cancelledQuantity;
            TotalPrice total;
            if (orderEntry != null) {
                returnedQuantity = orderEntry.getReturnedQuantity();
                requestedReturnValue = orderEntry.getReturnable();
                productProductInfo = orderEntry.getProduct();
                cancelledQuantity = orderEntry.getCancelledQuantity();
                total = orderEntry.getTotalPrice();
            }
            else {
                returnedQuantity = null;
                requestedReturnValue = null;
                productProductInfo = null;
                cancelledQuantity = null;
                total = null;
            }
            // The quantity is formatted from the int count, while the returned and cancelled texts
            // below are formatted from the boxed Integers, which may be null.
            quantityText = String.format(this.textView3.getResources().getString(0x7f1302a1), Integer.valueOf(count));
            // safeUnbox turns a null Integer into 0 and a null Boolean into false, so the tests
            // below never unbox null.
            int returnedQuantityInt = ViewDataBinding.safeUnbox(returnedQuantity);
            returnedQuantityText = String.format(this.textView5.getResources().getString(0x7f13030a), returnedQuantity);
            requestedReturn = ViewDataBinding.safeUnbox(requestedReturnValue);
            int cancelledQuantityInt = ViewDataBinding.safeUnbox(cancelledQuantity);
            cancelledQuantityText = String.format(this.textView4.getResources().getString(0x7f130074), cancelledQuantity);
            // The bits added here go only into the local dirtyFlags copy, never back to
            // mDirtyFlags, and are read later in this same pass.
            if (changed != 0) {
                // For example, returnable true sets 0x8 and 0x20; returnable false or missing sets
                // 0x4 and 0x10.
                if (requestedReturn) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            List<Image> orderEntryProductImages;
            if (productProductInfo != null) {
                productName = productProductInfo.getName();
                orderEntryProductImages = productProductInfo.getImages();
            }
            else {
                productName = null;
                orderEntryProductImages = null;
            }
            if (total != null) {
                totalText = total.getFormattedValue();
            }
            else {
                totalText = null;
            }
            // Visibility follows the unboxed counts: a returned quantity of 2 shows its text,
            // while null or 0 hides it.
            returnedVisible = returnedQuantityInt > 0;
            // The label is chosen between two resource strings by returnability alone.
            buttonText = requestedReturn ? this.button.getResources().getString(0x7f13012b) : this.button.getResources().getString(0x7f13012a);
            cancelledVisible = cancelledQuantityInt > 0;
            Image orderEntryProductImages0;
            // Only the first image is used; a null or empty list yields a null URL passed to
            // loadImageUrl.
            if (orderEntryProductImages != null && !orderEntryProductImages.isEmpty()) {
                orderEntryProductImages0 = orderEntryProductImages.get(0);
            }
            else {
                orderEntryProductImages0 = null;
            }
            if (orderEntryProductImages0 != null) {
                imageUrl = orderEntryProductImages0.getUrl();
            }
            else {
                imageUrl = null;
            }
        }
        else {
            // These defaults only satisfy definite assignment; when changed is zero the view block
            // below is skipped, and bit 0x4 is never set.
            returnedVisible = false;
            cancelledVisible = false;
            requestedReturn = false;
            quantityText = null;
            cancelledQuantityText = null;
            productName = null;
            returnedQuantityText = null;
            imageUrl = null;
            buttonText = null;
            totalText = null;
            orderEntry = null;
        }
        // the cancellable flag is only read when no return was requested
        boolean cancellable = (dirtyFlags & 0x4L) != 0 ? ViewDataBinding.safeUnbox(orderEntry != null ? orderEntry.getCancellable() : null) : false;
        // 0x3 masks the same two input bits as changed, so the bits added during the pass do not
        // affect this test.
        long changedAfterBatch = dirtyFlags & 0x3L;
        if (changedAfterBatch != 0) {
            // For example, returnable true shows the button whatever cancellable is. Returnable
            // false with getCancellable true sets bit 0x4 and shows it. Both false hide it.
            buttonVisible = requestedReturn ? true : cancellable;
        }
        if (changedAfterBatch != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
            BindingAdapterKt.bindVisibility(this.button, buttonVisible);
            ImageBindingAdapters.loadImageUrl(this.productImage, imageUrl);
            TextViewBindingAdapter.setText(this.textView, productName);
            TextViewBindingAdapter.setText(this.textView2, totalText);
            TextViewBindingAdapter.setText(this.textView3, quantityText);
            TextViewBindingAdapter.setText(this.textView4, cancelledQuantityText);
            BindingAdapterKt.bindVisibility(this.textView4, cancelledVisible);
            TextViewBindingAdapter.setText(this.textView5, returnedQuantityText);
            BindingAdapterKt.bindVisibility(this.textView5, returnedVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
