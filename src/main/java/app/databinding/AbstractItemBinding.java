/*
 * Base binding for an item root view, registering zero locally observed fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {
  public AbstractItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
