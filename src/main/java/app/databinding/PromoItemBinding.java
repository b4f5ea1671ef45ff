/*
 * Holds a promo row's two text views and image view without binding data: setVariable accepts any
 * ID and stores nothing, and executeBindings only clears the dirty word. The four-slot bindings
 * array takes slots 1 and 2 from raw numeric IDs in viewIds and slot 3 from R.id.image.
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
import androidx.databinding.ViewDataBinding;


public final class PromoItemBinding extends TextImageRowBinding {

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    viewIds = sparseintarray;
    sparseintarray.put(2131363524, 1);
    sparseintarray.put(2131362464, 2);
    sparseintarray.put(R.id.image, 3);
  }

  public long dirtyFlags = -1L;

  public PromoItemBinding(
    @Nullable DataBindingComponent bindingComponent,
    @NonNull View root
  ) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private PromoItemBinding(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // The base-class order is slot 2, slot 3, slot 1, so the first text view passed is the one at
    // the second numeric ID.
    super(bindingComponent, root,
      (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3],
      (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Starts with all bits set, then holds 0x1 after construction; only executeBindings clears
      // it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    // Clearing makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
