/*
 * Loads a BasketBanner's image URL into a single image view. Variable 55 or setItem stores the
 * banner, sets dirty bit 0x1 and requests a rebind, and executeBindings passes the URL to
 * ImageBindingAdapters.loadImageUrl. Bit 0x2 marks full invalidation from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.BasketBanner;
import ui.binding.ImageBindingAdapters;

public final class ProductImageBinding2 extends ProductImageBindingBase {

  /**
   * All bits set until invalidateAll narrows it to 0x2.
   */
  public long dirtyFlags = -1L;

  public ProductImageBinding2(
    @Nullable DataBindingComponent bindingComponent,
    @NonNull View root
  ) {
    // The image view is slot 0 of a one-entry bindings array mapped without a viewIds table.
    super(bindingComponent, root,
      (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
        null)[0]);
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
      setItem((BasketBanner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable BasketBanner Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setItem during this pass leaves a bit for the next
      // one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemImageUrl = null;
    BasketBanner item = this.item;

    // Mask 0x3 covers an item change or full invalidation; a null item passes a null URL to the
    // loader.
    if ((dirtyFlags & 0x3L) != 0) {
      itemImageUrl = item != null ? item.getImageUrl() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapters.loadImageUrl(this.iconView, itemImageUrl);
    }
  }
}
