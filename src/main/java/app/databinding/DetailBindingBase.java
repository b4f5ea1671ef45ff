/*
 * Keeps a label and a value text view for one detail row and binds a SearchProduct to them. The
 * subclass supplies the two views and implements setInfo to fill them.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.search.model.SearchProduct;

/**
 * Base of ItemDetailBinding3: the views it finds and the variables it binds.
 */
public abstract class DetailBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;
  @NonNull
  public final AppCompatTextView valueText;
  @Bindable
  public SearchProduct info;

  public DetailBindingBase(Object bindingComponent, View root, AppCompatTextView labelText, AppCompatTextView valueText) {
    super(bindingComponent, root, 0);
    this.labelText = labelText;
    this.valueText = valueText;
  }

  /**
   * Null is accepted, leaving the row without product data.
   */
  public abstract void setInfo(@Nullable SearchProduct info);
}
