/*
 * Abstract binding for a card showing a DeliveryOption with an image, title, subtitle, price and
 * badge. A caller obtains an instance from inflate, which hands the card's layout resource to
 * DataBindingUtil, and then passes the option to setItem, which a subclass implements. getItem
 * reads mItem back and is null until an option is stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import delivery.DeliveryOption;

public abstract class ProductCardBinding2 extends ViewDataBinding {
  /**
   * Declared without an initializer; the static block below gives it its only value.
   */
  public static final int defaultIndex;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView badge;

  @Bindable
  public DeliveryOption mItem;

  static {
    // Assigned in a static block rather than inline, so it is not a compile-time constant and
    // other classes read it at run time.
    defaultIndex = 0;
  }

  public ProductCardBinding2(Object _bindingComponent, View _root,
      AppCompatImageView image, AppCompatTextView title, AppCompatTextView subtitle,
      AppCompatTextView price, AppCompatTextView badge) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.badge = badge;
  }

  @Nullable
  public DeliveryOption getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable DeliveryOption item);

  /**
   * When attachToRoot is true the inflated view is added to root; the binding DataBindingUtil
   * returns for that layout is assigned to this type, so a layout bound to another class would
   * fail with ClassCastException.
   */
  @NonNull
  public static ProductCardBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, net.galviza.client.karacaeu.R.layout.cell_fast_delivery_type, root, attachToRoot);
  }
}
