/*
 * Holds an icon and a label for a Banner that a generated subclass binds into them through
 * setModel. There are no observed fields, so a changed banner shows only after setModel is called
 * again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.cms.link.Banner;

/**
 * Base of ImageCardBinding2: the views it finds and the variables it binds.
 */
public abstract class ThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView labelView;
  /**
   * Public for layout expressions. The subclass's setModel is what stores it.
   */
  @Bindable
  public Banner model;

  public ThumbnailBinding(Object bindingComponent, View root, ImageView iconView, TextView labelView) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setModel(@Nullable Banner model);
}
