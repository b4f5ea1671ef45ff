/*
 * Keeps the buttons, card and text views of a product card in an order detail and binds a
 * ConsignmentEntry to them. The subclass supplies all eight views in the constructor's argument
 * order and implements setProduct. This base only stores the references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.model.ConsignmentEntry;

/**
 * Base of ProductCardBinding4: the views it finds and the variables it binds.
 */
public abstract class ItemOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;
  @NonNull
  public final AppCompatButton newTotal;
  @NonNull
  public final CardView oldTotal;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView textView5;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  /**
   * Entry the card's expressions read. It is public, so callers can also inspect it.
   */
  @Bindable
  public ConsignmentEntry product;

  /**
   * Arguments are stored field by field in the order given. Swapping two views of the same type,
   * such as two TextViews, would not fail to compile and would bind the wrong view.
   */
  public ItemOrderDetailBinding(Object bindingComponent, View root, AppCompatButton button, AppCompatButton newTotal, CardView oldTotal, TextView textView, TextView textView5, TextView textView4, TextView textView2, TextView textView3) {
    super(bindingComponent, root, 0);
    this.button = button;
    this.newTotal = newTotal;
    this.oldTotal = oldTotal;
    this.textView = textView;
    this.textView5 = textView5;
    this.textView4 = textView4;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Null is accepted, so a card can be left without an entry.
   */
  public abstract void setProduct(@Nullable ConsignmentEntry product);
}
