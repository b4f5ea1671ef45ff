/*
 * Concrete binding for a profile header layout with no bound expressions. It finds the root
 * ConstraintLayout plus a text view and two images, then runs only the dirty-flag cycle.
 * invalidateAll sets bit 0x1 and requests a rebind, executeBindings resets the bits to zero, and
 * hasPendingBindings reads them, each under a lock on this instance.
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

public final class ProfileHeaderBinding extends EmptyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363408, 1);
    sViewsWithIds.put(2131362825, 2);
    // Three view ids map to slots 1 to 3, and slot 0 is the root, giving the four-slot array.
    sViewsWithIds.put(2131363269, 3);
  }

  public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The requested size of 4 has to match the highest slot index plus one, or unpacking
    // bindings[3] would go out of bounds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Casting each slot checks the layout's widget types, and a mismatch throws ClassCastException
    // during construction.
    AppCompatImageView firstImage = (AppCompatImageView) bindings[2];
    AppCompatImageView secondImage = (AppCompatImageView) bindings[3];
    AppCompatTextView textView = (AppCompatTextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Attaches this binding to the root view for later lookup by the library.
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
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
