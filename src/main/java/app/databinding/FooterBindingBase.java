/*
 * Holds a name text and a button for a footer and binds an OrderReturnGiftCheck to them. The
 * subclass supplies the two views and implements setProduct.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.gift.OrderReturnGiftCheck;

/**
 * Base of FooterBinding: the views it finds and the variables it binds.
 */
public abstract class FooterBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final AppCompatButton footerSize;
  @Bindable
  public OrderReturnGiftCheck product;

  public FooterBindingBase(Object bindingComponent, View root, AppCompatTextView nameText, AppCompatButton footerSize) {
    super(bindingComponent, root, 0);
    this.nameText = nameText;
    this.footerSize = footerSize;
  }

  /**
   * Null is accepted, so the footer may be bound with no product.
   */
  public abstract void setProduct(@Nullable OrderReturnGiftCheck product);
}
