/*
 * Listens for checked-state changes on a CompoundButton on behalf of a ProductListFragment; the
 * button and the new state are ignored, and a null view model surfaces as a NullPointerException.
 */
package app.navigation.productlist;

import android.widget.CompoundButton;

import java.util.Objects;

import net.galviza.client.karacaeu.ui.productList.ProductListFragment;

public final class ProductListCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final ProductListFragment fragment;

   public ProductListCheckedChangeListener(ProductListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      // Only requires the fragment's view model to be present
      Objects.requireNonNull(this.fragment.getViewModel());
   }
}
