/*
 * Concrete binding for a profile card layout with no bound expressions. It locates the root
 * ConstraintLayout and four child views, then keeps only the dirty-flag cycle the base class
 * requires. invalidateAll sets one bit and requests a rebind, executeBindings clears the bits, and
 * hasPendingBindings reports whether any bit is still set, all under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ProfileCardBinding extends EmptyBinding2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363162, 1);
    sViewsWithIds.put(2131363295, 2);
    sViewsWithIds.put(2131362828, 3);
    // Four view ids map to slots 1 to 4, and slot 0 is the root, which is why mapBindings is asked
    // for five slots.
    sViewsWithIds.put(2131362827, 4);
  }

  public ProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and returns the five-slot array the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each slot is cast to its expected widget type, so a layout whose view type differs fails
    // here with ClassCastException.
    AppCompatImageView avatarsImage = (AppCompatImageView) bindings[4];
    AppCompatImageView barcodeImage = (AppCompatImageView) bindings[3];
    AppCompatTextView name = (AppCompatTextView) bindings[1];
    AppCompatTextView points = (AppCompatTextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind, which, with no expressions, only clears
    // the bit again.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
