/*
 * Binding for a layout with a ConstraintLayout root plus a WebView and two image views, with no
 * binding expressions. The constructor sorts the mapped views into AbstractWebBinding's fields,
 * and the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebImagesBinding extends AbstractWebBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 3 come from these ids; slot 0 is the root ConstraintLayout.
    sViewsWithIds.put(2131363957, 1);
    sViewsWithIds.put(2131362070, 2);
    sViewsWithIds.put(2131362749, 3);
  }

  public long mDirtyFlags = -1L;

  public WebImagesBinding(@Nullable DataBindingComponent paramDataBindingComponent,
      @NonNull View paramView) {
    this(paramDataBindingComponent, paramView,
        ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, sViewsWithIds));
  }

  // Receives the views that mapBindings found in the layout.
  private WebImagesBinding(DataBindingComponent paramDataBindingComponent, View paramView,
      Object[] bindings) {
    // Slot 2 becomes leftImage, slot 3 rightImage and slot 1 the WebView, so the array order
    // differs from the constructor's argument order.
    super(paramDataBindingComponent, paramView,
        (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[3],
        (WebView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // No view is bound; this only clears the flag so that hasPendingBindings turns false.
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
    // Returns true for any id; the value is not stored.
    return true;
  }
}
