/*
 * Renders a discount banner row. The cell gives its view type and layout and wraps the inflated
 * view in a CellViewHolder. bind shows or hides the button according to the item's link type and
 * passes taps on the whole row to the listener.
 */
package net.galviza.client.karacaeu.ui.categories.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import categories.CategoriesDiscountItemModel
import cells.Cell
import cells.CellListener
import cells.CellViewHolder
import app.common.Identifiable
import app.databinding.ImageButtonBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.recycler.NoSuchViewHolderBindingCastException
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener

class CategoriesDiscountCell : Cell<Identifiable>() {

    override fun getViewType() = 26

    override fun getLayoutRes(): Int = R.layout.cell_category_discount

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CellViewHolder(inflate(parent))

    override fun bind(holder: RecyclerView.ViewHolder, item: Identifiable?, listener: CellListener?) {
        if (holder is CellViewHolder && item is CategoriesDiscountItemModel) {
            when (val binding = holder.getBinding()) {
                is ImageButtonBinding -> {
                    with(binding) {
                        // The button is hidden only when the link type equals "NONE". A null link
                        // or a null type leaves it visible, because null never equals "NONE".
                        button.isVisible = !(item.item.getLink()?.getType() == "NONE")
                        // The click handler sits on root, so taps still reach the listener while
                        // the button is hidden.
                        root.setSafeOnClickListener { listener?.onItemClick(item) }
                    }
                }
                else -> throw NoSuchViewHolderBindingCastException()
            }
        }
    }

    override fun release() {
    }
}
