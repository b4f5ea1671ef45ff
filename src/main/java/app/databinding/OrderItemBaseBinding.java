/*
 * Keeps the five text views of one order line and binds a ConsignmentEntry to them. The subclass
 * supplies the views and implements setOrderItem to write quantity, price, total, code and name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model.ConsignmentEntry;

/**
 * Base of OrderItemBinding: the views it finds and the variables it binds.
 */
public abstract class OrderItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView quantityText;
  @NonNull
  public final TextView priceText;
  /**
   * Separate from priceText, so a line can show a unit price and a total at the same time.
   */
  @NonNull
  public final TextView totalPriceText;
  @NonNull
  public final TextView productCodeText;
  @NonNull
  public final TextView productNameText;
  @Bindable
  public ConsignmentEntry mOrderItem;

  public OrderItemBaseBinding(Object bindingComponent, View root, TextView quantityText, TextView priceText, TextView totalPriceText, TextView productCodeText, TextView productNameText) {
    super(bindingComponent, root, 0);
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.totalPriceText = totalPriceText;
    this.productCodeText = productCodeText;
    this.productNameText = productNameText;
  }

  /**
   * Null is permitted, so a line can be cleared.
   */
  public abstract void setOrderItem(@Nullable ConsignmentEntry mOrderItem);
}
