package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.cms.link.Banner;

/**
 * Base of ProductImageBinding3: the views it finds and the variables it binds.
 */
public abstract class BannerImageBinding extends ViewDataBinding {
  @Bindable
  public Banner Banner;

  public BannerImageBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
