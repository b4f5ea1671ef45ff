/*
 * Exposes the left and right containers of a list cell and the bindable Presenter item, whose
 * abstract setter is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import delivery.Presenter;

public abstract class ListItemBinding extends ViewDataBinding {
  public static final int NO_VALUE;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @Bindable
  public Presenter item;

  static {
    NO_VALUE = 0;
  }

  public ListItemBinding(Object _bindingComponent, View _root, LinearLayout leftContainer,
      LinearLayout rightContainer) {
    super(_bindingComponent, _root, 0);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  public abstract void setItem(@Nullable Presenter item);

  /**
   * DataBindingUtil.inflate returns whatever binding cell_fast_delivery_pack produces, cast to
   * ListItemBinding at the return, so that layout must generate a subclass of this class; with
   * attachToRoot false the view comes back unattached.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, net.galviza.client.karacaeu.R.layout.cell_fast_delivery_pack, root, attachToRoot);
  }
}
