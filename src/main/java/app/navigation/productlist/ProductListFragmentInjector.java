/*
 * Declares one inject method that takes a ProductListFragment; the interface holds no state.
 */
package app.navigation.productlist;

import net.galviza.client.karacaeu.ui.productList.ProductListFragment;

public interface ProductListFragmentInjector {
  void inject(ProductListFragment fragment);
}
