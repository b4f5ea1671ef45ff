/*
 * Holds the views of a screen made of a store header binding, a map view, a toolbar and a root
 * layout, for subclasses to bind. It declares no variables. The value 1 passed to ViewDataBinding
 * is the number of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.hms.maps.MapView;

public abstract class MapToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AbstractStoreBinding header;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  public MapToolbarBinding(Object _bindingComponent, View _root,
      AbstractStoreBinding header, MapView mapView, ConstraintLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, 1);
    this.header = header;
    this.mapView = mapView;
    this.root = root;
    this.toolbar = toolbar;
  }
}
