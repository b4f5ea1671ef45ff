/*
 * Concrete binding for a product list screen with no bound variables. It maps seven view slots and
 * passes them to ScreenBinding: the root EmptyView, a NestedScrollView, three RecyclerViews and a
 * text view. executeBindings only clears the dirty flag, so pending state ends after the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.view.emptyview.EmptyView;

public final class ProductListBinding2 extends ScreenBinding {

  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray idIndices = new SparseIntArray();

  static {
    // Ids fill slots 1 to 6; slot 0 is the root, which the constructor casts to EmptyView, so the
    // layout root must be that type or construction fails.
    idIndices.put(2131363862, 1);
    idIndices.put(2131362673, 2);
    idIndices.put(2131363346, 3);
    idIndices.put(2131363018, 4);
    idIndices.put(2131363950, 5);
    idIndices.put(2131363347, 6);
  }

  public ProductListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover index 0 plus the six id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idIndices));
  }

  private ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] os) {
    // Arguments follow ScreenBinding's parameter order, not slot order, so changing either side
    // means rechecking each cast against its slot.
    super(bindingComponent, root, (EmptyView) os[0], (NestedScrollView) os[4],
        (RecyclerView) os[3], (RecyclerView) os[6], (AppCompatTextView) os[1],
        (RecyclerView) os[5]);
    this.emptyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized (this) {
      // Any non-zero value makes hasPendingBindings true until executeBindings sets it to 0.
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
        // With no observable fields, every id returns false and never causes a rebind.
        return false;
    }
  }

  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
