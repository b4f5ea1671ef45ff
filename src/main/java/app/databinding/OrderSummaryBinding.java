/*
 * Abstract binding for a coupon summary layout. It keeps final references to the title, image,
 * container, two buttons, footer, the price, discount and total texts and a note, plus a bindable
 * GameCoupon. Subclasses receive the coupon through setCoupon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.coupon.GameCoupon;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatButton cuponbtn;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final TextView note;

  /**
   * Assign through setCoupon. Writing this field directly requests no rebind.
   */
  @Bindable
  public GameCoupon item;

  /** The copy icon and the "copied" label of a coupon row (CouponCopyAction swaps them). */
  public View ivCopy;
  /**
   * The constructor sets neither ivCopy nor tvCopied, so both stay null until other code assigns
   * them.
   */
  public View tvCopied;

  public OrderSummaryBinding(Object _bindingComponent, View _root, AppCompatTextView title,
      ImageView image, ConstraintLayout container, AppCompatButton cuponbtn,
      AppCompatButton secondaryButton, LinearLayout footer, AppCompatTextView priceText,
      AppCompatTextView discountText, AppCompatTextView totalText, TextView note) {
    // With zero observable local fields, changes inside a GameCoupon are not watched, so a new
    // coupon must go through setCoupon to refresh the views.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.image = image;
    this.container = container;
    this.cuponbtn = cuponbtn;
    this.secondaryButton = secondaryButton;
    this.footer = footer;
    this.priceText = priceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.note = note;
  }

  public abstract void setCoupon(@Nullable GameCoupon item);

}
