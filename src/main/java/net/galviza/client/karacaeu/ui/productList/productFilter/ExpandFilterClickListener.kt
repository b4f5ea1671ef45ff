/*
 * Toggles one filter row open or closed as an accordion. It animates the row's list height, swaps
 * its arrow icon, and records the facet's name when opening. It then collapses every other open
 * row held in the layout's filterItems map.
 */
package net.galviza.client.karacaeu.ui.productList.productFilter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemBinding2
import kotlin.jvm.internal.Ref
import net.galviza.client.karacaeu.R
import productsearch.Facet

internal class ExpandFilterClickListener(
    private val filter: Facet,
    private val layout: LinearFilterLayout,
    private val recyclerView: RecyclerView,
    private val itemRef: Ref.ObjectRef<ListItemBinding2>
) : (View) -> Unit {

    override fun invoke(expandBtn: View) {
        val wasExpanded = filter.expanded
        val expanded = !wasExpanded
        // Passes both the old and new state so the layout can choose expand or collapse.
        layout.animateRecyclerHeight(recyclerView, wasExpanded, expanded)

        // The icon shows the new state: an up arrow when the row is now open, a down arrow when it
        // is now closed.
        val drawableRight: Int = if (wasExpanded) {
            R.drawable.ic_arrow_down
        } else {
            R.drawable.ic_arrow_up
        }
        itemRef.element.labelText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRight, 0)
        filter.expanded = expanded
        if (expanded) {
            // Only opening sets the key. Collapsing leaves the last opened facet's name in place.
            layout.selectedFilterKey = filter.name
        }
        // The tapped facet is already marked at this point, so it must be skipped explicitly. For
        // example, with A open and B tapped, B expands and A collapses with a down arrow.
        for (itemEntry in layout.filterItems.entries) {
            val otherFilterItem = itemEntry.key
            if (otherFilterItem.expanded && otherFilterItem != filter) {
                otherFilterItem.expanded = false
                val otherItemBinding = itemEntry.value
                layout.animateRecyclerHeight(
                    otherItemBinding.recyclerView,
                    true,
                    false
                )
                otherItemBinding.labelText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down,
                    0
                )
            }
        }
    }

}
