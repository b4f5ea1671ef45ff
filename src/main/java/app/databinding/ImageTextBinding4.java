/*
 * Binds a Category item to an image view and a title text in a LinearLayout row. setItem stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the item's icon
 * URL and name and pushes them to the views through binding adapters. invalidateAll sets bit 0x2,
 * and either bit triggers the same refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.catalog.Category;

import ui.binding.ImageBindingAdapters;

public final class ImageTextBinding4 extends ImageTextBinding3 {

  /**
   * Bit 0x1 means the item changed, and bit 0x2 means a full invalidation. Both are tested
   * together by the mask 0x3.
   */
  public long mDirtyFlags = -1L;

  public ImageTextBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ImageTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
            , (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]
            );
    this.imageView.setTag(null);
    this.titleText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 16 is the item variable, the same id setItem passes to notifyPropertyChanged. Any other
    // id is rejected with false.
    if (16 == variableId) {
      setItem((Category) variable); 
    }
    else {
      variableSet = false; 
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable Category Item) {
    this.item = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding about the item property before scheduling the rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock. A change made while binding then sets
        // fresh bits and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemGetIcon = null;
    java.lang.String itemGetName = null;
    Category item = this.item;

    // Example: after setItem only 0x1 is set, so 0x1 & 0x3 is nonzero and the item is read. A full
    // invalidation (0x2) reads it as well.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the icon and name stay null and are still passed to the
                // adapters below.
                if (item != null) {
                    // read item.getIcon()
                    itemGetIcon = item.getIcon();
                    // read item.getName()
                    itemGetName = item.getName();
                }
        }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageBindingAdapters.loadImageUrl(this.imageView, itemGetIcon);
        TextViewBindingAdapter.setText(this.titleText, itemGetName);
    }
  }
}
