/*
 * Binds a layout whose root is one recycler view and which declares no variables. Its one-bit
 * pending flag is set by invalidateAll and cleared by executeBindings; no view is written.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class SingleListBindingImpl extends RecyclerListBinding2  {

  public long pendingFlags = -1;

  public SingleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // mapBindings is given no include table or ID table and one slot, so slot 0 is the root
    // recycler view.
    super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every ID without storing the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only resets the flag, since there are no expressions to evaluate.
      pendingFlags = 0;
    }
  }
}
