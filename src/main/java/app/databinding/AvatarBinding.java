package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single image view.
 */
public abstract class AvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  public AvatarBinding(Object _bindingComponent, View _root,
      AppCompatImageView image) {
    // Reserves one local field slot for observed values.
    super(_bindingComponent, _root, 1);
    this.image = image;
  }
}
