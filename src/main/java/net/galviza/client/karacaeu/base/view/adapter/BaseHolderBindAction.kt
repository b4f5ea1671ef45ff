package net.galviza.client.karacaeu.base.view.adapter

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * Click action of a bound [BaseAdapter.BaseHolder]: passes the holder's item,
 * position and binding on to the adapter.
 */
internal class BaseHolderBindAction(
    private val adapter: BaseAdapter<ViewDataBinding, Any>,
    private val holder: BaseAdapter.BaseHolder<ViewDataBinding, Any>
) : (View) -> Unit {
    /**
     * The position is read when the click happens, not at bind time, so the item passed matches
     * the list after inserts or removals.
     */
    override fun invoke(view: View) {
        // Ignore clicks on holders whose position is not inside the item list
        if (adapter.items.size > holder.adapterPosition && holder.adapterPosition >= 0) {
            adapter.onItemClicked(adapter.items[holder.adapterPosition], holder.adapterPosition, holder.binding)
        }
    }
}
