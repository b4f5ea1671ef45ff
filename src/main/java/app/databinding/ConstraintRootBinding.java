/*
 * Concrete binding for a layout whose only mapped view is a ConstraintLayout root and which takes
 * no variables. Its dirty-flag cycle only records that a rebind was requested and then clears it,
 * so executeBindings updates no views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintRootBinding extends CardBaseBinding {
  /**
   * Starts at -1 so every bit reads as dirty until invalidateAll narrows it and executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  public ConstraintRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers one slot, the container at index 0; no id table is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ConstraintRootBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    final ConstraintLayout container = (ConstraintLayout) bindings[0];
    // The container's tag is cleared once mapBindings has placed it in the bindings array.
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as accepted; nothing is stored and no flag is set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
