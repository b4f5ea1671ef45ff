/*
 * Shows basket entries through a ListAdapter. Each submitted list is diffed with diffCallback, so
 * only changed rows rebind. Every row inflates cell_basket_item into a ToolbarBinding4, and
 * onBindViewHolder routes the two buttons and the row tap to itemCallback with that row's entry.
 */
package net.galviza.client.karacaeu.ui.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.model.EntryEU
import app.databinding.ToolbarBinding4
import app.image.Result2
import kotlinx.coroutines.flow.Flow
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

/**
 * The basket entries (layout cell_basket_item): nextButton raises the quantity, backButton lowers
 * it, a tap on the row opens the product. giftUpdate is BasketViewModel.addGiftOption.
 */
class BasketItemAdapter(
    val itemCallback: Listener,
    val giftUpdate: (Flow<Result2<*>>, BaseViewModel.RequestType) -> Unit
) : ListAdapter<EntryEU, BasketItemAdapter.EntryViewHolder>(diffCallback) {

    interface Listener {
        fun onIncrease(item: EntryEU)
        fun onDecrease(item: EntryEU)
        fun onProductClick(item: EntryEU)
    }

    companion object {
        /**
         * Rows are matched by entryNumber, so an entry whose quantity changes keeps its row and
         * only rebinds. Contents are compared with EntryEU equals.
         */
        val diffCallback = object : DiffUtil.ItemCallback<EntryEU>() {
            override fun areItemsTheSame(oldItem: EntryEU, newItem: EntryEU): Boolean {
                return oldItem.entryNumber == newItem.entryNumber
            }

            override fun areContentsTheSame(oldItem: EntryEU, newItem: EntryEU): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
        val binding = DataBindingUtil.inflate<ToolbarBinding4>(
            LayoutInflater.from(parent.context), R.layout.cell_basket_item, parent, false
        )
        return EntryViewHolder(binding, itemCallback)
    }

    /**
     * Holders are recycled, so the listeners are set again on every bind. Each click reports the
     * entry captured at this bind. executePendingBindings applies the settings variable at once,
     * so a reused row does not keep its old values until the next frame.
     */
    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        val entry = getItem(position)
        holder.binding.setSettings(entry)
        holder.binding.nextButton.setOnClickListener { itemCallback.onIncrease(entry) }
        holder.binding.backButton.setOnClickListener { itemCallback.onDecrease(entry) }
        holder.binding.root.setOnClickListener { itemCallback.onProductClick(entry) }
        holder.binding.executePendingBindings()
    }

    /**
     * The holder keeps only the binding and the listener. Everything shown in a row comes from
     * onBindViewHolder.
     */
    class EntryViewHolder(val binding: ToolbarBinding4, val listener: Listener) : RecyclerView.ViewHolder(binding.root)
}
