/*
 * Declares a binding that holds one bindable SortOption named model and leaves its setter to a
 * subclass; it has no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.catalog.SortOption;

public abstract class ModelBinding3 extends ViewDataBinding {
  @Bindable
  public SortOption model;

  public ModelBinding3(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setModel(@Nullable SortOption model);
}
