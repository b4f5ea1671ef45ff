/*
 * Keeps the text views of one ordered product (price, name, quantity, code, status and cancel
 * text) and binds a ConsignmentEntry to them. The subclass gets the views through the constructor
 * and implements setOrderProduct to fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model.ConsignmentEntry;

/**
 * Base of OrderDetailItemBinding: the views it finds and the variables it binds.
 */
public abstract class InfoIncludeBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView quantityText;
  @NonNull
  public final TextView codeText;
  @NonNull
  public final AppCompatTextView statusText;
  @NonNull
  public final AppCompatTextView cancelText;
  @Bindable
  public ConsignmentEntry mOrderProduct;

  public InfoIncludeBinding(Object bindingComponent, View root, TextView priceText, TextView nameText, TextView quantityText, TextView codeText, AppCompatTextView statusText, AppCompatTextView cancelText) {
    super(bindingComponent, root, 0);
    this.priceText = priceText;
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.codeText = codeText;
    this.statusText = statusText;
    this.cancelText = cancelText;
  }

  /**
   * Null is accepted, so a row can be bound before its entry is known.
   */
  public abstract void setOrderProduct(@Nullable ConsignmentEntry mOrderProduct);
}
