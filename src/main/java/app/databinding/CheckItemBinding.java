/*
 * Abstract binding for a check box row tied to a FacetValue. The item lives in the @Bindable mItem
 * field, and writing it through setItem is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import productsearch.FacetValue;

public abstract class CheckItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @Bindable
  public FacetValue mItem;

  public CheckItemBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
  }

  public abstract void setItem(@Nullable FacetValue item);
}
