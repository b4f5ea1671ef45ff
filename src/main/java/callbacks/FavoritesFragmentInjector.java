/*
 * One-method interface whose implementer receives a FavoritesFragment through inject.
 */
package callbacks;

import net.galviza.client.karacaeu.ui.account.FavoritesFragment;

public interface FavoritesFragmentInjector {
    void inject(FavoritesFragment favoritesFragment);
}
