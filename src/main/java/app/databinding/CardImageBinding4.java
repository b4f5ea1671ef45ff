/*
 * Loads the URL of a FirstLevelSubCategory's image into a card layout's ImageView. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock, and when either bit is set it resolves model to image to URL
 * and hands that URL to loadImageUrl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brands.list.FirstLevelSubCategory;
import app.brands.list.ImageInfo;
import ui.binding.ImageBindingAdapters;

public final class CardImageBinding4 extends ModelBinding4 {
  /**
   * Bit 0x1 marks a model change and bit 0x2 marks a full invalidation. The starting value of all
   * ones is replaced by the constructor's call to invalidateAll.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ImageView imageView;

  public CardImageBinding4(@Nullable DataBindingComponent paramDataBindingComponent,
      @NonNull View paramView) {
    // mapBindings returns a two-slot array: slot 0 is the root CardView and slot 1 is the
    // ImageView.
    this(paramDataBindingComponent, paramView,
        ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, null));
  }

  // Receives the views that mapBindings found in the layout.
  private CardImageBinding4(DataBindingComponent paramDataBindingComponent, View paramView,
      Object[] object) {
    super(paramDataBindingComponent, paramView);
    ((CardView) object[0]).setTag(null);
    imageView = (ImageView) object[1];
    imageView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

  @Override
  public final void setModel(@Nullable FirstLevelSubCategory model) {
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners under id 55, the same id that setVariable routes to setModel.
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    ImageInfo imageInfo;
    long l;
    String string = null;
    synchronized (this) {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FirstLevelSubCategory subCategory = model;
    // A null model or image yields a null URL, which is still passed to loadImageUrl. For example,
    // right after construction l is 2, and 2 & 3 is nonzero, so a null model leads to
    // loadImageUrl(imageView, null).
    if ((l & 0x3L) != 0L && subCategory != null) {
      imageInfo = subCategory.getImage();
    } else {
      imageInfo = null;
    }
    if ((l & 0x3L) != 0L && imageInfo != null)
      string = imageInfo.getUrl();
    if ((l & 0x3L) != 0L)
      ImageBindingAdapters.loadImageUrl(imageView, string);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    if (55 == paramInt) {
      setModel((FirstLevelSubCategory) paramObject);
    } else {
      bool = false;
    }
    return bool;
  }
}
