/*
 * Abstract binding whose only view reference is an included avatar binding, with one observable
 * local-field slot reserved in the base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final AvatarBinding tbLoginRegister;

  public ContainerBinding(Object _bindingComponent, View _root, AvatarBinding tbLoginRegister) {
    super(_bindingComponent, _root, 1);
    this.tbLoginRegister = tbLoginRegister;
  }
}
