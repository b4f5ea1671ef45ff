/*
 * Abstract binding for a single AppCompatImageButton with a CategoriesDiscountItemModel in the
 * @Bindable mItem field. It declares no setter of its own, unlike the other item bindings here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import categories.CategoriesDiscountItemModel;

public abstract class ImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton button;

  @Bindable
  public CategoriesDiscountItemModel mItem;

  public ImageButtonBinding(Object _bindingComponent, View _root,
      AppCompatImageButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
