/*
 * Abstract base for a binding with a bindable FirstLevelSubCategory model. Subclasses supply
 * setModel for assigning it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.brands.list.FirstLevelSubCategory;

public abstract class ModelBinding4 extends ViewDataBinding {
  public static final int defaultId = 0;

  @Bindable
  public FirstLevelSubCategory model;


  public ModelBinding4(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
  public abstract void setModel(@Nullable FirstLevelSubCategory Model);
}
