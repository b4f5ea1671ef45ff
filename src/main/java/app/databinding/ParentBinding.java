/*
 * Holds a button, two linear layouts and name, quantity and tracking number texts for one tracked
 * product, and binds a TrackingEvent to them. The subclass gets these views in the constructor and
 * implements setProduct.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model.TrackingEvent;

/**
 * Base of ProductDetailBinding: the views it finds and the variables it binds.
 */
public abstract class ParentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;
  @NonNull
  public final LinearLayout view4E7;
  @NonNull
  public final LinearLayout view4E8;
  @NonNull
  public final TextView productNameText;
  @NonNull
  public final TextView quantityText;
  @NonNull
  public final TextView trackingNumberText;
  /**
   * Event the row's expressions read. The field and setter say product, but the type is
   * TrackingEvent.
   */
  @Bindable
  public TrackingEvent product;

  public ParentBinding(Object bindingComponent, View root, AppCompatButton button, LinearLayout view4E7, LinearLayout view4E8, TextView productNameText, TextView quantityText, TextView trackingNumberText) {
    super(bindingComponent, root, 0);
    this.button = button;
    this.view4E7 = view4E7;
    this.view4E8 = view4E8;
    this.productNameText = productNameText;
    this.quantityText = quantityText;
    this.trackingNumberText = trackingNumberText;
  }

  /**
   * Null is allowed, leaving the row unbound.
   */
  public abstract void setProduct(@Nullable TrackingEvent product);
}
