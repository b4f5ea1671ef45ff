/*
 * Shows an image in the layout's single image view, loading it from the URL string held in mName.
 * setVariable with id 98 stores the string, sets dirty bit 1 and requests a rebind.
 * executeBindings passes the current value to ImageBindingAdapters.loadImageUrl whenever bit 1 or
 * the invalidation bit 2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.ImageBindingAdapters;

public final class ImageItemBinding3 extends NameBinding {
  public long dirtyFlags = -1L;
  @NonNull
  public final AppCompatImageView imageView;

  public ImageItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot and no id map: the root view itself is the image view, found at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ImageItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                            Object[] bindings) {
    super(bindingComponent, root);
    imageView = (AppCompatImageView) bindings[0];
    imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String name = this.mName;
    // Mask 3 fires for a new name or a full invalidation. A null name is still passed on to the
    // loader.
    if ((dirtyFlags & 3L) != 0L) {
      ImageBindingAdapters.loadImageUrl(imageView, name);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 makes the first pass call the loader even if no name was ever set.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled;
    if (98 == variableId) {
      // The value is cast to String, so any other type passed with id 98 throws a
      // ClassCastException.
      mName = (String) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(98);
      super.requestRebind();
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
