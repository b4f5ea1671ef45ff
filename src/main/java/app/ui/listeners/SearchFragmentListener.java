/*
 * Contract for being told that a SearchFragment is ready.
 */
package app.ui.listeners;

import net.galviza.client.karacaeu.ui.search.SearchFragment;

public interface SearchFragmentListener {

    void onSearchFragmentReady(SearchFragment searchFragment);
}
