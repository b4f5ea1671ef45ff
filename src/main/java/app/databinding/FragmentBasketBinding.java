/*
 * Binds the basket screen from three inputs: a view model whose basketNotEmpty observable sets
 * taxText visibility, a basket held in sortState that sets three group visibilities and the total
 * price, and an applied voucher held in filterState that sets an icon, a label and subtotalText
 * visibility. Six included header bindings get fixed titles and states. Setters and the observable
 * callback OR bits into dirtyFlags and request a rebind, and executeBindings snapshots and clears
 * them, derives each value group whose mask matches, applies it, then runs the included bindings.
 * Bit 0x800, set by invalidateAll, sits in every group mask, so a full pass recomputes everything.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach all six included bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import app.cart.model.AppliedVoucher;
import app.cart.model.BasePrice;
import app.cart.model.BasketEU;
import app.cart.model.EntryEU;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.ui.basket.BasketViewModel;

public final class FragmentBasketBinding extends BasketBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
      // 48 slots in all. The container in slot 2 holds six includes of the same
      // item_recommended_list layout, placed in slots 10 to 15.
      sIncludes = new IncludedLayouts(48);
      // The three arrays are read by index, so the layout name, slot and layout resource at the
      // same position describe one include; changing one array alone would misplace an include.
      sIncludes.setIncludes(2, 
            new String[]{"item_recommended_list", "item_recommended_list", "item_recommended_list", "item_recommended_list", "item_recommended_list", "item_recommended_list"},
            new int[]{10, 11, 12, 13, 14, 15},
            new int[]{2131558719, 2131558719, 2131558719,
                  2131558719, 2131558719, 2131558719});
      // Views that have ids but no binding expression get slots 16 to 47, after the tagged views
      // and includes in 0 to 15, which adds up to the 48 slots passed to IncludedLayouts and
      // mapBindings.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(app.R.id.appbar, 16);
      sViewsWithIds.put(app.R.id.barrier, 17);
      sViewsWithIds.put(app.R.id.bottom_start_line, 18);
      sViewsWithIds.put(app.R.id.card_grip, 19);
      sViewsWithIds.put(app.R.id.bottom_end_line, 20);
      sViewsWithIds.put(app.R.id.checkoutGroup, 21);
      sViewsWithIds.put(app.R.id.coordinator, 22);
      sViewsWithIds.put(app.R.id.content, 23);
      sViewsWithIds.put(app.R.id.text_checkout, 24);
      sViewsWithIds.put(app.R.id.checkoutButton, 25);
      sViewsWithIds.put(app.R.id.clearAllButton, 26);
      sViewsWithIds.put(app.R.id.emptyGroup, 27);
      sViewsWithIds.put(app.R.id.top_start_line, 28);
      sViewsWithIds.put(app.R.id.emptyImage, 29);
      sViewsWithIds.put(app.R.id.emptyLayout, 30);
      sViewsWithIds.put(app.R.id.filterButton, 31);
      sViewsWithIds.put(app.R.id.guard_bottom_line, 32);
      sViewsWithIds.put(app.R.id.guard_top_line, 33);
      sViewsWithIds.put(app.R.id.list_cargos, 34);
      sViewsWithIds.put(app.R.id.list_grip, 35);
      sViewsWithIds.put(app.R.id.orderGroup, 36);
      sViewsWithIds.put(app.R.id.placeholder, 37);
      sViewsWithIds.put(app.R.id.recycler_details, 38);
      sViewsWithIds.put(app.R.id.top_end_line, 39);
      sViewsWithIds.put(app.R.id.swipe_to, 40);
      sViewsWithIds.put(app.R.id.textLabel, 41);
      sViewsWithIds.put(app.R.id.textPrice, 42);
      sViewsWithIds.put(app.R.id.sheetTotals, 43);
      sViewsWithIds.put(app.R.id.btnEmptyBasket, 44);
      sViewsWithIds.put(app.R.id.btnContinue, 45);
      sViewsWithIds.put(app.R.id.ageConfirmLayout, 46);
      sViewsWithIds.put(app.R.id.etCouponAdd, 47);
  }
  // dirty flag
  public long dirtyFlags = -1L;
  @NonNull
  public final Group entriesGroup;
  @NonNull
  public final Group emptyGroup;
  @NonNull
  public final Group summaryGroup;

  public FragmentBasketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root once and uses both static tables to fill the 48-slot
    // array that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
  }

  private FragmentBasketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The base class receives its views by slot; the order of these arguments must match the base
    // constructor's parameters, and each cast must match the view type the layout puts in that
    // slot or construction throws ClassCastException.
    super(bindingComponent, root
        ,(TextView) bindings[33]
        ,(TextView) bindings[32]
        ,(ConstraintLayout) bindings[29]
        ,(AppCompatImageView) bindings[6]
        ,(AppCompatButton) bindings[42]
        ,(AppCompatButton) bindings[26]
        ,(ItemHeaderBinding) bindings[14]
        ,(TextView) bindings[31]
        ,(AppCompatTextView) bindings[7]
        ,(AppCompatTextView) bindings[8]
        ,(AppCompatImageView) bindings[40]
        ,(ItemHeaderBinding) bindings[13]
        ,(ItemHeaderBinding) bindings[15]
        ,(NestedScrollView) bindings[23]
        ,(View) bindings[36]
        ,(ItemHeaderBinding) bindings[12]
        ,(ItemHeaderBinding) bindings[10]
        ,(CheckBox) bindings[30]
        ,(RecyclerView) bindings[34]
        ,(RecyclerView) bindings[38]
        ,(RecyclerView) bindings[27]
        ,(ItemHeaderBinding) bindings[11]
        ,(FrameLayout) bindings[37]
        ,(SwipeRefreshLayout) bindings[22]
        ,(AppCompatTextView) bindings[5]
        ,(AppCompatTextView) bindings[9]
        ,(AppCompatTextView) bindings[41]
        ,(ConstraintLayout) bindings[43]
        ,(AppCompatButton) bindings[44]
        ,(AppCompatButton) bindings[45]
        ,(ConstraintLayout) bindings[46]
        ,(AppCompatEditText) bindings[47]
    );
    // These id-only views are cast into locals and then dropped, so this binding keeps no field
    // for them.
    ConstraintLayout appbarLayout = (ConstraintLayout) bindings[16];
    CoordinatorLayout listGripLayout = (CoordinatorLayout) bindings[35];
    AppCompatImageView barrierImage = (AppCompatImageView) bindings[17];
    AppCompatImageView cardGripImage = (AppCompatImageView) bindings[19];
    LottieAnimationView checkoutAnimation = (LottieAnimationView) bindings[24];
    AppCompatImageView checkoutImage = (AppCompatImageView) bindings[21];
    AppCompatTextView checkoutButtonText = (AppCompatTextView) bindings[25];
    View topStartLine = (View) bindings[28];
    View bottomStartLine = (View) bindings[18];
    View bottomEndLine = (View) bindings[20];
    View topEndLine = (View) bindings[39];
    this.emptyIcon.setTag(null);
    // Each included binding is registered as contained in this one, which links it to this binding
    // as its parent.
    setContainedBinding(this.summaryItem);
    this.countText.setTag(null);
    this.subtotalText.setTag(null);
    setContainedBinding(this.itemOne);
    setContainedBinding(this.itemThree);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The three groups get their own fields because executeBindings sets their visibility; their
    // tags are cleared once mapping is done.
    this.entriesGroup = (Group) bindings[1];
    this.entriesGroup.setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    this.emptyGroup = (Group) bindings[3];
    this.emptyGroup.setTag(null);
    this.summaryGroup = (Group) bindings[4];
    this.summaryGroup.setTag(null);
    setContainedBinding(this.itemFour);
    setContainedBinding(this.itemTwo);
    setContainedBinding(this.footer);
    this.taxText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Marks the screen fully dirty so that the first executeBindings fills every view and every
    // included binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit is set; since the masks 0x881, 0x900 and 0xa00 in
        // executeBindings all contain 0x800, every value group is recomputed on the next pass.
        dirtyFlags = 0x800L;
    }
    // Each included binding keeps its own flags, so each is invalidated separately before this
    // binding requests its own rebind.
    this.itemTwo.invalidateAll();
    this.footer.invalidateAll();
    this.itemFour.invalidateAll();
    this.itemOne.invalidateAll();
    this.summaryItem.invalidateAll();
    this.itemThree.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left here or in an included binding means the screen is not up to date; the checks
      // stop at the first pending one.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.itemTwo.hasPendingBindings()) {
        return true;
    }
    if (this.footer.hasPendingBindings()) {
        return true;
    }
    if (this.itemFour.hasPendingBindings()) {
        return true;
    }
    if (this.itemOne.hasPendingBindings()) {
        return true;
    }
    if (this.summaryItem.hasPendingBindings()) {
        return true;
    }
    if (this.itemThree.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 5, 105 and 10 go to their setters; id 104 returns true although nothing is stored or
    // flagged, so it never causes a rebind, and any other id returns false.
    if (5 == variableId) {
      setFilter((AppliedVoucher) variable);
    }
    else if (105 == variableId) {
      setViewModel((BasketViewModel) variable);
    }
    else if (10 == variableId) {
      setSort((BasketEU) variable);
    }
    else if (104 == variableId) {
      // accepted, but not bound in this layout
      Boolean isMember = (Boolean) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilter(@Nullable AppliedVoucher Filter) {
    this.filterState = Filter;
    synchronized(this) {
      // Bit 0x200 belongs to the 0xa00 mask that drives the voucher icon, the label text and
      // subtotalText visibility.
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable BasketViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 belongs to the 0x881 mask, so a new view model makes the next pass read its
      // basketNotEmpty observable again and register it in slot 0.
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  public void setSort(@Nullable BasketEU Sort) {
    this.sortState = Sort;
    synchronized(this) {
      // Bit 0x100 belongs to the 0x900 mask that drives the three group visibilities and the total
      // price text.
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The snapshot and clear happen together under the lock; a setter running during the pass
      // sets bits that survive for the next pass.
      this.dirtyFlags = 0;
    }
    BasketViewModel viewModel = this.viewModel;
    BasketEU sort = this.sortState;
    AppliedVoucher filter = this.filterState;
    int viewModelBasketNotEmptyViewVISIBLEViewGONE;

    // Runs when the view model (0x80), its basketNotEmpty value (0x1) or a full refresh (0x800) is
    // flagged.
    if ((dirtyFlags & 0x881L) != 0) {
        ObservableBoolean viewModelBasketNotEmpty = null;
        if (viewModel != null) {
          // read viewModel.basketNotEmpty
          viewModelBasketNotEmpty = viewModel.getBasketNotEmpty();
        }
        // Registers the current observable in slot 0 for change callbacks, so a later change to it
        // arrives in onFieldChange case 0 and marks bit 0x1.
        updateRegistration(0, viewModelBasketNotEmpty);

        boolean viewModelBasketNotEmptyGet = false;
        if (viewModelBasketNotEmpty != null) {
          // read viewModel.basketNotEmpty.get()
          viewModelBasketNotEmptyGet = viewModelBasketNotEmpty.get();
        }
        // Example: a null view model or a null observable leaves the value false, so taxText
        // becomes GONE; true gives VISIBLE.
        if (viewModelBasketNotEmptyGet) {
          dirtyFlags |= 0x20000L;
        }
        else {
          dirtyFlags |= 0x10000L;
        }

        // read viewModel.basketNotEmpty.get() ? View.VISIBLE : View.GONE
        viewModelBasketNotEmptyViewVISIBLEViewGONE = viewModelBasketNotEmptyGet ? View.VISIBLE : View.GONE;
    }
    else {
        // This default is never applied, because the setVisibility step below uses the same 0x881
        // mask.
        viewModelBasketNotEmptyViewVISIBLEViewGONE = View.VISIBLE;
    }

    boolean sortEntriesEmpty;
    boolean sortEntriesNotEmpty;
    String sortTotalPriceFormattedValue;
    // The mask 0x900 combines the basket bit 0x100 with the full-refresh bit.
    if ((dirtyFlags & 0x900L) != 0) {
        BasePrice sortTotalPrice = null;
        List<EntryEU> sortEntries = null;
        if (sort != null) {
          // read sort.totalPrice
          sortTotalPrice = sort.getTotalPrice();
          // read sort.entries
          sortEntries = sort.getEntries();
        }

        // read sort.totalPrice.formattedValue
        sortTotalPriceFormattedValue = sortTotalPrice != null ? sortTotalPrice.getFormattedValue() : null;
        // read 1 > sort.entries.size
        sortEntriesEmpty = 1 > (sortEntries != null ? sortEntries.size() : 0);
        // Example: a null basket or null entries count as size 0, so empty is true and the empty
        // group shows while the entries and summary groups hide; with 3 entries empty is false and
        // the reverse holds.
        if (sortEntriesEmpty) {
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x200000L;
        }
        else {
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x100000L;
        }
        sortEntriesNotEmpty = !sortEntriesEmpty;
    }
    else {
        // These defaults are never used, since the step that applies them is guarded by the same
        // 0x900 mask.
        sortEntriesEmpty = false;
        sortEntriesNotEmpty = false;
        sortTotalPriceFormattedValue = null;
    }

    boolean filterIsNull = true;
    Drawable filterDrawable;
    boolean filterNotNull;
    // The mask 0xa00 combines the voucher bit 0x200 with the full-refresh bit.
    if ((dirtyFlags & 0xa00L) != 0) {
        if (filter != null) {
          filterIsNull = false;
        }
        if (filterIsNull) {
          // The 0x400000 bit chosen in the else branch decides below whether the voucher code is
          // read, so it has to be set before that read.
          dirtyFlags = dirtyFlags | 0x8000L | 0x80000L | 0x800000L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x4000L | 0x40000L | 0x400000L;
        }
        // The drawable resource is chosen by whether a voucher is applied, and the icon view
        // supplies the context for loading it.
        filterDrawable = AppCompatResources.getDrawable(this.emptyIcon.getContext(), filterIsNull ? 2131231116 : 2131231126);
        filterNotNull = !filterIsNull;
    }
    else {
        filterDrawable = null;
        // These values are never read, because every use below is guarded by the same 0xa00 mask.
        filterIsNull = false;
        filterNotNull = false;
    }

    // read filter.voucherCode
    String filterVoucherCode = (dirtyFlags & 0x400000L) != 0 && filter != null ? filter.getVoucherCode() : null;
    // Example: with a voucher applied the icon uses the second resource, the label shows its
    // voucher code and subtotalText is visible; with none, the first resource and a fixed string
    // are used and subtotalText is hidden.
    long filterFlags = dirtyFlags & 0xa00L;
    String voucherCodeTextValue = filterFlags != 0
        ? (filterIsNull ? this.countText.getResources().getString(2131951924) : filterVoucherCode)
        : null;
    if (filterFlags != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.emptyIcon, filterDrawable);
      TextViewBindingAdapter.setText(this.countText, voucherCodeTextValue);
      BindingAdapterKt.bindVisibility(this.subtotalText, filterNotNull);
    }
    if ((dirtyFlags & 0x800L) != 0) {
      // These titles and states depend on no variable, so they are pushed into the included
      // bindings only on a full refresh; itemFour and itemTwo are also made visible and loading,
      // and both get the same title resource.
      this.summaryItem.setTitle(getRoot().getResources().getString(2131951746));
      BindingAdapterKt.bindUnderline(this.subtotalText, true);
      this.itemOne.setTitle(getRoot().getResources().getString(2131951747));
      this.itemThree.setTitle(getRoot().getResources().getString(2131952139));
      ItemHeaderBinding itemFour = this.itemFour;
      Boolean enabled = Boolean.TRUE;
      itemFour.setVisible(enabled);
      this.itemFour.setLoading(enabled);
      this.itemFour.setTitle(getRoot().getResources().getString(2131952013));
      this.itemTwo.setVisible(enabled);
      this.itemTwo.setLoading(enabled);
      this.itemTwo.setTitle(getRoot().getResources().getString(2131952013));
      this.footer.setTitle(getRoot().getResources().getString(2131952407));
    }
    if ((dirtyFlags & 0x900L) != 0) {
      // The entries and summary groups always share a visibility, and the empty group takes the
      // opposite one.
      BindingAdapterKt.bindVisibility(this.entriesGroup, sortEntriesNotEmpty);
      BindingAdapterKt.bindVisibility(this.emptyGroup, sortEntriesEmpty);
      BindingAdapterKt.bindVisibility(this.summaryGroup, sortEntriesNotEmpty);
      TextViewBindingAdapter.setText(this.priceText, sortTotalPriceFormattedValue);
    }
    if ((dirtyFlags & 0x881L) != 0) {
      // The visibility computed from basketNotEmpty is applied under the same mask that produced
      // it.
      this.taxText.setVisibility(viewModelBasketNotEmptyViewVISIBLEViewGONE);
    }
    // The included bindings run after this binding has set their titles, so the new titles reach
    // their views in the same pass.
    executeBindingsOn(this.itemTwo);
    executeBindingsOn(this.footer);
    executeBindingsOn(this.itemFour);
    executeBindingsOn(this.itemOne);
    executeBindingsOn(this.summaryItem);
    executeBindingsOn(this.itemThree);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id is a registration slot, and only slot 0 is registered in
    // executeBindings. A fieldId of 0 stands for a change of the whole observable, so only then is
    // the matching bit set and true returned, which makes the framework schedule a rebind.
    switch (localFieldId) {
        case 0 :
            // viewModel.basketNotEmpty
            if (fieldId == 0) {
              synchronized(this) {
                // Bit 0x1 is in the 0x881 mask, so the next pass recomputes taxText visibility
                // from the new value.
                dirtyFlags |= 0x1L;
              }
              return true;
            }
            return false;
        case 1 :
            if (fieldId == 0) {
              synchronized(this) {
                dirtyFlags |= 0x2L;
              }
              return true;
            }
            return false;
        case 2 :
            if (fieldId == 0) {
              synchronized(this) {
                dirtyFlags |= 0x4L;
              }
              return true;
            }
            return false;
        case 3 :
            if (fieldId == 0) {
              synchronized(this) {
                dirtyFlags |= 0x8L;
              }
              return true;
            }
            return false;
        case 4 :
            if (fieldId == 0) {
              synchronized(this) {
                dirtyFlags |= 0x10L;
              }
              return true;
            }
            return false;
        case 5 :
            if (fieldId == 0) {
              synchronized(this) {
                dirtyFlags |= 0x20L;
              }
              return true;
            }
            return false;
        case 6 :
            if (fieldId == 0) {
              synchronized(this) {
                dirtyFlags |= 0x40L;
              }
              return true;
            }
            return false;
        default :
            return false;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is handed to every included binding as well, so they follow the same lifecycle as
    // this screen.
    super.setLifecycleOwner(lifecycleOwner);
      this.itemTwo.setLifecycleOwner(lifecycleOwner);
      this.footer.setLifecycleOwner(lifecycleOwner);
      this.itemFour.setLifecycleOwner(lifecycleOwner);
      this.itemOne.setLifecycleOwner(lifecycleOwner);
      this.summaryItem.setLifecycleOwner(lifecycleOwner);
      this.itemThree.setLifecycleOwner(lifecycleOwner);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.basketNotEmpty
      flags 1-6 (0x2L-0x40L): included recommended lists
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): sort
      flag 9 (0x200L): filter
      flag 11 (0x800L): null
      flag 12 (0x1000L): sort has entries
      flag 13 (0x2000L): sort has no entries
      flag 14 (0x4000L): filter set
      flag 15 (0x8000L): filter missing
      flag 16 (0x10000L): basket empty
      flag 17 (0x20000L): basket not empty
      flag 18 (0x40000L): filter set
      flag 19 (0x80000L): filter missing
      flag 20 (0x100000L): sort has entries
      flag 21 (0x200000L): sort has no entries
      flag 22 (0x400000L): filter set
      flag 23 (0x800000L): filter missing
    flag mapping end*/
  @Override
  public final void refresh() {
  }
}
