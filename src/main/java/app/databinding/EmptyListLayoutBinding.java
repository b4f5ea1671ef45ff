/*
 * Holds an EmptyView and a RecyclerView for a list screen. The caller can show the empty state or
 * the list through these two public fields, and no variables are bound.
 */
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
  /**
   * Empty-state view kept beside the list, for when the list has nothing to show.
   */
  @NonNull
  public final EmptyView emptyView;
  @NonNull
  public final RecyclerView list;

  public EmptyListLayoutBinding(Object bindingComponent, View root, EmptyView emptyView, RecyclerView list) {
    super(bindingComponent, root, 0);
    this.emptyView = emptyView;
    this.list = list;
  }
}
