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
 * progress, empty-state views and summary texts.
 */
public abstract class AbstractDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatButton checkoutButton;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FilterBinding2 filterBinding;

  @NonNull
  public final RecyclerView filterList;

  @Bindable
  public BasketEU item;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final FilterBinding2 sortBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public DeliveryViewModel viewModel;

  public AbstractDeliveryBinding(Object paramObject, View paramView,
      AppCompatButton paramAppCompatButton, AppCompatImageView paramAppCompatImageView,
      View paramView1, ProgressBar paramProgressBar, RecyclerView paramRecyclerView1,
      RecyclerView paramRecyclerView2, FilterBinding2 paramFilterBinding1,
      FilterBinding2 paramFilterBinding2, FrameLayout paramFrameLayout,
      AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2,
      AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4) {
    // Reserves five local field slots. Observable ids registered by the concrete binding must stay
    // below 5.
    super(paramObject, paramView, 5);
    // Argument order differs from field order: button, back image, empty view, progress, product
    // list, filter list, filter, sort, container, then the title, count, price and empty texts.
    checkoutButton = paramAppCompatButton;
    backImage = paramAppCompatImageView;
    emptyView = paramView1;
    progress = paramProgressBar;
    productList = paramRecyclerView1;
    filterList = paramRecyclerView2;
    filterBinding = paramFilterBinding1;
    sortBinding = paramFilterBinding2;
    container = paramFrameLayout;
    titleText = paramAppCompatTextView1;
    countText = paramAppCompatTextView2;
    priceText = paramAppCompatTextView3;
    emptyText = paramAppCompatTextView4;
  }

  public abstract void setItem(@Nullable BasketEU paramBasketEU);

  public abstract void setViewModel(@Nullable DeliveryViewModel paramDeliveryViewModel);
}
