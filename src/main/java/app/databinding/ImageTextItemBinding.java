/*
 * Binds a Banner to an item that has a round icon: the image URL from the banner's CmsLink is
 * loaded through loadCircleImageUrl. setDetail (variable id 86) sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings reloads the icon when either bit is set. The title view in slot 2 is
 * found by id, and this binding never writes to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.cms.link.Banner;
import app.cms.link.CmsLink;
import net.galviza.client.karacaeu.R;
import ui.binding.ImageBindingAdapters;

public final class ImageTextItemBinding extends IconTextBinding2 {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title view is found by id; slots 0 and 1 come from binding tags.
    sViewsWithIds.put(R.id.title_view, 2);
  }
  /**
   * Starts at -1 (all bits set), so pending work is reported until the first executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;

  public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // 86 is the only variable id accepted; any other id returns false.
    if (86 == variableId) {
      setDetail((Banner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setDetail(@Nullable Banner detail) {
    this.detail = detail;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    String detailCmsLinkImageUrl = null;
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Banner detail = this.detail;
    CmsLink detailCmsLink = null;

    // Mask 0x3 covers a new banner (0x1) or a full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        if (detail != null) {
          // read detail.cmsLink
          detailCmsLink = detail.getCmsLink();
        }
        // A null banner leaves detailCmsLink null, so a missing banner and a missing link both
        // pass a null URL to the loader.
        if (detailCmsLink != null) {
          // read detail.cmsLink.imageUrl
          detailCmsLinkImageUrl = detailCmsLink.getImageUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Also runs on a full refresh, so the constructor's first bind already hands the loader a
      // null URL.
      ImageBindingAdapters.loadCircleImageUrl(this.iconView, detailCmsLinkImageUrl);
    }
  }
}
