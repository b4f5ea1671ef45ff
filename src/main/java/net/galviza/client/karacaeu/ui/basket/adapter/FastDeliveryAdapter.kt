/*
 * Shows delivery presenters as rows. Each row has a left column of selectable delivery options and
 * a right column of detail views, and both columns are rebuilt from scratch whenever the row is
 * bound. The adapter itself handles only list diffing and row inflation. Each OptionViewHolder
 * renders its bound presenter's options and tracks selection by changing the options' selected
 * flags in place and then re-rendering. Every created holder is an OptionViewHolder carrying the
 * constructor callback, which is what the cast in onBindViewHolder relies on.
 */
package net.galviza.client.karacaeu.ui.basket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners2.ClickActionListener
import app.databinding.ListItemBinding
import app.databinding.ModelBinding
import app.databinding.ProductCardBinding2
import delivery.DeliveryOption
import delivery.Presenter
import app.basket.note.NavigationClickListener
import app.basket.note.SelectionClickListener

class FastDeliveryAdapter(
    val onOptionSelected: (DeliveryOption, Int, OptionSelectionType) -> Unit
) : ListAdapter<Presenter, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Presenter>() {
            // Any old item matches any new one, so DiffUtil never reports a move; differences show
            // up as content changes plus insertions or removals.
            override fun areItemsTheSame(oldItem: Presenter, newItem: Presenter): Boolean {
                return true
            }

            // Equal hash codes count as unchanged, so an edit that leaves a presenter's hashCode
            // the same does not rebind its row.
            override fun areContentsTheSame(oldItem: Presenter, newItem: Presenter): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder =  holder as OptionViewHolder
        val item = currentList[position]

        viewHolder.binding.item = item

        // A recycled holder still holds the previous row's detail views, and clearing them first
        // keeps them from piling up. A null details list leaves the container empty.
        viewHolder.binding.rightContainer.run {
            removeAllViews()
        }
        val inflater = LayoutInflater.from(viewHolder.binding.rightContainer.context)
        item.details?.forEach {
            val view = viewHolder.binding.rightContainer
            ModelBinding.inflate(inflater, view, false).run {
                model = it
                view.addView(root)
            }
        }
        viewHolder.renderOptions(item)
    }

    enum class OptionSelectionType {
        DATE,
        TIME
    }

    class OptionViewHolder(
        val binding: ListItemBinding,
        val listener: (DeliveryOption, Int, OptionSelectionType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Does nothing when no presenter is bound or it has exactly one option. Otherwise it
         * clears every option's flag, marks the given option and redraws. Example: with options A
         * (selected) and B, selecting B leaves A false and B true.
         */
        fun selectOption(deliveryOption: DeliveryOption): Unit = with(binding) {
            val item = item ?: return
            val options = item.options
            if (options?.size == 1) return
            if (options != null) {
                for (element in options) {
                    element.selected = false
                }
            }
            deliveryOption.selected = true
            renderOptions(item)
        }

        /**
         * Clears and refills the left container with one card per option, each bound to its option
         * and given click listeners that hold this holder and that option.
         */
        fun renderOptions(item: Presenter) {
            val inflater = LayoutInflater.from(binding.leftContainer.context)
            binding.leftContainer.run {
                removeAllViews()
            }
            item.options?.forEach {
                val view = binding.leftContainer
                ProductCardBinding2.inflate(inflater, view, false).run {
                    root.setOnClickListener(NavigationClickListener(this@OptionViewHolder, it, 0))
                    title.setOnClickListener(SelectionClickListener(this@OptionViewHolder, it, 0))
                    badge.setOnClickListener(ClickActionListener(this@OptionViewHolder, it, 1))
                    this.item = it
                    view.addView(root)
                }
            }
        }

        companion object {
            const val DEFAULT_POSITION = 0
        }
    }

    /**
     * Ignores viewType: every row uses the same layout and receives the adapter's selection
     * callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemBinding.inflate(inflater, parent, false)
        return OptionViewHolder(binding, onOptionSelected)
    }
}
