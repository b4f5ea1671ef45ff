/*
 * Declares the views of a selectable list row (root layout, icon, label and radio button) and a
 * bindable AvailableCountry item. A concrete subclass supplies setItem and the code that writes
 * the item into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.locale.AvailableCountry;

public abstract class ChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Marked bindable so that changes to it can be announced to observers of this binding.
   */
  @Bindable
  public AvailableCountry item;

  public ChoiceItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView iconView, TextView labelView,
      RadioButton radioButton) {
    // Passes zero observable local fields, so the base class tracks no child observables for this
    // row.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelView = labelView;
    this.radioButton = radioButton;
  }

  public abstract void setItem(@Nullable AvailableCountry item);
}
