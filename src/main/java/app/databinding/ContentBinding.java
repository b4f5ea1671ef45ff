/*
 * Keeps the five text views of one consignment line and binds a ConsignmentEntry to them. The
 * subclass passes in the views it found and implements setOrderLine, through which a new entry is
 * meant to reach those views.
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
 * Base of OrderSummaryBinding2: the views it finds and the variables it binds.
 */
public abstract class ContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView quantityText;
  @NonNull
  public final TextView reasonText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView codeText;
  @Bindable
  public ConsignmentEntry orderLine;

  public ContentBinding(Object bindingComponent, View root, TextView quantityText, TextView reasonText, TextView nameText, TextView priceText, TextView codeText) {
    super(bindingComponent, root, 0);
    this.quantityText = quantityText;
    this.reasonText = reasonText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.codeText = codeText;
  }

  /**
   * Accepts null, so a caller can clear the line.
   */
  public abstract void setOrderLine(@Nullable ConsignmentEntry orderLine);
}
