/*
 * Shows the video thumbnail of a ProductVideo in the card's image view. setCardData stores the
 * item and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings copies and clears the
 * flags under the lock, then reloads the image when either bit was set. A null item or a null
 * thumbnail still reaches loadImageUrl, as null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.catalog.ProductVideo;
import ui.binding.ImageBindingAdapters;

public final class BrandCardBinding extends CardBinding3 {
  @Nullable
  public static final SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new SparseIntArray();
    // Only slot 2 comes from this map; mapBindings fills three slots, and slot 2 becomes the
    // CardView passed to the superclass.
    viewIndexMap.put(2131362441, 2);
  }

  @NonNull
  public final AppCompatImageView image;

  public long dirtyFlags = -1L;

  public BrandCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
  }

  private BrandCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.image = (AppCompatImageView) bindings[1];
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
    // 102 is the only accepted id; any other id returns false and changes nothing.
    if (102 == variableId) {
      setCardData((ProductVideo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCardData(@Nullable ProductVideo cardData) {
    this.cardData = cardData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags under the lock lets a concurrent setCardData mark a fresh
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String cardDataVideoThumbnail = null;
    ProductVideo cardData = this.cardData;

    // The thumbnail is read only on a pass with pending bits; otherwise it stays null and the
    // guarded call below is skipped.
    if ((dirtyFlags & 0x3L) != 0 && cardData != null) {
        // read cardData.videoThumbnail
        cardDataVideoThumbnail = cardData.videoThumbnail;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingAdapters.loadImageUrl(this.image, cardDataVideoThumbnail);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
