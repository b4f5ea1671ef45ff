/*
 * Concrete binding for a row with one text view inside a constraint layout. It declares no
 * variables, and its only work is raising and clearing a dirty flag around rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding extends AbstractItemBinding {
  public long mDirtyFlags = -1L;

  public SingleTextBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root layout at 0 and the text view at 1, found by id through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SingleTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    final AppCompatTextView textView = (AppCompatTextView) bindings[1];
    final ConstraintLayout content = (ConstraintLayout) bindings[0];
    content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting 1 makes hasPendingBindings report true until the next executeBindings sets the
      // flag back to 0.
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
    // Every id is accepted and ignored.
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

  /**
   * Filled by the static block at class initialization, so it is ready before the constructors
   * call mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363005, 1);
  }
}
