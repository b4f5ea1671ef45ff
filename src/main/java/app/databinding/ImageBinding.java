/*
 * Wraps a layout whose only bound view is an image and which has no variables to bind. The
 * constructor fills a one-slot array, clears the image's tag and marks the binding dirty.
 * executeBindings then only clears that flag, so hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ImageBinding extends ImageOnlyBinding {

  public long dirtyFlags = -1L;

  public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With one slot and no id map, the image view is slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                          Object[] bindings) {
    super(bindingComponent, root
    , (AppCompatImageView) bindings[0]
    );
    this.icon.setTag(null);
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
      // Every id is reported as accepted, although nothing is stored.
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind; clearing the flag only ends the pending state.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
