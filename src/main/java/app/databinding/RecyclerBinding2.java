/*
 * Concrete binding for a layout with an image view and a RecyclerView, passed to BaseListBinding
 * from mapped slots 2 and 3. The constructor marks itself dirty with bit 2. executeBindings binds
 * nothing and only clears dirtyFlags, so pending state ends after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Consignment;

public final class RecyclerBinding2 extends BaseListBinding {

  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray idIndices = new SparseIntArray();

  static {
    // Ids fill slots 1 to 3; slot 0 is the root LinearLayout whose tag the constructor clears.
    idIndices.put(2131363772, 1);
    idIndices.put(2131362881, 2);
    idIndices.put(2131363345, 3);
  }

  public RecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idIndices));
  }

  private RecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] os) {
    super(bindingComponent, root, (AppCompatImageView) os[2], (RecyclerView) os[3]);
    ((LinearLayout) os[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized (this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
      dirtyFlags = 2L;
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
    // Id 19 is the only accepted variable id. A value that is not a Consignment throws
    // ClassCastException, and other ids return false.
    if (19 == variableId) {
      Consignment consignment = (Consignment) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        // No fields are observed, so this always reports no change.
        return false;
    }
  }

  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
