package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ConstraintRootBinding: the views it finds and the variables it binds.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

  public CardBaseBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
