/*
 * Concrete binding for a layout with a button and a BTEditText and no bound data. The constructor
 * maps four view slots, hands slots 3 and 2 to InputFormBinding, tags the root and marks itself
 * dirty. executeBindings has nothing to bind and only clears the flag, so hasPendingBindings
 * becomes false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.galviza.client.karacaeu.view.BTEditText;

public final class InputButtonBinding extends InputFormBinding {

  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray idIndices = new SparseIntArray();

  static {
    // Maps layout ids to view slots 1 to 3; slot 0 is the root ConstraintLayout.
    idIndices.put(2131363805, 1);
    idIndices.put(2131362576, 2);
    idIndices.put(2131362202, 3);
  }

  public InputButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idIndices));
  }

  private InputButtonBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
    // Casts must match the view types at slots 3 and 2, or construction throws ClassCastException.
    super(bindingComponent, root, (AppCompatButton) os[3], (BTEditText) os[2]);
    ((ConstraintLayout) os[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized (this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to 0.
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
        // No observable fields are registered, so every id returns false and never triggers a
        // rebind.
        return false;
    }
  }

  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
