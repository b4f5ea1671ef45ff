/*
 * Holds the views of one order row (status icon, dates, code, total and a track button) and
 * declares the two values the row binds: an Order and a code string. A concrete subclass finds
 * these views in the inflated layout and hands them to the constructor once. It also implements
 * setItem and setCode, which move new values into the views. This base only keeps the references
 * as public final fields and passes the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.order.Order;

/**
 * Base of CartItemBindingImpl: the views it finds and the variables it binds.
 */
public abstract class CartItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final ConstraintLayout textLayout;
  @NonNull
  public final AppCompatTextView plannedShipmentText;
  @NonNull
  public final TextView codeLabel;
  @NonNull
  public final TextView placedDateText;
  @NonNull
  public final TextView statusMessageText;
  @NonNull
  public final TextView codeText;
  @NonNull
  public final TextView totalText;
  @NonNull
  public final AppCompatButton trackButton;
  @Bindable
  public Order mItem;
  @Bindable
  public String mCode;

  public CartItemBinding2(Object bindingComponent, View root, ImageView statusIcon, ConstraintLayout textLayout, AppCompatTextView plannedShipmentText, TextView codeLabel, TextView placedDateText, TextView statusMessageText, TextView codeText, TextView totalText, AppCompatButton trackButton) {
    super(bindingComponent, root, 0);
    this.statusIcon = statusIcon;
    this.textLayout = textLayout;
    this.plannedShipmentText = plannedShipmentText;
    this.codeLabel = codeLabel;
    this.placedDateText = placedDateText;
    this.statusMessageText = statusMessageText;
    this.codeText = codeText;
    this.totalText = totalText;
    this.trackButton = trackButton;
  }

  /**
   * Abstract, so each concrete binding decides how a new Order, or null, reaches the views.
   */
  public abstract void setItem(@Nullable Order mItem);

  /**
   * Null is allowed, so a row may be bound with no code set.
   */
  public abstract void setCode(@Nullable String mCode);
}
