/*
 * Abstract binding for a selectable row with a container, a text label and a RadioButton, holding
 * a bindable Language item that subclasses receive through setItem; it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.locale2.Language;

public abstract class RadioItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final RadioButton radio;

  @Bindable
  public Language item;

  public RadioItemBinding(Object _bindingComponent, View _root, ConstraintLayout container,
      TextView label, RadioButton radio) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.label = label;
    this.radio = radio;
  }

  public abstract void setItem(@Nullable Language item);

}
