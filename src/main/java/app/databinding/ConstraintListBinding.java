/*
 * Concrete binding for a list layout whose root is a ConstraintLayout holding a RecyclerView, with
 * no bound expressions. invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings only clears the bits. hasPendingBindings reports whether a bit is still set, and
 * all three touch mDirtyFlags under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintListBinding extends ListScreenBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps one view id to binding slot 1, which the constructor casts to the RecyclerView.
    sViewsWithIds.put(2131363353, 1);
  }

  public ConstraintListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: slot 0 is the root and slot 1 is the view found through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ConstraintListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A slot holding another widget type fails these casts with ClassCastException.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
    // Clears the tag that mapBindings used to locate the root, leaving the view's tag free.
    this.root.setTag(null);
    // Stores this binding on the root view so the library can look it up from that view later.
    setRootTag(root);
    // Sets the one dirty bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because 0x1 is the only bit this binding has.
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
