/*
 * Abstract binding with no view fields, only a bindable Banner item that a concrete subclass
 * stores and applies through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cms.link.Banner;

public abstract class SliderItemBinding extends ViewDataBinding {
  @Bindable
  public Banner mItem;

  public SliderItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setItem(@Nullable Banner item);
}
