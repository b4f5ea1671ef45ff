/*
 * Binds a layout whose root ConstraintLayout holds the view with id webView, and it defines no
 * variables. mapBindings places that view in slot 1, and the superclass receives it as a WebView.
 * The constructor clears the root's tag and calls invalidateAll, which sets bit 0x1 and requests a
 * rebind. executeBindings only resets the bit, so hasPendingBindings is true just until that first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import net.galviza.client.karacaeu.R;

public final class WebViewBinding9 extends WebViewBinding8 {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.webView, 1);
  }

  public WebViewBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are needed: 0 for the root and 1 for the mapped WebView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private WebViewBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            Object[] bindings) {
    super(bindingComponent, root
    , (WebView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    boolean variableSet = true;
      // Every id is reported as accepted, but no value is kept.
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is no data to apply; the pass only ends the pending state.
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }
}
