/*
 * Declares one inject method that takes a NestedCategoriesFragment; the interface holds no state.
 */
package app.navigation.categories;

import net.galviza.client.karacaeu.ui.categories.NestedCategoriesFragment;

public interface NestedCategoriesFragmentInjector {
  void inject(NestedCategoriesFragment fragment);
}
