/*
 * Data binding for a card layout holding one button and no bound variables. The constructor maps
 * views from the root, hands the button to the base class and schedules one pass, and
 * executeBindings only clears the dirty flag because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonCardBinding extends AbstractButtonBinding {
   @Nullable
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      VIEW_IDS = viewIds;
      // The single mapped view id fills slot 1, which the private constructor casts to the button;
      // slot 0 is the root card.
      viewIds.put(2131362724, 1);
   }

   public ButtonCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots are allocated, matching the slots 0 and 1 read by the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   private ButtonCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton)bindings[1]);
      this.dirtyFlags = -1L;
      CardView rootCard = (CardView)bindings[0];
      rootCard.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         // Bit 1 is the only dirty bit, so hasPendingBindings reports true from here until
         // executeBindings clears it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is ever registered, so no field change is handled.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }
}
