/*
 * Binding for a layout whose root is a ScrollView and which has one id-tagged text view. With no
 * binding expressions, the flag methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScrollTextBinding extends TitleBinding3 {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The text view's id maps to slot 1; mapBindings puts the root in slot 0.
    sViewsWithIds.put(2131362383, 1);
  }

  public long mDirtyFlags = -1L;

  public ScrollTextBinding(@Nullable DataBindingComponent paramDataBindingComponent,
      @NonNull View paramView) {
    this(paramDataBindingComponent, paramView,
        ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, sViewsWithIds));
  }

  // Receives the views that mapBindings found in the layout.
  private ScrollTextBinding(DataBindingComponent paramDataBindingComponent, View paramView,
      Object[] bindings) {
    // The text view goes to TitleBinding3's constructor, while the ScrollView only has its binding
    // tag cleared.
    super(paramDataBindingComponent, paramView, (AppCompatTextView) bindings[1]);
    ((ScrollView) bindings[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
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
      // Sets the single pending bit; executeBindings clears it without touching any view.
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
    // Accepts every variable id, returning true, and keeps nothing.
    return true;
  }
}
