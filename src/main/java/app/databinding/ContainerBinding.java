package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final AvatarBinding item;

  public ContainerBinding(Object _bindingComponent, View _root, AvatarBinding item) {
    super(_bindingComponent, _root, 1);
    this.item = item;
  }
}
