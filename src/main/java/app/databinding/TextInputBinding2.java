/*
 * Binds three String variables to a labelled text input. The label goes to the title text through
 * BindingAdapterKt.bindLastCharacterRed, the hint becomes the input field's hint and the
 * placeholder becomes the field's text. Each setter stores its value, sets its own dirty bit and
 * requests a rebind, and executeBindings applies only the values whose bit, or the full-rebind bit
 * 8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class TextInputBinding2 extends AbstractInputBinding {
   @Nullable
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   static {
      SparseIntArray viewIds = new SparseIntArray();
      VIEW_IDS = viewIds;
      // Only slot 3 comes from a view id. Slots 1 and 2 are tagged views, which gives the 4 slots
      // allocated in the public constructor.
      viewIds.put(2131362844, 3);
   }

   public TextInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts)null, VIEW_IDS));
   }

   private TextInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[1], (TextInputLayout)bindings[3], (TextInputEditText)bindings[2]);
      this.dirtyFlags = -1L;
      this.titleText.setTag(null);
      this.inputField.setTag(null);
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      rootLayout.setTag(null);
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

      String hint = this.hint;
      String label = this.label;
      String placeholder = this.placeholder;
      // Bits are 1 for the hint, 2 for the label, 4 for the placeholder and 8 for a full rebind,
      // and masks 9, 10 and 12 each pair one bit with 8. Example: setLabel alone sets bit 2, so
      // only the title is rebound.
      long hintChanged = 9L & flags;
      long placeholderChanged = flags & 12L;
      if ((10L & flags) != 0L) {
         BindingAdapterKt.bindLastCharacterRed(this.titleText, label);
      }

      if (hintChanged != 0L) {
         this.inputField.setHint(hint);
      }

      if (placeholderChanged != 0L) {
         // The placeholder is written as the field's actual text, so rebinding it to a different
         // value replaces whatever the field held.
         TextViewBindingAdapter.setText(this.inputField, placeholder);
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
         // Assigns 8 and overwrites any pending bits. Since 8 is in all three masks, every value
         // is reapplied.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setHint(@Nullable String hint) {
      this.hint = hint;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(43);
      super.requestRebind();
   }

   @Override
   public final void setLabel(@Nullable String label) {
      this.label = label;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(42);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      if (43 == variableId) {
         this.setHint((String)value);
      } else if (42 == variableId) {
         this.setLabel((String)value);
      } else {
         // Id 49 has no separate setter, so the placeholder is stored, marked with bit 4 and
         // notified inline, the same way the other setters work. Unknown ids return false.
         if (49 != variableId) {
            return false;
         }

         this.placeholder = (String)value;
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(49);
         super.requestRebind();
      }

      return true;
   }
}
