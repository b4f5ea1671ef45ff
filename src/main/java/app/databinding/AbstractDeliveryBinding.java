/*
 * Serves as the typed base for a delivery screen's layout binding. The constructor stores each
 * view found in the layout in a final field. Subclasses implement setItem and setViewModel to push
 * the basket and view model into those views. The two AddressItemBinding2 fields are nested
 * bindings of included layouts, not plain views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.model.BasketEU;
import net.galviza.client.karacaeu.ui.basket.DeliveryViewModel;

/**
 * Binds a BasketEU item and a DeliveryViewModel to two lists, two included filter bindings,
 * fastDeliveryProgress, empty-state views and summary texts.
 */
public abstract class AbstractDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fastDeliveryInfo;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView packageInfo;

  @NonNull
  public final FrameLayout sheetTotals;

  @NonNull
  public final AppCompatTextView fastDeliveryError;

  @NonNull
  public final View overlay;

  @NonNull
  public final AddressItemBinding2 selectedBilling;

  @NonNull
  public final RecyclerView filterList;

  @Bindable
  public BasketEU item;

  @NonNull
  public final ProgressBar fastDeliveryProgress;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final AppCompatTextView summaryInfo;

  @NonNull
  public final AddressItemBinding2 selectedShipping;

  @NonNull
  public final AppCompatTextView fastDeliveryTitle;

  @Bindable
  public DeliveryViewModel viewModel;

  public AbstractDeliveryBinding(Object paramObject, View paramView,
      AppCompatButton paramAppCompatButton, AppCompatImageView paramAppCompatImageView,
      View paramView1, ProgressBar paramProgressBar, RecyclerView paramRecyclerView1,
      RecyclerView paramRecyclerView2, AddressItemBinding2 paramFilterBinding1,
      AddressItemBinding2 paramFilterBinding2, FrameLayout paramFrameLayout,
      AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2,
      AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4) {
    // The 5 reserves five local observable-field slots in ViewDataBinding; subclasses register the
    // objects they watch by an index below five.
    super(paramObject, paramView, 5);
    // Argument order differs from field order: button, back image, empty view, fastDeliveryProgress, product
    // list, filter list, filter, sort, sheetTotals, then the title, count, price and empty texts.
    btnContinue = paramAppCompatButton;
    fastDeliveryInfo = paramAppCompatImageView;
    overlay = paramView1;
    fastDeliveryProgress = paramProgressBar;
    productList = paramRecyclerView1;
    filterList = paramRecyclerView2;
    // The first AddressItemBinding2 argument becomes selectedBilling and the second becomes
    // selectedShipping. Swapping them at the call site swaps which included layout each field
    // reaches.
    selectedBilling = paramFilterBinding1;
    selectedShipping = paramFilterBinding2;
    sheetTotals = paramFrameLayout;
    fastDeliveryTitle = paramAppCompatTextView1;
    packageInfo = paramAppCompatTextView2;
    summaryInfo = paramAppCompatTextView3;
    fastDeliveryError = paramAppCompatTextView4;
  }

  /**
   * Null is allowed for either setter; subclasses decide what the views show when the basket or
   * view model is absent.
   */
  public abstract void setItem(@Nullable BasketEU paramBasketEU);

  public abstract void setViewModel(@Nullable DeliveryViewModel paramDeliveryViewModel);
}
