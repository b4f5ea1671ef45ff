/*
 * Binds a dowry layout: it shows a DowryPrice state on titleText (used as a button) and on two
 * price texts, and routes clicks on titleText and subtitleText to the DowryViewModel. Each setter
 * records what changed as a bit in dirtyFlags under the object's lock and asks the base class for
 * a rebind. executeBindings later takes and clears those bits in one locked step and updates only
 * the views the set bits reach. The constructor calls invalidateAll once the views and listeners
 * exist, so the first pass attaches the listeners. Clicks return through onItemClick carrying the
 * id each listener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.Dowry;
import app.gift.DowryProduct;
import app.gift.DowryProductGroup;
import listener.PositionClickListener;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.ui.dowry.DowryViewModel;
import net.galviza.client.karacaeu.view.emptyview.EmptyView;
import promo.bundle.DowryPrice;

public final class DowryBinding2 extends DowryBinding implements PositionClickListener.ItemClickListener {
   /**
    * Maps two layout view ids to slots 5 and 6 of the seven-slot array that mapBindings fills, so
    * those views are found by id.
    */
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   // 1: view model changed, 2: ui state changed, 4: full rebind
   public long dirtyFlags = -1L;
   /**
    * Built in the constructor with id 2 and attached to titleText on a full rebind.
    */
   @Nullable
   public final PositionClickListener submitListener;
   /**
    * Built with id 1 and attached to subtitleText on a full rebind.
    */
   @Nullable
   public final PositionClickListener clearListener;

   static {
      viewIdMap.put(2131363353, 5);
      viewIdMap.put(2131363525, 6);
   }

   public DowryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the view tree once and returns the seven found views, which the private
      // constructor then hands out by slot.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
   }

   // Receives the views found once by mapBindings
   private DowryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // The slot index passed for each argument decides which view lands in which parent field, so
      // a layout change must keep these indexes in step.
      super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (EmptyView) bindings[0], (RecyclerView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
      // Clears the tags mapBindings used to locate these views.
      titleText.setTag(null);
      subtitleText.setTag(null);
      emptyView.setTag(null);
      footerText.setTag(null);
      totalText.setTag(null);
      // Ties this binding to the root view so it can be looked up from that view later.
      setRootTag(root);
      // Created before invalidateAll so that the full rebind it requests has both listeners to
      // attach.
      submitListener = new PositionClickListener(this, 2);
      clearListener = new PositionClickListener(this, 1);
      invalidateAll();
   }

   // 1: clear every selected quantity and recalculate, 2: add to cart
   @Override
   public final void onItemClick(int position, View view) {
      // The id is the one each PositionClickListener received in the constructor, not an adapter
      // position. Ids other than 1 and 2 do nothing, and a null view model turns either action
      // into a no-op.
      if (position != 1) {
         if (position == 2) {
            DowryViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.addToCart();
            }
         }
      } else {
         // Clearing skips a null dowry, a null group list or a null product list.
         // updateTotals(true) still runs whenever the view model exists, even without a dowry.
         DowryViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            Dowry dowry = viewModel.dowry;
            if (dowry != null) {
               Iterable<DowryProductGroup> groups = dowry.getContainers();
               if (groups != null) {
                  for (DowryProductGroup group : groups) {
                     Iterable<DowryProduct> products = group.getContainerProducts();
                     if (products != null) {
                        for (DowryProduct product : products) {
                           product.selectedQuantity = null;
                        }
                     }
                  }
               }
            }
            viewModel.updateTotals(true);
         }
      }
   }

   @Override
   public final void setUiState(@Nullable DowryPrice uiState) {
      this.uiState = uiState;
      // Sets the bit under the same lock executeBindings uses to read and clear the bits, so a
      // change made during a pass is kept for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags |= 2L;
      }
      // Announces property 71, the same id setVariable routes to this setter.
      notifyPropertyChanged(71);
      super.requestRebind();
   }

   @Override
   public final void setViewModel(@Nullable DowryViewModel viewModel) {
      this.viewModel = viewModel;
      // onItemClick reads this field when a click arrives, so a new view model takes effect from
      // the next click.
      synchronized (this) {
         dirtyFlags |= 1L;
      }
      notifyPropertyChanged(105);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The local copy later also collects derived bits (8 and 16, 32 and 64) that only choose
      // branches below; they are never written back to the field.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      DowryPrice uiState = this.uiState;
      // Mask 6 matches both a new ui state (2) and a full rebind (4), so the price views refresh
      // in either case.
      long uiStateDirty = dirtyFlags & 6L;
      String oldPrice;
      String totalPrice;
      Boolean showPrices;
      int selectedCount;
      boolean noSelection;
      int buttonColor;
      if (uiStateDirty != 0L) {
         if (uiState != null) {
            oldPrice = uiState.bundleFixedPrice;
            totalPrice = uiState.totalPrice;
            showPrices = uiState.purchasable;
            selectedCount = uiState.quantity;
         } else {
            // A null state binds as zero items with no prices.
            selectedCount = 0;
            showPrices = null;
            oldPrice = null;
            totalPrice = null;
         }
         // safeUnbox turns a null purchasable flag into false.
         boolean showPricesValue = ViewDataBinding.safeUnbox(showPrices);
         noSelection = selectedCount == 0;
         if (uiStateDirty != 0L) {
            // Bit 64 marks a purchasable state and 32 a non-purchasable one; bit 16 marks zero
            // selected items and 8 marks some.
            dirtyFlags |= showPricesValue ? 64L : 32L;
         }
         if ((dirtyFlags & 6L) != 0L) {
            if (noSelection) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }
         // A purchasable state picks the first of two color resources for the button tint,
         // otherwise the second.
         buttonColor = showPricesValue ? ViewDataBinding.getColorFromResource(titleText, 2131099818)
               : ViewDataBinding.getColorFromResource(titleText, 2131099829);
      } else {
         selectedCount = 0;
         buttonColor = 0;
         noSelection = false;
         showPrices = null;
         oldPrice = null;
         totalPrice = null;
      }
      // Example: quantity 3 sets bit 8, so the text is formatted from a string resource with 3.
      // Quantity 0 sets bit 16, and the next block uses a fixed string instead.
      String buttonText = (dirtyFlags & 8L) != 0L
            ? titleText.getResources().getString(2131951891, Integer.valueOf(selectedCount)) : null;
      long bindDirty = 6L & dirtyFlags;
      if (bindDirty != 0L) {
         if (noSelection) {
            buttonText = titleText.getResources().getString(2131951892);
         }
      } else {
         // Without bit 2 or 4 set, the block below is skipped, so this null is never applied.
         buttonText = null;
      }
      if (bindDirty != 0L) {
         // Tint lists are applied only on API 21 and later; older builds keep the layout's
         // background.
         if (ViewDataBinding.getBuildSdkInt() >= 21) {
            titleText.setBackgroundTintList(Converters.convertColorToColorStateList(buttonColor));
         }
         TextViewBindingAdapter.setText(titleText, buttonText);
         // Both price texts share one visibility, driven by the purchasable flag, which is null
         // when there is no state.
         BindingAdapterKt.bindVisibility(footerText, showPrices);
         TextViewBindingAdapter.setText(footerText, oldPrice);
         BindingAdapterKt.bindVisibility(totalText, showPrices);
         TextViewBindingAdapter.setText(totalText, totalPrice);
      }
      // The listeners and footerText's strike-through depend on no variable, so they are bound
      // only on a full rebind.
      if ((dirtyFlags & 4L) != 0L) {
         titleText.setOnClickListener(submitListener);
         subtitleText.setOnClickListener(clearListener);
         BindingAdapterKt.bindStrikeText(footerText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit counts as pending, including the initial -1.
         if (dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 4 replaces any pending bits, which is enough because mask 6 also treats bit 4
         // as a ui-state change.
         dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Other ids return false so the caller knows this binding does not hold them. A value of the
      // wrong type throws ClassCastException at the cast.
      if (105 == variableId) {
         setViewModel((DowryViewModel) variable);
      } else {
         if (71 != variableId) {
            return false;
         }
         setUiState((DowryPrice) variable);
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed field is handled here, so change notifications never mark this binding dirty.
      return false;
   }
}
