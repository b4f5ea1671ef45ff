/*
 * Holds the views of a product price row (a title, an icon, a name and a low and high price) and
 * the ProductData item a subclass binds into them. The generated subclass finds the views, passes
 * them to this constructor and implements setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.cms.link.ProductData;

/**
 * Base of ProductPriceBinding2: the views it finds and the variables it binds.
 */
public abstract class ProductPriceBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final AppCompatTextView nameView;
  @NonNull
  public final AppCompatTextView minPriceView;
  @NonNull
  public final AppCompatTextView maxPriceView;
  /**
   * Public and bindable so layout expressions can read it. Assigning it directly runs no code
   * here, so that alone rebinds nothing.
   */
  @Bindable
  public ProductData item;

  /**
   * The zero tells ViewDataBinding that no observable fields are tracked, so the views change only
   * on explicit binding passes.
   */
  public ProductPriceBindingBase(Object bindingComponent, View root, TextView titleView, ImageView iconView, AppCompatTextView nameView, AppCompatTextView minPriceView, AppCompatTextView maxPriceView) {
    super(bindingComponent, root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.minPriceView = minPriceView;
    this.maxPriceView = maxPriceView;
  }

  public abstract void setItem(@Nullable ProductData item);
}
