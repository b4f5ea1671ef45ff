/*
 * Loads an image URL, held in the label variable, into the single AppCompatImageView of this
 * layout. setVariable with id 98 stores the string and sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings passes the string to loadImageUrl whenever either bit is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.ImageBindingAdapters;

public final class ThumbnailBinding2 extends ImageLabelBinding2 {
  public long dirtyFlags = -1L;

  public ThumbnailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    // Slot 0 of a one-slot mapping is the view passed to the superclass as iconView.
    super(bindingComponent, root
        , (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    if (98 == variableId) {
      // The value is stored directly without a setter; a value that is not a String fails the
      // cast.
      this.label = (String) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(98);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock lets a value set during the bind schedule another pass.
      this.dirtyFlags = 0L;
    }
    String label = this.label;

    // A null label is still passed to loadImageUrl on a pending pass.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapters.loadImageUrl(this.iconView, label);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
