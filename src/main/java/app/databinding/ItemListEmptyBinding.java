package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for item_list_empty: two included input rows, the name in countryRow and
 * the order number in addressBlock.
 */
public abstract class ItemListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ItemListEmptyRowBinding countryRow;
  @NonNull
  public final ItemListEmptyRowBinding addressBlock;

  public ItemListEmptyBinding(Object bindingComponent, View root, ItemListEmptyRowBinding countryRow, ItemListEmptyRowBinding addressBlock) {
    super(bindingComponent, root, 2);
    this.countryRow = countryRow;
    this.addressBlock = addressBlock;
  }
}
