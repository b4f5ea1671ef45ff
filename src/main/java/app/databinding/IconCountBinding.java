/*
 * Holds one image view for a count badge and binds an Integer count to it. The subclass implements
 * setCount to show the number.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CountBadgeBinding: the views it finds and the variables it binds.
 */
public abstract class IconCountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView view441;
  /**
   * Boxed, so null is possible as well as zero; the two are separate values.
   */
  @Bindable
  public Integer count;

  public IconCountBinding(Object bindingComponent, View root, AppCompatImageView view441) {
    super(bindingComponent, root, 0);
    this.view441 = view441;
  }

  public abstract void setCount(@Nullable Integer count);
}
