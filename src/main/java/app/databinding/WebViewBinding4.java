/*
 * Concrete binding wrapping a WebView inside a constraint layout. It has no variables, and
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class WebViewBinding4 extends WebViewBinding3 {
  /**
   * -1 marks everything dirty until the constructor's invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public WebViewBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the WebView at 1, located by id through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private WebViewBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (WebView) bindings[1]
        );
    final ConstraintLayout parent = (ConstraintLayout) bindings[0];
    parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    // Any id returns true, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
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

  /**
   * Initialized by the static block at class load, before mapBindings reads it in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363984, 1);
  }
}
