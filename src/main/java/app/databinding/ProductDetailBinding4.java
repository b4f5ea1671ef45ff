/*
 * Binds a product summary header to a Product. The model arrives through variable 75 or setModel,
 * which sets dirty bit 0x1 and requests a rebind; executeBindings then reads price, name,
 * manufacturer, rating and video flag to fill the icon, badge, price, rating and title views. Bit
 * 0x8 marks full invalidation and also applies the fixed date-view and strike-through settings.
 * Variables 107 and 48, setTabItem and refreshTabs only store fields and set no dirty bit, so on
 * their own they trigger no rebind. In the 16-slot bindings array, slots 8 to 15 come from viewIds
 * by resource ID.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.catalog.Product;
import wishlist.WishlistHelper;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;

public final class ProductDetailBinding4 extends HomeTabsBinding {

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    viewIds = sparseintarray;
    sparseintarray.put(R.id.viewPager, 8);
    sparseintarray.put(R.id.tabs, 9);
    sparseintarray.put(R.id.guidelineStart, 10);
    sparseintarray.put(R.id.guidelineEnd, 11);
    sparseintarray.put(R.id.countView, 12);
    sparseintarray.put(R.id.labelView, 13);
    sparseintarray.put(R.id.titleView, 14);
    sparseintarray.put(R.id.subtitleView, 15);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x8.
   */
  public long dirtyFlags = -1L;

  public ProductDetailBinding4(
    @Nullable DataBindingComponent bindingComponent,
    @NonNull View root
  ) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
  }

  private ProductDetailBinding4(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    super(bindingComponent, root,
      (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[7],
      (TextView) bindings[12], (TextView) bindings[13], (AppCompatImageView) bindings[1],
      (TabLayout) bindings[9], (TextView) bindings[3], (AppCompatTextView) bindings[5],
      (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2],
      (ViewPager2) bindings[8]);
    Guideline guidelineEnd = (Guideline) bindings[11];
    Guideline guidelineStart = (Guideline) bindings[10];
    this.dateView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.badgeView.setTag(null);
    this.counterView.setTag(null);
    this.hintView.setTag(null);
    this.footerView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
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
    if (75 == variableId) {
      setModel((Product) variable);
    }
    else if (107 == variableId) {
      // Stored without touching dirtyFlags or notifying listeners, so the views are not rebound
      // for this change.
      this.tabItem = (WishlistHelper) variable;
    }
    else if (48 == variableId) {
      this.selected = (Boolean) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable Product Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public final void refreshTabs() {
    // Only forces selected to TRUE; no dirty bit is set and nothing is rebound.
    this.selected = Boolean.TRUE;
  }

  @Override
  public final void setTabItem(@Nullable WishlistHelper TabItem) {
    this.tabItem = TabItem;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a setModel arriving mid-bind sets a fresh bit for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Product model = this.model;
    boolean modelPriceIsDiscount = false;
    boolean modelHasAverageRating = false;
    Drawable modelHasVideoEmbedUrlsDrawable = null;
    String modelPriceFormattedListValue = null;
    String modelPriceFormattedValue = null;
    String ratingText = null;
    String discountPercentText = null;
    String manufacturerAndName = null;

    // Mask 0x9 is a model change (0x1) or full invalidation (0x8); on either, every model-derived
    // value is recomputed, and with a null model they all stay at their null or false defaults.
    if ((dirtyFlags & 0x9L) != 0) {
      Price modelPrice = null;
      String modelName = null;
      String modelMan = null;
      Double modelAverageRating = null;
      Integer modelPriceDiscountPercent = null;
      boolean modelHasVideoEmbedUrls = false;

      if (model != null) {
        modelPrice = model.getPrice();
        modelName = model.getName();
        modelHasAverageRating = model.hasAverageRating();
        modelMan = model.getManufacturerAid();
        modelAverageRating = model.getAverageRating();
        modelHasVideoEmbedUrls = model.hasVideoEmbedUrls();
      }
      // Bits 0x20 and 0x10 record which icon branch was taken, in the local flag copy only.
      if((dirtyFlags & 0x9L) != 0) {
        if(modelHasVideoEmbedUrls) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }

      if (modelPrice != null) {
        modelPriceFormattedListValue = modelPrice.getFormattedListValue();
        modelPriceDiscountPercent = modelPrice.getDiscountPercent();
        modelPriceFormattedValue = modelPrice.getFormattedValue();
        modelPriceIsDiscount = modelPrice.getDiscount();
      }
      // The manufacturer is passed through a_2.e with a space, and that result is passed with the
      // name to the same call to build the actionView text.
      String modelManWithSpace = androidx.core.graphics.a_2.e(modelMan,
          " ");
      // Formats the average rating into the rating string resource; the footer is made visible by
      // hasAverageRating, not by this text.
      ratingText = footerView.getResources().getString(R.string.rating_text, modelAverageRating);
      if(modelHasVideoEmbedUrls) {
        modelHasVideoEmbedUrlsDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_video_feature_icon);
      }
      else {
        modelHasVideoEmbedUrlsDrawable = AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_file_graphic_style_icon);
      }
      // String concatenation of the boxed percent: 15 gives "15%" and a null percent gives
      // "null%", while the badge's visibility follows the discount flag.
      discountPercentText = modelPriceDiscountPercent + "%";
      manufacturerAndName = androidx.core.graphics.a_2.e(modelManWithSpace,
          modelName);
    }
    // Runs only on full invalidation: dateView gets a constant true flag and the list-price view a
    // strike-through.
    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapterKt.bindInvisibility(this.dateView, !Boolean.FALSE);
      BindingAdapterKt.bindStrikeThrough(this.counterView, true);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconView, modelHasVideoEmbedUrlsDrawable);
      TextViewBindingAdapter.setText(this.badgeView, discountPercentText);
      BindingAdapterKt.bindVisibility(this.badgeView, modelPriceIsDiscount);
      TextViewBindingAdapter.setText(this.counterView, modelPriceFormattedListValue);
      // The list-price view receives the negated discount flag while the badge receives it
      // directly, so both change together with modelPriceIsDiscount.
      BindingAdapterKt.bindInvisibility(this.counterView, !modelPriceIsDiscount);
      TextViewBindingAdapter.setText(this.hintView, modelPriceFormattedValue);
      BindingAdapterKt.bindVisibility(this.footerView, modelHasAverageRating);
      TextViewBindingAdapter.setText(this.footerView, ratingText);
      TextViewBindingAdapter.setText(this.actionView, manufacturerAndName);
    }
  }
}
