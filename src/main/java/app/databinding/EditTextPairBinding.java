/*
 * Binding for a layout with a title text, two custom edit texts and a button. It binds no data:
 * executeBindings only clears the dirty flags, and the one variable it accepts changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.view.BTEditText;

public final class EditTextPairBinding extends AbstractEditBinding {
   @Nullable
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      VIEW_IDS = viewIds;
      viewIds.put(2131363828, 1);
      VIEW_IDS.put(2131362573, 2);
      VIEW_IDS.put(2131362586, 3);
      // Slots 1 to 4 come from view ids and slot 0 is the root, which matches the 5 slots
      // allocated by mapBindings. Slot 4 goes to the base class as the button, and slots 2 and 3
      // as the two edit texts.
      VIEW_IDS.put(2131362187, 4);
   }

   public EditTextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   private EditTextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton)bindings[4], (BTEditText)bindings[2], (BTEditText)bindings[3]);
      this.dirtyFlags = -1L;
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      AppCompatTextView titleView = (AppCompatTextView)bindings[1];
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
         // This overwrites any earlier bits rather than ORing into them. The value is nonzero, so
         // hasPendingBindings stays true until executeBindings clears it.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      boolean handled;
      // Id 97 is accepted and returns true, and its value is cast to Boolean, so a value of
      // another type throws ClassCastException. Every other id returns false so the caller can
      // tell that the variable is unknown.
      if (97 == variableId) {
         Boolean flag = (Boolean)value;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
