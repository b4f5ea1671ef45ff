/*
 * Binds a product card to a ProductData item. Variable 55 or setItem stores the item, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings fills the manufacturer, name, image and
 * min/max price views. The image comes from the item's image list, preferring a product-format
 * PRIMARY image over a product-format GALLERY one. Bit 0x2 marks full invalidation and also
 * applies a strike-through to the max-price view. The six slots are mapped with no viewIds table.
 */
package app.databinding;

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

import java.util.Collections;

import app.cms.link.ProductData;
import kotlin.jvm.internal.Intrinsics;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.modeleu.productdetail.MaxPrice;
import net.galviza.client.karacaeu.data.modeleu.productdetail.MinPrice;
import net.galviza.client.karacaeu.data.modeleu.productdetail.PriceRange;
import ui.binding.ImageBindingAdapters;

public final class ProductPriceBinding2 extends ProductPriceBindingBase {

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x2.
   */
  public long dirtyFlags = -1L;

  public ProductPriceBinding2(
    @Nullable DataBindingComponent bindingComponent,
    @NonNull View root
  ) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private ProductPriceBinding2(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    super(bindingComponent, root,
      (TextView) bindings[2], (ImageView) bindings[1], (AppCompatTextView) bindings[5],
      (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.maxPriceView.setTag(null);
    this.minPriceView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
      setItem((ProductData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable ProductData Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a setItem during this pass leaves a bit for the next
    // one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductData item = this.item;
    String itemManufacturerAid = null;
    Iterable<Image> itemImages = null;
    String itemName = null;
    Double priceMaxValue = null;
    String priceMaxCurrencyIso = null;
    Double priceMinValue = null;
    String priceMinCurrencyIso = null;
    int maxPriceVisibility = 0;

    // Mask 0x3 covers an item change or full invalidation; each link of the item, price range, max
    // and min chain may be null, and then its values stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      PriceRange priceRange = null;
      MaxPrice priceMax = null;
      MinPrice priceMin = null;

      if (item != null) {
        priceRange = item.getPriceRange();
        itemManufacturerAid = item.getManufacturerAID();
        itemImages = item.getImages();
        itemName = item.getName();
      }
      if (priceRange != null) {
        priceMax = priceRange.getMaxPrice();
        priceMin = priceRange.getMinPrice();
      }
      if (priceMax != null) {
        priceMaxValue = priceMax.getValue();
        priceMaxCurrencyIso = priceMax.getCurrencyIso();
      }
      if (priceMin != null) {
        priceMinValue = priceMin.getValue();
        priceMinCurrencyIso = priceMin.getCurrencyIso();
      }
      // the max price is hidden when it does not exceed the min price
      boolean priceMinAtLeastMax = ViewDataBinding.safeUnbox(priceMinValue) >= ViewDataBinding.safeUnbox(priceMaxValue);
      // Bits 0x8 and 0x4 record the chosen visibility branch, in the local flag copy only.
      if((dirtyFlags & 0x3L) != 0) {
        if(priceMinAtLeastMax) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // safeUnbox turns a null price into 0: min 100 and max 150 gives VISIBLE, min 150 and max
      // 150 gives GONE, and with both prices missing 0 >= 0 also gives GONE.
      maxPriceVisibility = priceMinAtLeastMax ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, itemManufacturerAid);
      ImageView imageView = this.iconView;
      // Throws if the image view is null, as Kotlin's parameter check does.
      Intrinsics.checkNotNullParameter(imageView, "<this>");
      // A missing image list is treated as empty, so checkNotNullParameter always passes.
      if (itemImages == null) {
        itemImages = Collections.emptyList();
      }
      Intrinsics.checkNotNullParameter(itemImages, "product");
      Image shownImage = null;
      // The first pass keeps the earliest image whose format is "product" and whose type is
      // "PRIMARY"; areEqual tolerates a null format or type.
      for (Image image : itemImages) {
        if (Intrinsics.areEqual(image.getFormat(), "product") && Intrinsics.areEqual(image.getImageType(), "PRIMARY")) {
          shownImage = image;
          break;
        }
      }
      if (shownImage == null) {
        // fall back to the first gallery image
        for (Image image : itemImages) {
          if (Intrinsics.areEqual(image.getFormat(), "product") && Intrinsics.areEqual(image.getImageType(), "GALLERY")) {
            shownImage = image;
            break;
          }
        }
      }
      // With no matching image, loadImageUrl is not called, so the view keeps whatever it showed
      // before.
      if (shownImage != null) {
        ImageBindingAdapters.loadImageUrl(imageView, shownImage.getUrl());
      }
      this.maxPriceView.setVisibility(maxPriceVisibility);
      // The same price-and-currency adapter formats both views; a missing price passes a null
      // value and a null currency.
      BindingAdapterKt.bindPriceWithCurrency(this.maxPriceView, priceMaxValue, priceMaxCurrencyIso);
      BindingAdapterKt.bindPriceWithCurrency(this.minPriceView, priceMinValue, priceMinCurrencyIso);
      TextViewBindingAdapter.setText(this.nameView, itemName);
    }
    // Runs only on full invalidation, so the strike-through is applied then rather than on every
    // item change.
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapterKt.bindStrikeThrough(this.maxPriceView, true);
    }
  }
}
