/*
 * Binds a checkable list row to a ComplementaryProduct. Setting variable 72 or calling setModel
 * stores the model, marks bit 0x1 dirty and requests a rebind; executeBindings later copies
 * model.selected into the check box. The flag word is state shared under the instance lock, and
 * bit 0x2, set at construction, means everything is stale. Views are located once through
 * mapBindings, with slots 2 to 4 taken from viewIds by resource ID.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.model3.ComplementaryProduct;

public final class CheckableItemBinding2 extends CheckableItemBinding {

  /**
   * Maps layout view IDs to slots in the bindings array; slot 0 (root layout) and slot 1 (check
   * box) are not in this table.
   */
  @Nullable
  public static final SparseIntArray viewIds;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    viewIds = sparseintarray;
    sparseintarray.put(R.id.indicatorView, 2);
    sparseintarray.put(R.id.titleImageView, 3);
    sparseintarray.put(R.id.titleView, 4);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
   */
  public long dirtyFlags = -1L;

  public CheckableItemBinding2(
    @Nullable DataBindingComponent bindingComponent,
    @NonNull View root
  ) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private CheckableItemBinding2(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    super(bindingComponent, root,
      (AppCompatCheckBox) bindings[1], (ConstraintLayout) bindings[0],
      (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
    ImageView titleImageView = (ImageView) bindings[3];
    this.checkBox.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (72 == variableId) {
      setModel((ComplementaryProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable ComplementaryProduct Model) {
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setModel during this pass leaves bit 0x1 set for
      // the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean modelSelected = false;
    ComplementaryProduct model = this.model;

    // Mask 0x3 covers a model change (0x1) or full invalidation (0x2); with a null model the box
    // is unchecked.
    if ((dirtyFlags & 0x3L) != 0) {
      modelSelected = model != null ? model.selected : false;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, modelSelected);
    }
  }
}
