package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.cms.link.Banner;

/**
 * Base of ItemCardBinding: the views it finds and the variables it binds.
 */
public abstract class CardBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;
  @Bindable
  public Banner data;

  public CardBindingBase(Object bindingComponent, View root, CardView cardView) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
  }
}
