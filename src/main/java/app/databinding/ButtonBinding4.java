/*
 * Binds a layout that holds a button but no data. setVariable accepts every id without storing
 * anything, and executeBindings only clears the dirty flags. invalidateAll sets bit 0x1, so
 * hasPendingBindings reports a pending pass until executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonBinding4 extends PlainBinding {
  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // The only mapped slot is the button at index 1; slot 0 is the root LinearLayout.
    viewIndexMap.put(2131362196, 1);
  }

  public long dirtyFlags = -1L;

  public ButtonBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexMap));
  }

  private ButtonBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root
        );
    // view that is only looked up by id and not bound here
    AppCompatButton button = (AppCompatButton) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
      // Returns true for any id, so callers cannot use the result to tell whether this layout
      // reads a variable.
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flags is what makes hasPendingBindings return false
      // afterwards.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
