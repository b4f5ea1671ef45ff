/*
 * Declares one inject method that takes a CategoriesFragment; the interface holds no state.
 */
package app.navigation.categories;

import net.galviza.client.karacaeu.ui.categories.CategoriesFragment;

public interface CategoriesFragmentInjector {
  void inject(CategoriesFragment fragment);
}
