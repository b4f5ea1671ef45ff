/*
 * Fills an order-line card from a ConsignmentEntry: product image, code, name, total price,
 * selected quantity and selected reason. setOrderLine stores the entry and sets bit 0x2,
 * invalidateAll sets 0x4, and executeBindings does its work when either bit falls under the 0x6
 * mask. Each step of the path entry, order entry, product, first image, URL is null-checked, so a
 * missing link at any level leaves the later values null. Quantity and reason are formatted into
 * string resources and written as HTML, the other values as plain text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import app.catalog.Product;
import app.model.ConsignmentEntry;
import app.model.OrderEntry;
import app.order.KeyValueEntry;
import app.order3.OrderDetailProduct;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.modeleu.orderdetail.TotalPrice;
import ui.binding.ImageBindingAdapters;

public final class OrderSummaryBinding2 extends ContentBinding {
  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Slots 7 to 10 come from this map and are only looked up. Slots 1, 2, 4, 5 and 6 go to the
    // superclass as text views and slot 3 is the image, for 11 slots in all.
    viewIndexMap.put(2131362974, 7);
    viewIndexMap.put(2131362438, 8);
    viewIndexMap.put(2131362963, 9);
    viewIndexMap.put(2131362262, 10);
  }

  @NonNull
  public final ImageView image;

  public long dirtyFlags = -1L;

  public OrderSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
  }

  private OrderSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    // views that are only looked up by id and not bound here
    CardView firstCard = (CardView) bindings[10];
    CardView secondCard = (CardView) bindings[8];
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[9];
    LinearLayoutCompat itemContainer = (LinearLayoutCompat) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.image = (ImageView) bindings[3];
    this.image.setTag(null);
    this.quantityText.setTag(null);
    this.codeText.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.reasonText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; together with setOrderLine's 0x2 it makes up the 0x6 mask
        // used in executeBindings.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // Id 62 returns true but sets no dirty bit and requests no rebind.
    if (62 == variableId) {
      // accepted by this layout but not bound
      OrderDetailProduct viewModel = (OrderDetailProduct) variable;
    }
    else if (68 == variableId) {
      // 68 stores the entry through setOrderLine; any id other than 62 or 68 returns false.
      setOrderLine((ConsignmentEntry) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setOrderLine(@Nullable ConsignmentEntry orderLine) {
    this.orderLine = orderLine;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setOrderLine made during the bind triggers a
      // later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ConsignmentEntry orderLine = this.orderLine;
    long orderLineDirty = dirtyFlags & 0x6L;
    String orderLineOrderEntryProductImages0Url = null;
    String quantityLabel;
    String orderLineOrderEntryProductName;
    String orderLineOrderEntryProductCode;
    String orderLineOrderEntryTotalPriceFormattedValue;
    String reasonLabel;

    if (orderLineDirty != 0L) {
        OrderEntry orderLineOrderEntry;
        Integer orderLineSelectedQuantity;
        KeyValueEntry orderLineSelectedReason;
        if (orderLine != null) {
            // read orderLine.orderEntry
            orderLineOrderEntry = orderLine.getOrderEntry();
            // read orderLine.selectedQuantity
            orderLineSelectedQuantity = orderLine.selectedQuantity;
            // read orderLine.selectedReason
            orderLineSelectedReason = orderLine.selectedReason;
        } else {
            orderLineOrderEntry = null;
            orderLineSelectedQuantity = null;
            orderLineSelectedReason = null;
        }

        Product orderLineOrderEntryProduct;
        TotalPrice orderLineOrderEntryTotalPrice;
        if (orderLineOrderEntry != null) {
            // read orderLine.orderEntry.product
            orderLineOrderEntryProduct = orderLineOrderEntry.getProduct();
            // read orderLine.orderEntry.totalPrice
            orderLineOrderEntryTotalPrice = orderLineOrderEntry.getTotalPrice();
        } else {
            orderLineOrderEntryTotalPrice = null;
            orderLineOrderEntryProduct = null;
        }

        // The quantity is formatted even when it is null; the Integer is passed as is, so no
        // unboxing takes place.
        quantityLabel = String.format(quantityText.getResources().getString(2131952282), orderLineSelectedQuantity);
        // read orderLine.selectedReason.value
        String orderLineSelectedReasonValue = orderLineSelectedReason != null ? orderLineSelectedReason.getValue() : null;

        List<Image> orderLineOrderEntryProductImages;
        if (orderLineOrderEntryProduct != null) {
            // read orderLine.orderEntry.product.name
            orderLineOrderEntryProductName = orderLineOrderEntryProduct.getName();
            // read orderLine.orderEntry.product.images
            orderLineOrderEntryProductImages = orderLineOrderEntryProduct.getImages();
            // read orderLine.orderEntry.product.code
            orderLineOrderEntryProductCode = orderLineOrderEntryProduct.getCode();
        } else {
            orderLineOrderEntryProductCode = null;
            orderLineOrderEntryProductName = null;
            orderLineOrderEntryProductImages = null;
        }

        // read orderLine.orderEntry.totalPrice.formattedValue
        orderLineOrderEntryTotalPriceFormattedValue = orderLineOrderEntryTotalPrice != null ? orderLineOrderEntryTotalPrice.getFormattedValue() : null;
        reasonLabel = String.format(reasonText.getResources().getString(2131952386), orderLineSelectedReasonValue);

        Image orderLineOrderEntryProductImages0;
        // Only the first image is used. A null or empty list gives a null URL, and the empty check
        // keeps get(0) from being called on an empty list.
        if (orderLineOrderEntryProductImages != null && !orderLineOrderEntryProductImages.isEmpty()) {
            // read orderLine.orderEntry.product.images[0]
            orderLineOrderEntryProductImages0 = orderLineOrderEntryProductImages.get(0);
        } else {
            orderLineOrderEntryProductImages0 = null;
        }
        if (orderLineOrderEntryProductImages0 != null) {
            // read orderLine.orderEntry.product.images[0].url
            orderLineOrderEntryProductImages0Url = orderLineOrderEntryProductImages0.getUrl();
        }
    } else {
        // On a pass with no pending bits these nulls are never written, because the same
        // orderLineDirty check guards the view updates.
        orderLineOrderEntryTotalPriceFormattedValue = null;
        quantityLabel = null;
        reasonLabel = null;
        orderLineOrderEntryProductCode = null;
        orderLineOrderEntryProductName = null;
    }

    if (orderLineDirty != 0L) {
      ImageBindingAdapters.loadImageUrl(this.image, orderLineOrderEntryProductImages0Url);
      // The quantity and reason labels are written with bindHtmlText, while code, name and price
      // use the plain setText adapter.
      BindingAdapterKt.bindHtmlText(this.quantityText, quantityLabel);
      TextViewBindingAdapter.setText(this.codeText, orderLineOrderEntryProductCode);
      TextViewBindingAdapter.setText(this.nameText, orderLineOrderEntryProductName);
      TextViewBindingAdapter.setText(this.priceText, orderLineOrderEntryTotalPriceFormattedValue);
      BindingAdapterKt.bindHtmlText(this.reasonText, reasonLabel);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
