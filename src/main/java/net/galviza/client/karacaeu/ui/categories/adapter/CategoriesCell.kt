/*
 * Renders one category row in a RecyclerView list. The cell gives its view type and layout and
 * wraps the inflated view in a CellViewHolder. bind then fills the data-bound layout from a
 * CategoriesItemModel. The item's selection value decides which icon URL Glide loads and whether
 * the divider shows. A tap on the container is passed to the listener along with the item.
 */
package net.galviza.client.karacaeu.ui.categories.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import categories.CategoriesItemModel
import cells.Cell
import cells.CellListener
import cells.CellViewHolder
import app.common.Identifiable
import com.bumptech.glide.Glide
import app.databinding.HeaderItemBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.recycler.NoSuchViewHolderBindingCastException
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener

class CategoriesCell : Cell<Identifiable>() {

    /**
     * This must differ from the view types of the other cells in the same adapter;
     * CategoriesDiscountCell uses 26.
     */
    override fun getViewType() = 16

    override fun getLayoutRes(): Int = R.layout.cell_category

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CellViewHolder(inflate(parent))

    override fun bind(holder: RecyclerView.ViewHolder, item: Identifiable?, listener: CellListener?) {
        // Any other holder or item type, including a null item, leaves the view as it is and
        // raises no error.
        if (holder is CellViewHolder && item is CategoriesItemModel) {
            // When the holder's binding is any class other than HeaderItemBinding, this fails at
            // once rather than binding a layout that doesn't match.
            when (val binding = holder.getBinding()) {
                is HeaderItemBinding -> {
                    with(binding) {
                        setItemModel(item)
                        // While a selection exists, the selected item shows its selected icon
                        // without a divider and every other item shows the divider.
                        item.selected?.value?.let { selectedId ->
                            if (selectedId == holder.adapterPosition) {
                                // The selected value is compared with the holder's current adapter
                                // position. For example, a value of 2 marks only the row at
                                // position 2 as selected.
                                Glide.with(iconView)
                                    .load(item.category.iconHoverUrl)
                                    .placeholder(R.drawable.placeholder_category)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(iconView)
                                binding.divider.visibility = View.GONE
                            } else {
                                Glide.with(iconView)
                                    .load(item.category.iconUrl)
                                    .placeholder(R.drawable.placeholder_category)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(iconView)
                                binding.divider.visibility = View.VISIBLE
                            }
                        } ?: run {
                            Glide.with(iconView)
                                .load(item.category.iconUrl)
                                .placeholder(R.drawable.placeholder_category)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(iconView)
                            // When there is no selection holder or no value, the plain icon shows
                            // and the divider is hidden, unlike unselected rows while a selection
                            // exists.
                            binding.divider.visibility = View.GONE
                        }
                        // The listener is set again on every bind, so a recycled holder doesn't
                        // keep the previous row's item; a null listener makes the tap do nothing.
                        container.setSafeOnClickListener { listener?.onItemClick(item) }
                    }
                }
                else -> throw NoSuchViewHolderBindingCastException()
            }
        }
    }

    override fun release() {
    }
}
