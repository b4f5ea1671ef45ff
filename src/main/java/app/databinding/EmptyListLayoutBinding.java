package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.galviza.client.karacaeu.view.emptyview.EmptyView;

/**
 * Base of BrandsBinding: the views it finds and the variables it binds.
 */
public abstract class EmptyListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView view0;
  @NonNull
  public final RecyclerView emptyView;

  public EmptyListLayoutBinding(Object bindingComponent, View root, EmptyView view0, RecyclerView emptyView) {
    super(bindingComponent, root, 0);
    this.view0 = view0;
    this.emptyView = emptyView;
  }
}
