package net.galviza.client.karacaeu.ui.search

import android.view.View

/**
 * One of the popular-search-term chips. Passes the captured `term` to the
 * click handler without reading anything off the clicked view.
 */
internal class PopularSearchTermClickAction(
    private val clickHandler: PopularSearchAdapter.PopularSearchViewHolder,
    private val term: String,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Each click forwards the same captured term, and repeated clicks call onTermClick again.
        clickHandler.callback.invoke(term)
    }
}
