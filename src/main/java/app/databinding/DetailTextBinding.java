/*
 * Holds the single text view of a product detail cell and a bindable LinkedProduct. inflate goes
 * through DataBindingUtil, which picks the concrete binding class for the cell_product_size
 * layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model3.LinkedProduct;
import net.galviza.client.karacaeu.R;

public abstract class DetailTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  public LinkedProduct detail;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Passes zero observable local fields to the base class, so no observable data is tracked here.
   */
  public DetailTextBinding(Object _bindingComponent, View _root, AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public abstract void setDetail(@Nullable LinkedProduct detail);

  @NonNull
  public static DetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it also supplies the layout params for the inflated view, even if
    // attachToRoot is false.
    return DataBindingUtil.inflate(inflater, R.layout.cell_product_size, root, attachToRoot);
  }
}
