/*
 * Concrete binding that shows a Banner's image. setUser and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings later copies and clears those bits under the object lock
 * and, when bit 1 or 2 is set, resolves the Banner's CmsLink to a URL and passes it with the image
 * view to ImageBindingAdapters.loadImageUrl. The other views go to the UserCardBinding parent from
 * the mapped view array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.cms.link.Banner;
import app.cms.link.CmsLink;
import ui.binding.ImageBindingAdapters;


public final class ImageTextBinding2 extends UserCardBinding  {

  public long dirtyFlags = -1L;

  @NonNull
  public final ImageView image;

  @Nullable
  public static final SparseIntArray idIndices = new SparseIntArray();

  static {
    // Maps view ids to slots 2 to 4 of the array mapBindings returns; slots 0 and 1 hold the root
    // layout and the image.
    idIndices.put(R.id.content, 2);
    idIndices.put(2131362742, 3);
    idIndices.put(2131362046, 4);
  }

  public ImageTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover indexes 0 to 4, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idIndices));
  }

  private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] os) {
    super(bindingComponent, root, (ImageView) os[4], (TextView) os[2], (TextView) os[3]);
    ((LinearLayout) os[0]).setTag(null);
    this.image = (ImageView) os[1];
    this.image.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 2, so the first executeBindings loads the image even if setUser is
    // never called.
    invalidateAll();
  }

  @Override
  public final void setUser(@Nullable Banner user) {
    this.user = user;
    synchronized(this) {
        // Bit 1 marks the user as changed. The lock matches executeBindings, which copies and then
        // zeroes the flags, so a bit set after that copy survives for the next pass.
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  public final void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, so a pending bit 1 is replaced; both bits fall inside
      // executeBindings' mask 3, so the image still reloads.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 55 is accepted; a value that is not a Banner throws ClassCastException, and
    // any other id returns false with nothing changed.
    if (55 == variableId) {
      setUser((Banner) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  public final void executeBindings() {
    long dirtyFlagsLocal = 0;
    CmsLink image = null;
    String imageUrl = null;
    synchronized (this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    Banner user = this.user;


    // Example: after invalidateAll dirtyFlags is 2, and 2 & 3 is nonzero, so the URL is resolved.
    // A null user or a null link leaves imageUrl null, and that null is still passed to the
    // adapter.
    if ((dirtyFlagsLocal & 3L) != 0) {

      if (user != null) {
        image = user.getCmsLink();
      }

      if (image != null) {
        imageUrl = image.getImageUrl();
      }
    }
    if ((dirtyFlagsLocal & 3L) != 0) {
      ImageBindingAdapters.loadImageUrl(this.image, imageUrl);
    }
  }
}
