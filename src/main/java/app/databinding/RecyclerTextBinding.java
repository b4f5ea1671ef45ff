/*
 * Concrete binding for a list row with one variable, a facet. setItem stores it, sets bit 0x1 and
 * requests a rebind; executeBindings then writes the facet's name into labelText whenever that bit
 * or the full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import productsearch.Facet;

public final class RecyclerTextBinding extends ListItemBinding2 {
  public long mDirtyFlags = -1L;

  public RecyclerTextBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: sViewsWithIds fills slots 2 and 3 by view id, and the base receives the views at
    // slots 3, 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RecyclerTextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    final ConstraintLayout content = (ConstraintLayout) bindings[0];
    content.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    boolean variableSet = true;
    // Only id 37 is accepted; any other id returns false and leaves the item unchanged.
    if (37 == variableId) {
      setItem((Facet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable Facet Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and then clearing under the lock keeps a bit set by a concurrent setItem for the
      // next pass.
      mDirtyFlags = 0;
    }
    String itemLabel = null;
    Facet item = this.item;

    // A null item leaves itemLabel null, so the label's text is set to null rather than keeping
    // the old name.
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      itemLabel = item.getName();
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, itemLabel);
    }
  }

  /**
   * Filled by the static block when the class is initialized, before any constructor passes it to
   * mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363620, 2);
    sViewsWithIds.put(2131363307, 3);
  }
}
