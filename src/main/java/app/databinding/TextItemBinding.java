/*
 * Binds one string to a text view inside a frame layout. Variable 55 or setText stores the string,
 * sets dirty bit 0x1 and requests a rebind, and executeBindings copies it into the view. Bit 0x2
 * marks full invalidation from the constructor, so the first pass writes the text even if it is
 * still null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding extends TextItemBindingBase {

  public long dirtyFlags = -1L;

  public TextItemBinding(
    @Nullable DataBindingComponent bindingComponent,
    @NonNull View root
  ) {
    // Two slots with no viewIds table: slot 0 is the FrameLayout and slot 1 the text view.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TextItemBinding(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    super(bindingComponent, root, (AppCompatTextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
      // A non-String value throws ClassCastException.
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so a setText during binding leaves bit 0x1 for the next
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String text = this.text;

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }
}
