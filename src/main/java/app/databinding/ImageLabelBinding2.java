package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ThumbnailBinding2: the views it finds and the variables it binds.
 */
public abstract class ImageLabelBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;
  @Bindable
  public String label;

  public ImageLabelBinding2(Object bindingComponent, View root, AppCompatImageView iconView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
  }
}
