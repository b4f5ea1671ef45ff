/*
 * Binds a card layout to a banner by loading the image URL of the banner's CMS link into the
 * card's image view. setVariable with id 55 stores the banner and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings reads and clears the bits under the lock and reloads the image
 * when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.cms.link.Banner;
import app.cms.link.CmsLink;
import ui.binding.ImageBindingAdapters;

public final class ItemCardBinding extends CardBindingBase {
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  public long dirtyFlags = -1;

  public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped, the card root and the image, with no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (CardView) bindings[0]);
    // The card root comes from the base class and has its tag cleared after mapping, as does the
    // image view below.
    this.cardView.setTag(null);
    this.imageView = (AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (55 == variableId) {
      // Unlike the other bindings, the banner is stored directly here rather than through a
      // setter.
      this.data = (Banner) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(55);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Banner data = this.data;
    String dataCmsLinkImageUrl = null;
    CmsLink dataCmsLink = null;

    // Example: a null banner or a banner without a CMS link leaves the URL null, and loadImageUrl
    // is still called with null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.cmsLink
          dataCmsLink = data.getCmsLink();
        }

        if (dataCmsLink != null) {
          // read data.cmsLink.imageUrl
          dataCmsLinkImageUrl = dataCmsLink.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapters.loadImageUrl(this.imageView, dataCmsLinkImageUrl);
    }
  }
}
