/*
 * Holds one image view and binds a BasketBanner to it. The subclass implements setItem to load the
 * banner into iconView.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.gift.BasketBanner;

/**
 * Base of ProductImageBinding2: the views it finds and the variables it binds.
 */
public abstract class ProductImageBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;
  @Bindable
  public BasketBanner item;

  public ProductImageBindingBase(Object bindingComponent, View root, AppCompatImageView iconView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
  }

  /**
   * Null is accepted, so the image can be left without a banner.
   */
  public abstract void setItem(@Nullable BasketBanner item);
}
