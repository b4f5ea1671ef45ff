/*
 * Holds one RecyclerView and a DowryProductGroup variable for a product list section. No setter is
 * declared here, so the group is reached only through the public field.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.gift.DowryProductGroup;

/**
 * Base of ProductListBinding: the views it finds and the variables it binds.
 */
public abstract class ProductDetailRecentlyViewedListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;
  /**
   * Field name starts with a capital letter, so any expression or caller must use Model exactly as
   * written.
   */
  @Bindable
  public DowryProductGroup Model;

  public ProductDetailRecentlyViewedListItemBinding(Object bindingComponent, View root, RecyclerView list) {
    super(bindingComponent, root, 0);
    this.list = list;
  }
}
