/*
 * Binds a layout with no variables. It maps seven views but keeps none of them as fields, and it
 * uses one dirty bit that executeBindings clears without writing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TabsBindingImpl extends AbstractItemBinding  {

  /**
   * Six views found by resource ID fill slots 1 to 6; after construction, only slot 0, the root
   * layout, is used.
   */
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131363953,1);
    viewIds.put(2131363568,2);
    viewIds.put(2131362876,3);
    viewIds.put(2131363012,4);
    viewIds.put(2131362210,5);
    viewIds.put(2131362184,6);
  }
  public long pendingFlags = -1;

  public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private TabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The base constructor takes no view references, so slots 1 to 6 are dropped after mapping.
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 1 is the only bit this binding uses.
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
    // Every ID is reported as handled, and the value is dropped.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
      pendingFlags = 0;
    }
  }
}
