/*
 * Renders an Integer count into the label text through a string resource. setCount stores the
 * value and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings formats and writes the
 * text whenever either bit is pending. The image view in slot 2 is handed to the superclass and is
 * not bound here.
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

public final class CountBadgeBinding extends IconCountBinding {
  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Slot 2 comes from this map; slot 1 is the label and slot 0 the root.
    viewIndexMap.put(2131362881, 2);
  }

  @NonNull
  public final AppCompatTextView label;

  public long dirtyFlags = -1L;

  public CountBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private CountBadgeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.label = (AppCompatTextView) bindings[1];
    this.label.setTag(null);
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // 79 is the only id consumed; a value that is not an Integer fails the cast.
    if (79 == variableId) {
      setCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCount(@Nullable Integer count) {
    this.count = count;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing the flags under the lock keeps a concurrent setCount from being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String labelText = null;
    Integer count = this.count;

    if ((dirtyFlags & 0x3L) != 0) {
        // The count is passed as a format argument, so a null count goes in as null rather than
        // being unboxed.
        labelText = label.getResources().getString(2131951902, count);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.label, labelText);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
