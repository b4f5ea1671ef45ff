/*
 * Holds references to a product information layout without binding any data: setVariable stores
 * nothing and executeBindings only clears the dirty word. The constructor maps twelve slots, slot
 * 0 being a NestedScrollView and slots 1 to 11 found by resource ID through viewIds. Seven of
 * those text and list views are handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductInfoBinding2 extends ProductInfoBindingBase {

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    viewIds = sparseintarray;
    sparseintarray.put(R.id.groupLayout, 1);
    sparseintarray.put(R.id.groupTitleView, 2);
    sparseintarray.put(R.id.groupBodyView, 3);
    sparseintarray.put(R.id.sellerFrame, 4);
    sparseintarray.put(R.id.shipmentFrame, 5);
    sparseintarray.put(R.id.packageFrame, 6);
    sparseintarray.put(R.id.warranty, 7);
    sparseintarray.put(R.id.conditions, 8);
    sparseintarray.put(R.id.shipmentBody, 9);
    sparseintarray.put(R.id.packageBody, 10);
    sparseintarray.put(R.id.bannerGrid, 11);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows it to 0x1; only executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;

  public ProductInfoBinding2(
    @Nullable DataBindingComponent bindingComponent,
    @NonNull View root
  ) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  private ProductInfoBinding2(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // The base-class argument order is slots 2, 3, 11, 5, 6, 8, 9, so changing a viewIds entry
    // changes which view lands in which field.
    super(bindingComponent, root,
      (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
      (RecyclerView) bindings[11], (AppCompatTextView) bindings[5],
      (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8],
      (AppCompatTextView) bindings[9]);
    LinearLayout groupLayout = (LinearLayout) bindings[1];
    LinearLayout sellerLayout = (LinearLayout) bindings[4];
    LinearLayout warrantyLayout = (LinearLayout) bindings[7];
    AppCompatImageView packageImageView = (AppCompatImageView) bindings[10];
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Returns true for every ID and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so a pass only resets the flags, making hasPendingBindings false until the
    // next invalidateAll.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
