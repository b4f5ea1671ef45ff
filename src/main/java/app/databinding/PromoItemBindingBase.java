package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PromoItemBinding: the views it finds and the variables it binds.
 */
public abstract class PromoItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView view2A0;
  @NonNull
  public final AppCompatImageView image;
  @NonNull
  public final AppCompatTextView view6C4;

  public PromoItemBindingBase(Object bindingComponent, View root, AppCompatTextView view2A0, AppCompatImageView image, AppCompatTextView view6C4) {
    super(bindingComponent, root, 0);
    this.view2A0 = view2A0;
    this.image = image;
    this.view6C4 = view6C4;
  }
}
