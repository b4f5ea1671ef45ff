/*
 * Loads a Banner's image into the card's image view by following the model, then its CmsLink, then
 * the link's image URL. setModel sets bit 0x1 and invalidateAll sets 0x2; executeBindings takes
 * both bits and calls loadImageUrl once per pending pass. A null banner or a null link leaves the
 * URL null, and that null is still passed to the loader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.cms.link.Banner;
import app.cms.link.CmsLink;
import ui.binding.ImageBindingAdapters;

public final class ImageCardBinding2 extends ThumbnailBinding {
  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Slots 2 and 3 come from this map and go to the superclass as the TextView and the ImageView;
    // slot 1 is the bound image.
    viewIndexMap.put(R.id.content, 2);
    viewIndexMap.put(2131362046, 3);
  }

  @NonNull
  public final ImageView image;

  public long dirtyFlags = -1L;

  public ImageCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
  }

  private ImageCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    this.image = (ImageView) bindings[1];
    this.image.setTag(null);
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
    // 55 is accepted here as a Banner; any other id returns false.
    if (55 == variableId) {
      setModel((Banner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setModel(@Nullable Banner model) {
    this.model = model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock lets a setModel made during the bind schedule another pass.
      this.dirtyFlags = 0L;
    }
    String modelCmsLinkImageUrl = null;
    Banner model = this.model;
    CmsLink modelCmsLink = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (model != null) {
            // read model.cmsLink
            modelCmsLink = model.getCmsLink();
        }

        // This check sits outside the model test, so a banner whose link is null also ends with a
        // null URL.
        if (modelCmsLink != null) {
            // read model.cmsLink.imageUrl
            modelCmsLinkImageUrl = modelCmsLink.getImageUrl();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapters.loadImageUrl(this.image, modelCmsLinkImageUrl);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
