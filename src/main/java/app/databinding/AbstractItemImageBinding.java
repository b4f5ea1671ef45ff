/*
 * Binds a Brand item to a single image view; subclasses implement setItem to store the brand and
 * update the image.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.Brand;

public abstract class AbstractItemImageBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @Bindable
  public Brand item;

  @NonNull
  public final AppCompatImageView imageView;

  public AbstractItemImageBinding(Object paramObject, View paramView,
      AppCompatImageView paramAppCompatImageView) {
    // No local observable fields are registered, so changes inside a Brand object are not watched.
    super(paramObject, paramView, 0);
    imageView = paramAppCompatImageView;
  }

  public abstract void setItem(@Nullable Brand paramBrand);
}
