/*
 * Abstract data-binding base of the basket screen. It keeps 21 views plus six included
 * ItemRecommendedListBinding sections, all passed to the constructor. It also holds three public
 * bindable variables with abstract setters: filter (an AppliedVoucher), viewModel (a
 * BasketViewModel) and sort (a BasketEU).
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.cart.model.AppliedVoucher;
import app.cart.model.BasketEU;
import net.galviza.client.karacaeu.ui.basket.BasketViewModel;

/**
 * Base of FragmentBasketBinding: the views it finds and the variables it binds.
 */
public abstract class BasketBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView guardTopLine;
  @NonNull
  public final TextView guardBottomLine;
  @NonNull
  public final ConstraintLayout emptyImage;
  @NonNull
  public final AppCompatImageView voucherIcon;
  @NonNull
  public final AppCompatButton textPrice;
  @NonNull
  public final AppCompatButton clearAllButton;
  /**
   * The recommendedList* fields are nested bindings of included layouts, not views, so their own
   * views are reached through each binding.
   */
  @NonNull
  public final ItemRecommendedListBinding recommendedListFive;
  @NonNull
  public final TextView filterButton;
  @NonNull
  public final AppCompatTextView removeVoucherText;
  @NonNull
  public final AppCompatTextView basketHeaderText;
  @NonNull
  public final AppCompatImageView swipeTo;
  @NonNull
  public final ItemRecommendedListBinding recommendedListFour;
  @NonNull
  public final ItemRecommendedListBinding recommendedListOne;
  @NonNull
  public final NestedScrollView content;
  @NonNull
  public final View orderGroup;
  @NonNull
  public final ItemRecommendedListBinding recommendedListSix;
  @NonNull
  public final ItemRecommendedListBinding recommendedListThree;
  /**
   * emptyLayout is declared as a CheckBox, and emptyGroup as a RecyclerView; code that uses them
   * should go by these types rather than the names.
   */
  @NonNull
  public final CheckBox emptyLayout;
  @NonNull
  public final RecyclerView listCargos;
  @NonNull
  public final RecyclerView recyclerDetails;
  @NonNull
  public final RecyclerView emptyGroup;
  @NonNull
  public final ItemRecommendedListBinding recommendedListTwo;
  @NonNull
  public final FrameLayout placeholder;
  /**
   * coordinator is the SwipeRefreshLayout, so pull-to-refresh is attached through this field.
   */
  @NonNull
  public final SwipeRefreshLayout coordinator;
  @NonNull
  public final AppCompatTextView voucherCodeText;
  @NonNull
  public final AppCompatTextView totalPriceText;
  @NonNull
  public final AppCompatTextView textLabel;
  /**
   * The variable names do not describe their types: filter holds the applied voucher and sort
   * holds the basket, and setFilter and setSort take those same types.
   */
  @Bindable
  public AppliedVoucher filter;
  @Bindable
  public BasketViewModel viewModel;
  @Bindable
  public BasketEU sort;

  /**
   * All 27 arguments are positional, with many sharing a type: six ItemRecommendedListBinding,
   * three RecyclerView, several AppCompatTextView and TextView. A swapped pair therefore compiles
   * but binds the wrong view.
   */
  public BasketBindingBase(Object bindingComponent, View root, TextView guardTopLine, TextView guardBottomLine, ConstraintLayout emptyImage, AppCompatImageView voucherIcon, AppCompatButton textPrice, AppCompatButton clearAllButton, ItemRecommendedListBinding recommendedListFive, TextView filterButton, AppCompatTextView removeVoucherText, AppCompatTextView basketHeaderText, AppCompatImageView swipeTo, ItemRecommendedListBinding recommendedListFour, ItemRecommendedListBinding recommendedListOne, NestedScrollView content, View orderGroup, ItemRecommendedListBinding recommendedListSix, ItemRecommendedListBinding recommendedListThree, CheckBox emptyLayout, RecyclerView listCargos, RecyclerView recyclerDetails, RecyclerView emptyGroup, ItemRecommendedListBinding recommendedListTwo, FrameLayout placeholder, SwipeRefreshLayout coordinator, AppCompatTextView voucherCodeText, AppCompatTextView totalPriceText, AppCompatTextView textLabel) {
    // The 7 is the library's count of observed local fields, which sizes the listener slots the
    // concrete binding can use to watch observable objects. Unlike the other bases shown, this one
    // reserves some.
    super(bindingComponent, root, 7);
    this.guardTopLine = guardTopLine;
    this.guardBottomLine = guardBottomLine;
    this.emptyImage = emptyImage;
    this.voucherIcon = voucherIcon;
    this.textPrice = textPrice;
    this.clearAllButton = clearAllButton;
    this.recommendedListFive = recommendedListFive;
    this.filterButton = filterButton;
    this.removeVoucherText = removeVoucherText;
    this.basketHeaderText = basketHeaderText;
    this.swipeTo = swipeTo;
    this.recommendedListFour = recommendedListFour;
    this.recommendedListOne = recommendedListOne;
    this.content = content;
    this.orderGroup = orderGroup;
    this.recommendedListSix = recommendedListSix;
    this.recommendedListThree = recommendedListThree;
    this.emptyLayout = emptyLayout;
    this.listCargos = listCargos;
    this.recyclerDetails = recyclerDetails;
    this.emptyGroup = emptyGroup;
    this.recommendedListTwo = recommendedListTwo;
    this.placeholder = placeholder;
    this.coordinator = coordinator;
    this.voucherCodeText = voucherCodeText;
    this.totalPriceText = totalPriceText;
    this.textLabel = textLabel;
  }

  /**
   * The three setters are abstract; the base stores nothing itself, so writing a public field
   * directly bypasses whatever the setter does.
   */
  public abstract void setFilter(@Nullable AppliedVoucher filter);

  public abstract void setViewModel(@Nullable BasketViewModel viewModel);

  public abstract void setSort(@Nullable BasketEU sort);
}
