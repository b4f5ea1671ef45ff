/*
 * Declares the basket screen's binding as an abstract base. It holds final references to every
 * view the layout exposes, including five bindings of included header layouts, and three bindable
 * variables that a concrete subclass reads when it rebinds. The constructor only stores the views
 * it is given and tells ViewDataBinding how many observable local fields may be registered. The
 * subclass implements the three abstract setters and refresh and owns the dirty-flag and rebind
 * logic. Callers reach views through these fields and push data through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.galviza.client.karacaeu.ui.basket.BasketViewModel;

import app.cart.model.AppliedVoucher;
import app.cart.model.BasketEU;

public abstract class BasketBinding extends ViewDataBinding {

    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView emptyIcon;
    @NonNull
    public final AppCompatButton checkoutButton;
    @NonNull
    public final AppCompatButton clearButton;
    /**
     * ItemHeaderBinding fields are bindings of included layouts, so their inner views are reached
     * through them; summaryItem, itemOne to itemFour and footer are the five such includes.
     */
    @NonNull
    public final ItemHeaderBinding summaryItem;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final AppCompatTextView subtotalText;
    @NonNull
    public final AppCompatTextView taxText;
    @NonNull
    public final AppCompatImageView removeIcon;
    @NonNull
    public final ItemHeaderBinding itemOne;
    @NonNull
    public final ItemHeaderBinding itemTwo;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final View divider;
    @NonNull
    public final ItemHeaderBinding itemThree;
    @NonNull
    public final ItemHeaderBinding itemFour;
    @NonNull
    public final CheckBox selectAll;
    /**
     * itemList, giftList and recommendList are three distinct RecyclerViews; this class only holds
     * them and sets up none of them.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RecyclerView giftList;
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final ItemHeaderBinding footer;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView emptyText;
    /**
     * The totals bottom sheet (a child of a CoordinatorLayout with BottomSheetBehavior), the
     * empty-basket button, the continue button, the eng-site age confirmation block and the coupon
     * field the screen reads; ids sheetTotals, btnEmptyBasket, btnContinue, ageConfirmLayout,
     * etCouponAdd.
     */
    @NonNull
    public final ConstraintLayout sheetTotals;
    @NonNull
    public final AppCompatButton btnEmptyBasket;
    @NonNull
    public final AppCompatButton btnContinue;
    @NonNull
    public final ConstraintLayout ageConfirmLayout;
    @NonNull
    public final AppCompatEditText etCouponAdd;
    /**
     * Bindable variables for the subclass to read during rebinds; their types match the parameters
     * of setViewModel, setSort and setFilter.
     */
    @Bindable
    public BasketViewModel viewModel;
    /**
     * sortState is typed BasketEU, the same type that setSort takes.
     */
    @Bindable
    public BasketEU sortState;
    /**
     * filterState is typed AppliedVoucher, the same type that setFilter takes.
     */
    @Bindable
    public AppliedVoucher filterState;

    public BasketBinding(Object object, View view,
                            TextView totalText,
                            TextView discountText,
                            ConstraintLayout root,
                            AppCompatImageView emptyIcon,
                            AppCompatButton checkoutButton,
                            AppCompatButton clearButton,
                            ItemHeaderBinding summaryItem,
                            TextView shippingText,
                            AppCompatTextView subtotalText,
                            AppCompatTextView taxText,
                            AppCompatImageView removeIcon,
                            ItemHeaderBinding itemOne,
                            ItemHeaderBinding itemTwo,
                            NestedScrollView scroll,
                            View divider,
                            ItemHeaderBinding itemThree,
                            ItemHeaderBinding itemFour,
                            CheckBox selectAll,
                            RecyclerView itemList,
                            RecyclerView giftList,
                            RecyclerView recommendList,
                            ItemHeaderBinding footer,
                            FrameLayout container,
                            SwipeRefreshLayout refreshLayout,
                            AppCompatTextView countText,
                            AppCompatTextView priceText,
                            AppCompatTextView emptyText,
                            ConstraintLayout sheetTotals,
                            AppCompatButton btnEmptyBasket,
                            AppCompatButton btnContinue,
                            ConstraintLayout ageConfirmLayout,
                            AppCompatEditText etCouponAdd) {
        // 7 is the number of observable local fields that the subclass may register for change
        // tracking.
        super(object, view, 7);
        // Only assignments follow; each argument is marked non-null, so the caller must already
        // have found the matching view in the inflated layout.
        this.totalText = totalText;
        this.discountText = discountText;
        this.root = root;
        this.emptyIcon = emptyIcon;
        this.checkoutButton = checkoutButton;
        this.clearButton = clearButton;
        this.summaryItem = summaryItem;
        this.shippingText = shippingText;
        this.subtotalText = subtotalText;
        this.taxText = taxText;
        this.removeIcon = removeIcon;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.scroll = scroll;
        this.divider = divider;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.selectAll = selectAll;
        this.itemList = itemList;
        this.giftList = giftList;
        this.recommendList = recommendList;
        this.footer = footer;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.priceText = priceText;
        this.emptyText = emptyText;
        this.sheetTotals = sheetTotals;
        this.btnEmptyBasket = btnEmptyBasket;
        this.btnContinue = btnContinue;
        this.ageConfirmLayout = ageConfirmLayout;
        this.etCouponAdd = etCouponAdd;
    }

    /**
     * Implemented by the subclass; it accepts null.
     */
    public abstract void setFilter(@Nullable AppliedVoucher voucher);

    public abstract void setSort(@Nullable BasketEU basketEU);

    /**
     * refresh takes no arguments; its behaviour is defined entirely by the subclass.
     */
    public abstract void refresh();

    /**
     * Implemented by the subclass; it accepts null.
     */
    public abstract void setViewModel(@Nullable BasketViewModel basketViewModel);
}
