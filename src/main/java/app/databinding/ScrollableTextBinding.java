/*
 * Binds a scrolling text layout whose base class receives only the root: the text view is looked
 * up but not kept, and executeBindings only clears the dirty word. Variable 62 is accepted and any
 * other ID is rejected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ClickHandler;

public final class ScrollableTextBinding extends EmptyBinding {

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    SparseIntArray sparseintarray = new SparseIntArray();
    viewIds = sparseintarray;
    sparseintarray.put(R.id.textView, 1);
  }

  public long dirtyFlags = -1L;

  public ScrollableTextBinding(
    @Nullable DataBindingComponent bindingComponent,
    @NonNull View root
  ) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private ScrollableTextBinding(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // EmptyBinding is given no view fields; slot 1 from viewIds is the text view.
    super(bindingComponent, root);
    AppCompatTextView textView = (AppCompatTextView) bindings[1];
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Holds 0x2 after construction; since no variable sets a bit, only invalidateAll makes
      // bindings pending again.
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
    // A value of another type throws ClassCastException here; null passes the cast.
    if (62 == variableId) {
      // only the type is checked; the handler is not stored
      ClickHandler clickHandler = (ClickHandler) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound; resetting the flags is the whole pass.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
