/*
 * Concrete binding for a layout that binds no data. The constructor maps four view slots only to
 * clear the root ConstraintLayout's tag and record the binding on the root, then marks itself
 * dirty. executeBindings just clears dirtyFlags, so hasPendingBindings reports true only until the
 * first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PhotoDetailBinding extends PlainBinding {

  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray idIndices = new SparseIntArray();

  static {
    // Ids fill slots 1 to 3; slot 0 is the root, cast to ConstraintLayout below.
    idIndices.put(2131363247, 1);
    idIndices.put(2131363230, 2);
    idIndices.put(2131362334, 3);
  }

  public PhotoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The parent constructor takes no views, so mapping runs only after super returns.
    super(bindingComponent, root);
    Object[] os = mapBindings(bindingComponent, root, 4, null, idIndices);
    ((ConstraintLayout) os[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized (this) {
      // Value 1 is the only dirty bit used; any non-zero value counts as pending.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields exist, so every id returns false and no rebind follows.
        return false;
    }
  }

  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
