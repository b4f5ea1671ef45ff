/*
 * Binds a RecommendedProduct to a summary card showing brand, name, image and two
 * currency-formatted prices. The first price view is struck through and is visible only when the
 * product is discounted. setDetail, or setVariable with id 55, sets dirty bit 1, and invalidateAll
 * sets bit 2. executeBindings compares the discount price with the price to decide which value is
 * the new price and whether the old-price view shows. The strike-through is applied only on a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import app.gift.RecommendedProduct;
import ui.binding.ImageBindingAdapters;

public final class ProductSummaryBinding extends SummaryBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  @NonNull
  public final ImageView imageView;

  static {
    sViewsWithIds.put(R.id.cropView, 6);
  }

  public ProductSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ProductSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                Object[] bindings) {
    // Slot mapping: titleText takes slot 2, footerText slot 3, quantityText slot 4 and contentText
    // slot 5. The crop view at slot 6 is only located, never bound.
    super(bindingComponent, root, (TextView) bindings[2], (AppCompatTextView) bindings[5],
            (AppCompatTextView) bindings[4], (TextView) bindings[3]);
    titleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    imageView = (ImageView) bindings[1];
    imageView.setTag(null);
    contentText.setTag(null);
    quantityText.setTag(null);
    footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setDetail(@Nullable RecommendedProduct summary) {
    this.mDetail = summary;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    RecommendedProduct detail = this.mDetail;
    long summaryDirty = dirtyFlags & 3L;
    int discounted = 1;
    int flag = 0;
    Double oldPrice = null;
    String imageUrl;
    Double discountPrice;
    String currency;
    String brand;
    Double price;
    int oldPriceVisibility;
    String name;
    if (summaryDirty != 0L) {
      if (detail != null) {
        imageUrl = detail.getImageUrl();
        discountPrice = detail.getDiscountPrice();
        currency = detail.getCurrency();
        brand = detail.getBrand();
        name = detail.getName();
        price = detail.getPrice();
      } else {
        price = null;
        imageUrl = null;
        discountPrice = null;
        currency = null;
        brand = null;
        name = null;
      }
      // A null price or discount price unboxes to 0.0. For example, discount 80 and price 100
      // count as discounted, while discount 100 and price 100 do not.
      double discountValue = ViewDataBinding.safeUnbox(discountPrice);
      double priceValue = ViewDataBinding.safeUnbox(price);
      int noDiscount;
      if (discountValue >= priceValue) {
        noDiscount = 1;
      } else {
        noDiscount = 0;
      }
      if (!(discountValue < priceValue)) {
        discounted = 0;
      }
      if (summaryDirty != 0L) {
        // Records the comparison outcome in the flags: 32 or 16 for noDiscount, and 8 with 128 or
        // 4 with 64 for discounted.
        dirtyFlags |= noDiscount != 0 ? 32L : 16L;
      }
      if ((dirtyFlags & 3L) != 0L) {
        long flags;
        long extraFlags;
        if (discounted != 0) {
          flags = dirtyFlags | 8L;
          extraFlags = 128L;
        } else {
          flags = dirtyFlags | 4L;
          extraFlags = 64L;
        }
        dirtyFlags = flags | extraFlags;
      }
      // The old price is hidden (GONE) when there is no discount
      if (noDiscount != 0) {
        flag = 8;
      }
      oldPriceVisibility = flag;
      // From here flag holds the discounted result and chooses which price is shown as new.
      flag = discounted;
    } else {
      oldPriceVisibility = 0;
      price = null;
      name = null;
      imageUrl = null;
      discountPrice = null;
      currency = null;
      brand = null;
    }
    long bindDirty = 3L & dirtyFlags;
    Double newPrice;
    if (bindDirty != 0L) {
      // Example: price 100 and discount 80 give a new price of 80 and an old price of 100. Price
      // 100 and discount 120 give a new price of 100 and an old price of 120, and the old price is
      // hidden.
      if (flag != 0) {
        newPrice = discountPrice;
      } else {
        newPrice = price;
      }
      if (flag != 0) {
        oldPrice = price;
      } else {
        oldPrice = discountPrice;
      }
    } else {
      newPrice = null;
    }
    if (bindDirty != 0L) {
      TextViewBindingAdapter.setText(titleText, brand);
      ImageBindingAdapters.loadImageUrl(imageView, imageUrl);
      contentText.setVisibility(oldPriceVisibility);
      // Both price views use the same currency string, so a null currency reaches both adapters.
      BindingAdapterKt.bindPriceWithCurrency(contentText, oldPrice, currency);
      BindingAdapterKt.bindPriceWithCurrency(quantityText, newPrice, currency);
      TextViewBindingAdapter.setText(footerText, name);
    }
    // The strike-through depends on no variable, so it is applied only when bit 2 marks a full
    // invalidation.
    if ((dirtyFlags & 2L) != 0L) {
      BindingAdapterKt.bindStrikeThrough(contentText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled;
    // 55 is the same id that setDetail passes to notifyPropertyChanged; other ids are reported as
    // unhandled.
    if (55 == variableId) {
      setDetail((RecommendedProduct) variable);
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }
}
