/*
 * Shows a banner's CMS link as a circular icon and a thumbnail image. setVariable with id 55
 * stores the Banner, sets bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. When either bit is set, it passes
 * both URLs to ImageBindingAdapters, and a null banner or link gives null URLs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cms.link.Banner;
import app.cms.link.CmsLink;
import ui.binding.ImageBindingAdapters;

public final class CardImageBinding3 extends ImageItemBinding2 {
  @Nullable
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Bit 0x1 marks a new item and bit 0x2 marks a full invalidate; executeBindings tests both
   * through the mask 3.
   */
  public long dirtyFlags = -1L;
  
  /**
   * Taken from array index 1; the icon view at index 2 is handed to the superclass instead.
   */
  @NonNull
  public final AppCompatImageView thumbnailView;
  
  static {
    sViewsWithIds.put(2131362441, 3);
    sViewsWithIds.put(2131363827, 4);
  }
  
  public CardImageBinding3(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
  }
  
  private CardImageBinding3(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (AppCompatImageView)paramArrayOfObject[2]);
    // Clears the tags on the bound views and the root before setRootTag records this binding on
    // the root view.
    this.icon.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.thumbnailView = (AppCompatImageView)paramArrayOfObject[1];
    this.thumbnailView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    Banner item = this.item;
    // Right after construction the flags are 2, so changed is 2 and the first pass loads images
    // even before any banner is set.
    long changed = flags & 3L;
    String iconUrl = null;
    String imageUrl;
    if (changed != 0L) {
      CmsLink link;
      if (item != null) {
        link = item.getCmsLink();
      } else {
        link = null;
      } 
      if (link != null) {
        imageUrl = link.getImageUrl();
        // iconUrl was initialised to null, so only imageUrl needs an explicit null in the other
        // branches.
        iconUrl = link.getIcon();
      } else {
        imageUrl = null;
      } 
    } else {
      imageUrl = null;
    } 
    if (changed != 0L) {
      // The icon goes through the circle loader and the thumbnail through the plain loader, both
      // with the URLs worked out above.
      ImageBindingAdapters.loadCircleImageUrl(this.icon, iconUrl);
      ImageBindingAdapters.loadImageUrl(this.thumbnailView, imageUrl);
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    // Any other id returns false and changes no flags, telling the caller the variable does not
    // belong to this layout.
    if (55 == paramInt) {
      this.item = (Banner)paramObject;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(55);
      super.requestRebind();
      return true;
    } 
    return false;
  }
}
