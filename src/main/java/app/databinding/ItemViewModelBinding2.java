package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.cms.link.Banner;

/**
 * Base of ImageGuidelineBinding: the views it finds and the variables it binds.
 */
public abstract class ItemViewModelBinding2 extends ViewDataBinding {
  @Bindable
  public Banner item;

  public ItemViewModelBinding2(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public abstract void setItem(@Nullable Banner item);
}
