/*
 * Binding for a filter bar layout that has no binding expressions. The constructor maps the root
 * ConstraintLayout and three id-tagged views, then passes two buttons and a LinearFilterLayout up
 * to FilterButtonsBinding. The flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.ui.productList.productFilter.LinearFilterLayout;

public final class FilterBarBinding extends FilterButtonsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362951, 1);
    sViewsWithIds.put(2131362242, 2);
    sViewsWithIds.put(2131362229, 3);
  }

  public long mDirtyFlags = -1L;

  public FilterBarBinding(@Nullable DataBindingComponent paramDataBindingComponent,
      @NonNull View paramView) {
    this(paramDataBindingComponent, paramView,
        ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }

  // Receives the views that mapBindings found in the layout.
  private FilterBarBinding(DataBindingComponent paramDataBindingComponent, View paramView,
      Object[] bindings) {
    // Slots 3 and 2 are the two buttons and slot 1 is the filter layout, passed to the parent
    // constructor in that order.
    super(paramDataBindingComponent, paramView,
        (AppCompatButton) bindings[3],
        (AppCompatButton) bindings[2],
        (LinearFilterLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so executing only clears the pending flag that invalidateAll set to 1.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Returns true for any id without storing the value.
    return true;
  }
}
