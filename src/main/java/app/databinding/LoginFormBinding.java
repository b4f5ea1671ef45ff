/*
 * Binds a form layout that has no variables. It only finds its views, passes the OK button and the
 * input view to the base class, and keeps a single dirty bit. setVariable accepts every ID, and
 * executeBindings just clears the bit, so nothing is ever written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;

import net.galviza.client.karacaeu.view.BTEditText;

public final class LoginFormBinding extends EditTextButtonBinding {

  /**
   * Four views found by ID fill slots 1 to 4 of a five-slot array; slot 0 is the root layout.
   */
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.passwordView,1);
    viewIds.put(R.id.insertView,2);
    viewIds.put(R.id.hintView,3);
    viewIds.put(R.id.okButton,4);
  }
  /**
   * Bit 0x1 is the only flag, and a nonzero value means a pass is due. The constructor's
   * invalidateAll sets it to 1.
   */
  public long pendingFlags = -1;

  public LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private LoginFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot 4 is the OK button and slot 2 the insert view. The views in slots 1 and 3 are found but
    // not kept.
    super(bindingComponent, root, (AppCompatButton) bindings[4], (BTEditText) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Clearing the bit is the whole pass; hasPendingBindings then returns false until
      // invalidateAll runs again.
      pendingFlags = 0;
    }
  }
}
