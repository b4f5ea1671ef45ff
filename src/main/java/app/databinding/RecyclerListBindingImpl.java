/*
 * Binds a layout whose root is a single recycler view and which has no variables. The pending flag
 * only records that a pass is due, and executeBindings clears it without touching the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBindingImpl extends RecyclerBaseBinding  {

  public long pendingFlags = -1;

  public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    // With no include table or ID table, mapBindings returns a one-slot array holding the tagged
    // root, which is the recycler view itself.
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
    // Any variable ID is accepted and its value ignored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so the pass only resets the flag.
    synchronized (this) {
      pendingFlags = 0;
    }
  }
}
