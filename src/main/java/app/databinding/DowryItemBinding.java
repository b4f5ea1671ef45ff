/*
 * Binds a DowryProduct row with quantity controls and turns clicks on those controls into quantity
 * changes on a DowryViewModel. setDowry (bit 2) and setViewModel (bit 1) store their variable and
 * request a rebind. executeBindings refreshes the product views only for bit 2 or bit 4 (mask 6),
 * and attaches the click listeners and strike-through only on full invalidation (bit 4). Each of
 * the four PositionClickListener callbacks carries a source id that onItemClick dispatches: 1
 * adds, 2 removes, 3 decreases and 4 increases. Every action changes product.selectedQuantity and
 * then calls viewModel.updateTotals(true), or raises a quantity alert instead.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;
import net.galviza.client.karacaeu.ui.dowry.DowryViewModel;
import app.gift.DowryProduct;
import app.gift.DowryProductGroup;
import listener.PositionClickListener;
import ui.binding.ImageBindingAdapters;

public final class DowryItemBinding extends DowryBinding5 implements PositionClickListener.ItemClickListener {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with bit 4 so the first
   * pass binds listeners and all views.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final LinearLayout quantityLayout;
  @NonNull
  public final AppCompatTextView titleView;
  @NonNull
  public final AppCompatTextView quantityView;
  @Nullable
  public final PositionClickListener mCallback2;
  @Nullable
  public final PositionClickListener mCallback3;
  @Nullable
  public final PositionClickListener mCallback5;
  @Nullable
  public final PositionClickListener mCallback1;

  static {
    // Only the product image container is registered by id, at slot 11; it reaches the superclass
    // as a CardView.
    sViewsWithIds.put(R.id.productImage, 11);
  }

  public DowryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DowryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                           Object[] bindings) {
    // The superclass fields are filled from fixed slots, for example icon from slot 10, badgeIcon
    // from slot 8 and valueText from slot 5; listeners attached later rely on this mapping.
    super(bindingComponent, root, (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[8],
            (AppCompatTextView) bindings[5], (CardView) bindings[11], (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
    icon.setTag(null);
    badgeIcon.setTag(null);
    valueText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    iconView = (AppCompatImageView) bindings[1];
    iconView.setTag(null);
    quantityLayout = (LinearLayout) bindings[6];
    quantityLayout.setTag(null);
    titleView = (AppCompatTextView) bindings[7];
    titleView.setTag(null);
    quantityView = (AppCompatTextView) bindings[9];
    quantityView.setTag(null);
    titleText.setTag(null);
    hintText.setTag(null);
    footerText.setTag(null);
    setRootTag(root);
    // The field names do not match the source ids. mCallback2 carries 4 (increase) on icon,
    // mCallback3 carries 2 (remove) on titleView, mCallback5 carries 3 (decrease) on badgeIcon,
    // and mCallback1 carries 1 (add) on valueText.
    mCallback2 = new PositionClickListener(this, 4);
    mCallback3 = new PositionClickListener(this, 2);
    mCallback5 = new PositionClickListener(this, 3);
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // Used as the alert limit when the increase fails. It stays 0 if the product has no group or
    // the group has no quantity condition.
    int limit = 0;
    if (sourceId == 1) {
      // Add the product
      DowryViewModel viewModel = this.mViewModel;
      DowryProduct product = mDowry;
      // Each branch does nothing while no view model is set, since the handlers read mViewModel at
      // click time.
      if (viewModel != null) {
        viewModel.changeQuantity(product);
      }
    } else if (sourceId == 2) {
      // Remove the product
      DowryViewModel viewModel = this.mViewModel;
      DowryProduct product = mDowry;
      if (viewModel != null) {
        Objects.requireNonNull(viewModel);
        // Throws if the product is null, so the remove, decrease and increase actions need
        // setDowry to have been called with a product.
        Intrinsics.checkNotNullParameter(product, "prod");
        // A null selectedQuantity marks the product as not selected; updateTotals is then called
        // to recompute the totals.
        product.selectedQuantity = null;
        viewModel.updateTotals(true);
      }
    } else if (sourceId == 3) {
      // Decrease the quantity by one step, removing the product below the step size
      DowryViewModel viewModel = this.mViewModel;
      DowryProduct product = mDowry;
      if (viewModel != null) {
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(product, "prod");
        Integer quantity = product.selectedQuantity;
        if (quantity != null) {
          int currentQuantity = quantity;
          DowryProductGroup stepGroup = product.parent;
          Integer stepValue;
          int step;
          // The group's min quantity serves both as the step and, below, as the lower bound, with
          // a default of 1. Example: with min 3, a quantity of 5 drops to 2, which is below 3, so
          // it becomes null. A quantity of 6 drops to 3 and is kept.
          if (stepGroup != null && (stepValue = stepGroup.getMinQuantity()) != null) {
            step = stepValue;
          } else {
            step = 1;
          }
          int newQuantity = currentQuantity - step;
          DowryProductGroup minimumGroup = product.parent;
          Integer minimumValue;
          int minimum;
          if (minimumGroup != null && (minimumValue = minimumGroup.getMinQuantity()) != null) {
            minimum = minimumValue;
          } else {
            minimum = 1;
          }
          if (newQuantity < minimum) {
            product.selectedQuantity = null;
          } else {
            product.selectedQuantity = newQuantity;
          }
          viewModel.updateTotals(true);
        }
      }
    } else if (sourceId == 4) {
      // Increase the quantity by one step within the product and group limits
      DowryViewModel viewModel = this.mViewModel;
      DowryProduct product = mDowry;
      if (viewModel != null) {
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(product, "prod");
        Integer quantity = product.selectedQuantity;
        // A product with no quantity yet is added through changeQuantity, the same path used by
        // the add action.
        if (quantity == null) {
          viewModel.changeQuantity(product);
        } else {
          DowryProductGroup productsGroup = product.parent;
          Iterable<DowryProduct> products;
          int selectedTotal;
          // Sums the selected quantities of every product in the group, counting null as 0. For
          // example, 2, null and 3 give 5. The sum includes this product's own quantity.
          if (productsGroup != null && (products = productsGroup.getContainerProducts()) != null) {
            int capacity = CollectionsKt.collectionSizeOrDefault(products, 10);
            ArrayList<Integer> quantities = new ArrayList<>(capacity);
            for (DowryProduct groupProduct : products) {
              Integer groupQuantity = groupProduct.selectedQuantity;
              quantities.add(Integer.valueOf(groupQuantity != null ? groupQuantity.intValue() : 0));
            }
            selectedTotal = CollectionsKt.sumOfInt(quantities);
          } else {
            selectedTotal = 0;
          }
          DowryProductGroup maxQuantityGroup = product.parent;
          Integer maxQuantityValue;
          int maxQuantity;
          if (maxQuantityGroup != null && (maxQuantityValue = maxQuantityGroup.getMaxQuantity()) != null) {
            maxQuantity = maxQuantityValue;
          } else {
            // Without a group max, the per-product quantity is unbounded.
            maxQuantity = Integer.MAX_VALUE;
          }
          DowryProductGroup maxTotalGroup = product.parent;
          Integer maxTotalValue;
          int maxTotal;
          if (maxTotalGroup != null && (maxTotalValue = maxTotalGroup.getQuantityCondition()) != null) {
            maxTotal = maxTotalValue;
          } else {
            // Without a quantity condition the total limit is 0. With the default step of 1, the
            // check 0 + 1 <= 0 fails, so the alert is raised.
            maxTotal = 0;
          }
          int currentQuantity = quantity;
          DowryProductGroup stepGroup = product.parent;
          Integer stepValue;
          int step;
          if (stepGroup != null && (stepValue = stepGroup.getMinQuantity()) != null) {
            step = stepValue;
          } else {
            step = 1;
          }
          int newQuantity = currentQuantity + step;
          // Example: condition 10, max 4, step 2, group total 8 and current quantity 2. Then 8 + 2
          // <= 10 and 4 <= 4, so the quantity becomes 4. On the next click 10 + 2 > 10, so an
          // alert with limit 10 is posted instead.
          if (selectedTotal + step <= maxTotal && newQuantity <= maxQuantity) {
            product.selectedQuantity = newQuantity;
            viewModel.updateTotals(true);
          } else {
            MutableLiveData<DowryViewModel.Alert> events = viewModel.mutableAlert;
            DowryProductGroup limitGroup = product.parent;
            if (limitGroup != null) {
              Integer limitValue = limitGroup.getQuantityCondition();
              if (limitValue != null) {
                limit = limitValue;
              }
            }
            // Posts the alert through the view model's MutableLiveData, so observers receive it;
            // the quantity is left unchanged.
            events.setValue(new DowryViewModel.Alert.QuantityAlert(limit));
          }
        }
      }
    }
  }

  @Override
  public final void setDowry(@Nullable DowryProduct dowry) {
    // Bit 2 makes the next binding pass recompute every product-derived view; 73 is the property
    // id that setVariable also accepts.
    this.mDowry = dowry;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable DowryViewModel viewModel) {
    // Sets only bit 1, which executeBindings does not test, so changing the view model redraws
    // nothing; it affects only later clicks.
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DowryProduct dowry = this.mDowry;
    // Mask 6 means a product change (bit 2) or a full invalidation (bit 4).
    long dowryDirty = dirtyFlags & 6L;
    Integer quantity;
    int hasQuantity;
    int noQuantity;
    boolean hasDeal;
    Drawable increaseDrawable;
    int tintColor;
    String quantityText;
    boolean visible;
    String priceText;
    String oldPriceText;
    String name;
    String imageUrl;
    Price price;
    if (dowryDirty != 0L) {
      Boolean hasDealValue;
      int maxReached;
      if (dowry != null) {
        quantity = dowry.selectedQuantity;
        name = dowry.getName();
        imageUrl = dowry.getProductImageUrl();
        hasDealValue = dowry.getDiscount();
        price = dowry.getPrice();
        if (dowry.selectedQuantity != null) {
          DowryProductGroup group = dowry.parent;
          // The maximum counts as reached when the group's max quantity equals the selected
          // quantity. For example, max 5 with selected 5 gives true. With no group, null is
          // compared with a non-null value, which gives false.
          if (Intrinsics.areEqual(group != null ? group.getMaxQuantity() : null, dowry.selectedQuantity)) {
            maxReached = 1;
          } else {
            maxReached = 0;
          }
        } else {
          maxReached = 0;
        }
      } else {
        quantity = null;
        name = null;
        imageUrl = null;
        hasDealValue = null;
        price = null;
        maxReached = 0;
      }
      if (dowryDirty != 0L) {
        long flags;
        long extraFlags;
        // Records the maxReached outcome in the flags, using 0x40 and 0x1000 when reached and 0x20
        // and 0x800 otherwise.
        if (maxReached != 0) {
          flags = dirtyFlags | 0x40L;
          extraFlags = 4096L;
        } else {
          flags = dirtyFlags | 0x20L;
          extraFlags = 2048L;
        }
        dirtyFlags = flags | extraFlags;
      }
      if (quantity != null) {
        hasQuantity = 1;
      } else {
        hasQuantity = 0;
      }
      if (quantity == null) {
        noQuantity = 1;
      } else {
        noQuantity = 0;
      }
      hasDeal = ViewDataBinding.safeUnbox(hasDealValue);
      // The increase icon's drawable and its tint colour both switch on maxReached.
      increaseDrawable = AppCompatResources.getDrawable(icon.getContext(), maxReached != 0 ? 2131231222 : 2131231223);
      AppCompatImageView tintTarget;
      int colorRes;
      if (maxReached != 0) {
        tintTarget = icon;
        colorRes = 2131099823;
      } else {
        tintTarget = icon;
        colorRes = 2131099818;
      }
      tintColor = ViewDataBinding.getColorFromResource(tintTarget, colorRes);
      // Bits 0x100 and 0x80 record whether a quantity exists, and bits 0x10 and 8 record the
      // inverse. Bits 0x100 and 8 then gate the positive and zero checks below.
      if ((dirtyFlags & 6L) != 0L) {
        if (hasQuantity != 0) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 6L) != 0L) {
        if (noQuantity != 0) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 8L;
        }
      }
      // Bit 0x400 is set only for a product with a deal, and it gates the priceChanged comparison
      // below.
      if ((dirtyFlags & 6L) != 0L) {
        if (hasDeal) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      quantityText = quantity != null ? quantity.toString() : null;
      double amount;
      // A missing price is shown as 0.0. The footer and title texts are formatted from the same
      // amount and the same string resource.
      if (price != null) {
        amount = price.getValue();
      } else {
        amount = 0.0;
      }
      Resources resources = footerText.getResources();
      Object[] formatArgs = new Object[1];
      Double boxedAmount = amount;
      visible = false;
      formatArgs[0] = boxedAmount;
      priceText = resources.getString(2131951699, formatArgs);
      oldPriceText = titleText.getResources().getString(2131951699, Double.valueOf(amount));
    } else {
      visible = false;
      hasQuantity = 0;
      tintColor = 0;
      noQuantity = 0;
      hasDeal = false;
      oldPriceText = null;
      name = null;
      priceText = null;
      imageUrl = null;
      quantity = null;
      increaseDrawable = null;
      quantityText = null;
      price = null;
    }
    boolean priceChanged;
    if ((dirtyFlags & 0x400L) != 0L) {
      Double dealPrice = dowry != null ? dowry.getPriceLast() : null;
      // True unless the price value equals getPriceLast. For example, 100.0 against 80.0 gives
      // true. A null price also gives true, because the inner test yields false.
      priceChanged = !(price != null ? Objects.equals(price.getValue(), dealPrice) : false);
    } else {
      priceChanged = false;
    }
    boolean quantityPositive;
    boolean quantityZero;
    // 0x108 combines bits 0x100 and 8, the two ways a non-null quantity is recorded.
    if ((dirtyFlags & 0x108L) != 0L) {
      int quantityValue = ViewDataBinding.safeUnbox(quantity);
      // quantityZero is true only for a non-null quantity of 0, and quantityPositive only for a
      // non-null quantity above 0.
      quantityZero = (dirtyFlags & 8L) != 0L && quantityValue == 0;
      quantityPositive = (dirtyFlags & 0x100L) != 0L && quantityValue > 0;
    } else {
      quantityPositive = false;
      quantityZero = false;
    }
    long bindDirty = dirtyFlags & 6L;
    boolean oldPriceVisible;
    if (bindDirty != 0L) {
      // A null quantity forces the add button visible. Example: null shows the add button and
      // hides the quantity layout, 2 hides the add button and shows the layout, and 0 shows the
      // add button and hides the layout.
      if (noQuantity != 0) {
        quantityZero = true;
      }
      if (hasQuantity == 0) {
        quantityPositive = false;
      }
      if (hasDeal) {
        visible = priceChanged;
      }
      // visible first holds the old-price visibility, which needs a deal and a changed price. It
      // is then reused for the quantity layout's visibility.
      oldPriceVisible = visible;
      visible = quantityPositive;
    } else {
      oldPriceVisible = false;
      quantityZero = false;
    }
    // Listeners and the strike-through depend on no variable, so they are applied only on a full
    // invalidation.
    if ((dirtyFlags & 4L) != 0L) {
      icon.setOnClickListener(mCallback2);
      badgeIcon.setOnClickListener(mCallback5);
      valueText.setOnClickListener(mCallback1);
      titleView.setOnClickListener(mCallback3);
      BindingAdapterKt.bindStrikeThrough(titleText, true);
    }
    if (bindDirty != 0L) {
      ImageViewBindingAdapter.setImageDrawable(icon, increaseDrawable);
      BindingAdapterKt.bindVisibility(valueText, quantityZero);
      ImageBindingAdapters.loadImageUrl(iconView, imageUrl);
      BindingAdapterKt.bindVisibility(quantityLayout, visible);
      TextViewBindingAdapter.setText(quantityView, quantityText);
      BindingAdapterKt.bindVisibility(titleText, oldPriceVisible);
      TextViewBindingAdapter.setText(titleText, oldPriceText);
      TextViewBindingAdapter.setText(hintText, name);
      TextViewBindingAdapter.setText(footerText, priceText);
      // The image tint list is applied only on API 21 or later; older builds keep the drawable's
      // own colours.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        icon.setImageTintList(Converters.convertColorToColorStateList(tintColor));
      }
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
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 105 routes to setViewModel and id 73 to setDowry; any other id returns false without
    // changing state.
    if (105 == variableId) {
      setViewModel((DowryViewModel) variable);
    } else {
      if (73 != variableId) {
        return false;
      }
      setDowry((DowryProduct) variable);
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
