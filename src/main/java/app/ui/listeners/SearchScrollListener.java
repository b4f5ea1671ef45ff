/*
 * Scroll listener that calls HashHelper.hideKeyboard with the held search fragment on every scroll
 * change. It ignores the scroll offsets, so movement in any direction triggers the call.
 */
package app.ui.listeners;

import android.view.View;

import app.forms.HashHelper;

import net.galviza.client.karacaeu.ui.search.SearchFragment;

public final class SearchScrollListener
    implements View.OnScrollChangeListener {

    public final SearchFragment fragment;

    public SearchScrollListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY,
            int oldScrollX, int oldScrollY) {
        SearchFragment sf = fragment;
        HashHelper.hideKeyboard(sf);
    }

}
