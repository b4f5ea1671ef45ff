/*
 * Binds a labelled dropdown form field from hint, text, error text and required values. Each
 * setter stores its value, ORs its own dirty bit (0x2 hint, 0x4 text, 0x8 error, 0x10 required)
 * and requests a rebind. invalidateAll sets 0x20, which every mask in executeBindings includes.
 * executeBindings then updates only the views whose own bit, or the full-refresh bit, is pending.
 * Error text has no setter and is stored directly inside setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class TextFieldBinding extends DropdownFormBinding {
  public long dirtyFlags = -1L;

  public TextFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // Passes null for the id map, so none of the four slots is filled by id lookup.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private TextFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextInputLayout) bindings[2]
        , (AutoCompleteTextView) bindings[3]
        );
    this.label.setTag(null);
    this.textField.setTag(null);
    this.textView6.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // Id 52 returns true without storing the value or marking a bit.
    if (52 == variableId) {
      // accepted by this layout but not bound
      Boolean flag = (Boolean) variable;
    }
    else if (42 == variableId) {
      setHint((String) variable);
    }
    else if (43 == variableId) {
      setText((String) variable);
    }
    else if (49 == variableId) {
      // Error text follows the same steps as the setters: store the value, set bit 0x8, notify id
      // 49 and request a rebind.
      this.errorText = (String) variable;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(49);
      super.requestRebind();
    }
    else if (31 == variableId) {
      setRequired((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setRequired(@Nullable Boolean required) {
    this.required = required;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public final void setHint(@Nullable String hint) {
    this.hint = hint;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public final void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  /**
   * The value is ignored: nothing is stored and no rebind is requested.
   */
  @Override
  public final void setEnabled(@Nullable Boolean enabled) {
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String hint = this.hint;
    boolean androidxDatabindingViewDataBindingSafeUnboxRequired = false;
    String text = this.text;
    String errorText = this.errorText;
    Boolean required = this.required;
    // 0x30 combines the required bit 0x10 with the full-refresh bit 0x20.
    long requiredDirty = dirtyFlags & 0x30L;

    if (requiredDirty != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(required)
            androidxDatabindingViewDataBindingSafeUnboxRequired = ViewDataBinding.safeUnbox(required);
        if(requiredDirty != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxRequired) {
                    // 0x80 and 0x40 record the unboxed result; none of the masks below reads them.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }

    if ((dirtyFlags & 0x22L) != 0) {
      // For example, after setHint alone the flags are 0x2, so 0x22 matches and only the label is
      // rebound, while 0x30, 0x24 and 0x28 do not match.
      BindingAdapterKt.bindLastCharacterRed(this.label, hint);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.textField.setEnabled(androidxDatabindingViewDataBindingSafeUnboxRequired);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // The text value becomes textView6's hint, while its displayed text comes from errorText
      // below.
      this.textView6.setHint(text);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(this.textView6, errorText);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
