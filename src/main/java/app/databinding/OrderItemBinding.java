/*
 * Binds one consignment entry of an order to an image, a name, a code, quantity and price texts,
 * and a total price in a row. setOrderItem stores the entry and sets bit 0x2, and invalidateAll
 * sets 0x4. executeBindings walks from the entry to its order entry, then to the product and total
 * price, formats the quantity and price with string resources, and pushes the results to the
 * views. Each step tolerates a missing link by leaving the later values null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.modeleu.orderdetail.TotalPrice;

import app.catalog.Product;
import app.model.ConsignmentEntry;
import app.model.OrderEntry;
import app.order3.OrderDetailProduct;

import ui.binding.ImageBindingAdapters;

public final class OrderItemBinding extends OrderItemBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views with ids but no expressions take slots 7 to 10. Slots 1 to 6 hold the bound views, and
    // slot 0 is the root.
    sViewsWithIds.put(R.id.priceText, 7);
    sViewsWithIds.put(R.id.cardView, 8);
    sViewsWithIds.put(R.id.mainInfoLayout, 9);
    sViewsWithIds.put(R.id.remote, 10);
  }
  @NonNull
  public final ImageView mboundView3;

  /**
   * Bit 0x2 means the order item changed, and bit 0x4 means a full invalidation. The mask 0x6
   * tests both.
   */
  public long mDirtyFlags = -1L;

  public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5]
            );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The image view in slot 3 is held in this class rather than in the superclass.
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.quantityText.setTag(null);
    this.priceText.setTag(null);
    this.productCodeText.setTag(null);
    this.productNameText.setTag(null);
    this.totalPriceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (62 == variableId) {
          // the model variable is accepted but not bound to any view
          OrderDetailProduct model = (OrderDetailProduct) variable;
      } else if (68 == variableId) {
          // Id 68 is the order item variable, the same id setOrderItem passes to
          // notifyPropertyChanged. Ids other than 62 and 68 are rejected with false.
          setOrderItem((ConsignmentEntry) variable);
      }
    else {
      variableSet = false; 
    }
      return variableSet;
  }

  @Override
  public void setOrderItem(@Nullable ConsignmentEntry OrderItem) {
    this.mOrderItem = OrderItem;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one consistent entry even if setOrderItem
    // runs meanwhile.
    ConsignmentEntry orderItem = this.mOrderItem;
    String imageItemGet0GetUrl = null;
    String quantityTextValue = null;
    String priceTextValue = null;
    String modelProductGetCode = null;
    String modelProductGetName = null;
    String modelTotalPriceGetFormattedValue = null;

    if ((dirtyFlags & 0x6L) != 0) {
        OrderEntry orderEntry = null;
        Integer quantity = null;
        // A null item leaves both the order entry and the quantity null, so all the product fields
        // and the total price below also stay null.
        if (orderItem != null) {
            orderEntry = orderItem.getOrderEntry();
            quantity = orderItem.getQuantity();
        }
        Product modelProduct = null;
        TotalPrice modelTotalPrice = null;
        if (orderEntry != null) {
            modelProduct = orderEntry.getProduct();
            modelTotalPrice = orderEntry.getTotalPrice();
        }
        // A null quantity is still formatted, and String.format renders it as the text null inside
        // the resource's pattern.
        quantityTextValue = String.format(quantityText.getResources().getString(2131952282), quantity);
        List<Image> modelProductImages = null;
        if (modelProduct != null) {
            modelProductGetName = modelProduct.getName();
            modelProductImages = modelProduct.getImages();
            modelProductGetCode = modelProduct.getCode();
        }
        if (modelTotalPrice != null) {
            modelTotalPriceGetFormattedValue = modelTotalPrice.getFormattedValue();
        }
        Image imageItemGet0 = null;
        // Only the first image is shown. An empty or null list leaves the URL null.
        if (modelProductImages != null && !modelProductImages.isEmpty()) {
            imageItemGet0 = modelProductImages.get(0);
        }
        // The same formatted total is used twice: wrapped in a resource pattern here, and set as
        // it is on the total price view below.
        priceTextValue = String.format(priceText.getResources().getString(2131952284), modelTotalPriceGetFormattedValue);
        if (imageItemGet0 != null) {
            imageItemGet0GetUrl = imageItemGet0.getUrl();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ImageBindingAdapters.loadImageUrl(this.mboundView3, imageItemGet0GetUrl);
        // The quantity and price strings go through bindHtmlText, while the code, name and total
        // use the plain setText adapter.
        BindingAdapterKt.bindHtmlText(this.quantityText, quantityTextValue);
        BindingAdapterKt.bindHtmlText(this.priceText, priceTextValue);
        TextViewBindingAdapter.setText(this.productCodeText, modelProductGetCode);
        TextViewBindingAdapter.setText(this.productNameText, modelProductGetName);
        TextViewBindingAdapter.setText(this.totalPriceText, modelTotalPriceGetFormattedValue);
    }
  }
}
