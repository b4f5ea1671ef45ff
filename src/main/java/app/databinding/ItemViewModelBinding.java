/*
 * Carries an EventData as the bindable viewModel of a layout that exposes no views; setViewModel
 * is abstract, and the base binding registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.EventData;

public abstract class ItemViewModelBinding extends ViewDataBinding {
  public static final int NO_VALUE;

  @Bindable
  public EventData viewModel;

  static {
    NO_VALUE = 0;
  }

  public ItemViewModelBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setViewModel(@Nullable EventData viewModel);
}
