/*
 * Binds two Integer variables into three text views through formatted string resources. setTotal
 * stores its argument in the count field and sets bit 1, while setCount stores into the total
 * field and sets bit 2. executeBindings formats the count into the subtotal and total texts and
 * the total into countText, each only when its own bit or the full-rebind bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PriceSummaryBinding2 extends AbstractCountBinding {
   @Nullable
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;
   @NonNull
   public final AppCompatTextView subtotalText;
   @NonNull
   public final AppCompatTextView totalText2;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      VIEW_IDS = viewIds;
      viewIds.put(2131362881, 4);
      // Slots 4 and 5 come from view ids and slots 1 to 3 are tagged views, so mapBindings
      // allocates 6 slots, with slot 0 as the root layout.
      VIEW_IDS.put(2131362184, 5);
   }

   public PriceSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   private PriceSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatImageView)bindings[4]);
      this.dirtyFlags = -1L;
      this.countText.setTag(null);
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag(null);
      AppCompatTextView textView = (AppCompatTextView)bindings[1];
      this.totalText2 = textView;
      textView.setTag(null);
      textView = (AppCompatTextView)bindings[2];
      this.subtotalText = textView;
      textView.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer count = this.count;
      Integer total = this.total;
      // Mask 5 is bit 1 plus the full-rebind bit 4, and mask 6 below is bit 2 plus bit 4, so
      // invalidateAll refreshes all three texts.
      long countChanged = flags & 5L;
      String countString = null;
      String subtotalString;
      String totalString;
      if (countChanged != 0L) {
         // Both strings take the same count as their only format argument, and a null count is
         // passed through as that argument.
         subtotalString = this.subtotalText.getResources().getString(2131951893, new Object[]{count});
         totalString = this.totalText2.getResources().getString(2131951894, new Object[]{count});
      } else {
         totalString = null;
         subtotalString = null;
      }

      long totalChanged = flags & 6L;
      if (totalChanged != 0L) {
         countString = this.countText.getResources().getString(2131951891, new Object[]{total});
      }

      if (totalChanged != 0L) {
         // Example: setVariable(20, 7) calls setCount, which stores 7 in the total field and sets
         // bit 2. The next pass hits only mask 6, formats 7 into countText and leaves the other
         // two texts untouched.
         TextViewBindingAdapter.setText(this.countText, countString);
      }

      if (countChanged != 0L) {
         TextViewBindingAdapter.setText(this.totalText2, totalString);
         TextViewBindingAdapter.setText(this.subtotalText, subtotalString);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns 4, which lies in both masks, so every text is rebuilt.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setCount(@Nullable Integer total) {
      // The value is stored in the total field, which executeBindings formats into countText once
      // bit 2 is set.
      this.total = total;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(20);
      super.requestRebind();
   }

   @Override
   public final void setTotal(@Nullable Integer count) {
      // The value is stored in the count field, which feeds the subtotal and total texts through
      // bit 1.
      this.count = count;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(25);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      // Id 25 routes to setTotal and id 20 to setCount, the ids each setter passes to
      // notifyPropertyChanged. Other ids return false.
      if (25 == variableId) {
         this.setTotal((Integer)value);
      } else {
         if (20 != variableId) {
            return false;
         }

         this.setCount((Integer)value);
      }

      return true;
   }
}
