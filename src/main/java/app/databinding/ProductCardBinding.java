/*
 * Binds a product card layout to a ClickHandler item: the image is loaded from the item's image
 * URL, and two text views get resource strings formatted with the carrier name from the item's
 * returns info. A two-bit dirty mask, 0x1 for a new item and 0x2 for a full rebind, is set by
 * setItem and invalidateAll; executeBindings takes and clears it under the object lock before
 * updating the views. Nothing is observed, so changes inside the item show only after setItem is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;

public final class ProductCardBinding extends ButtonsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.bottom_container, 4);
    sViewsWithIds.put(R.id.online_counts_text, 5);
    sViewsWithIds.put(R.id.price_text, 6);
    sViewsWithIds.put(R.id.button_add_cart, 7);
    sViewsWithIds.put(R.id.currency_try_text, 8);
    sViewsWithIds.put(R.id.value_try_text, 9);
    sViewsWithIds.put(R.id.currency_iqd_text, 10);
    sViewsWithIds.put(R.id.value_iqd_text, 11);
    sViewsWithIds.put(R.id.currency_usd_text, 12);
    sViewsWithIds.put(R.id.value_usd_text, 13);
    sViewsWithIds.put(R.id.currency_euro_text, 14);
    sViewsWithIds.put(com.huawei.hms.maps.R.id.divider, 15);
    sViewsWithIds.put(R.id.button_pay_cash_balance, 16);
    sViewsWithIds.put(R.id.button_pay_cash_any_bank, 17);
  }

  // views
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  public long dirtyFlags = -1;

  public ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 18 slots, one for each index cast in the constructor below.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ProductCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // messageText is not declared here but inherited from ButtonsBinding; imageView and titleText
    // are held by this class.
    super(bindingComponent, root,
        (androidx.appcompat.widget.AppCompatButton) bindings[17],
        (androidx.appcompat.widget.AppCompatButton) bindings[7],
        (androidx.appcompat.widget.AppCompatButton) bindings[16],
        (android.widget.TextView) bindings[2]);
    // initialize components
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);
    this.titleText = (android.widget.TextView) bindings[3];
    this.titleText.setTag(null);
    this.messageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit and lies inside the 0x3 mask tested in executeBindings, so the
      // first pass after construction fills every view.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (82 == variableId) {
      setItem((app.common.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable app.common.ClickHandler Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered for observation, so there are no cases and every change is reported
    // as not handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.common.ClickHandler item = mItem;
    java.lang.String javaLangStringFormatTitleTextResourcesGetStringMButtonAddCartText = null;
    java.lang.String javaLangStringFormatTitleTextResourcesGetStringMMessageTextText = null;
    java.lang.String carrierName = null;
    app.order.ReturnRequestInfo returnsInfo = null;
    java.lang.String itemA = null;

    // Example: setItem sets 0x1 and 0x1 & 0x3 = 0x1, so a new item or a full rebind recomputes all
    // three values.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item or no returns info, itemA and carrierName stay null and are still
        // passed on to the image adapter and to String.format.
        if (item != null) {
          // read item.getReturnsInfo()
          returnsInfo = item.getReturnsInfo();
          // read item.getImageUrl()
          itemA = item.getImageUrl();
        }


        if (returnsInfo != null) {
          // read returnsInfo.getCarrierName()
          carrierName = returnsInfo.getCarrierName();
        }


        // Both strings take the same carrierName argument; each format resource is read through
        // the resources of the view that shows it.
        javaLangStringFormatTitleTextResourcesGetStringMButtonAddCartText = java.lang.String.format(titleText.getResources().getString(2131952389), carrierName);
        javaLangStringFormatTitleTextResourcesGetStringMMessageTextText = java.lang.String.format(messageText.getResources().getString(2131952381), carrierName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ui.binding.ImageBindingAdapters.loadImageUrl(this.imageView, itemA);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringFormatTitleTextResourcesGetStringMButtonAddCartText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, javaLangStringFormatTitleTextResourcesGetStringMMessageTextText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
