/*
 * Binds a layout that holds a WebView, without any variables. The id map places one view id in
 * slot 1, which the superclass receives as its WebView, and slot 0 is the root ConstraintLayout.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings only clears that bit, so the
 * binding stays pending only until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class WebPageBinding2 extends WebPageBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(2131363990, 1);
  }

  public WebPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are used: the root at 0 and the WebView at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private WebPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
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
      // Any id is reported as accepted, though nothing is stored.
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No view depends on data, so the pass only resets the flag.
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes never cause a rebind.
    return false;
  }
}
