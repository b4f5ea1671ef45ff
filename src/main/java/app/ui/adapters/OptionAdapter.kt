/*
 * Binds Banner items into icon-and-text cells inflated from the cell_home_banner layout.
 * onCreateViewHolder inflates the binding, drops the horizontal margins when fullWidth is set, and
 * wraps the binding with the preferences and uid in an ItemViewHolder. onBindViewHolder sets the
 * icon, shows the link-name text whose key matches the preferred language, and attaches a click
 * listener that carries both the holder and the entry.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cms.link.Banner
import app.cms.link.EntryParameter
import app.databinding.IconTextBinding
import prefs.AppPreferences
import app.ui.actions.MultiActionClickListener
import net.galviza.client.karacaeu.R

class OptionAdapter(val pref: AppPreferences, val fullWidth: Boolean, val uid: String) : ListAdapter<Banner, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Banner>() {
            override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean {
                // Contents are judged equal only when the two hash codes match.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean {
                // Returning false means DiffUtil never pairs an old banner with a new one, so each
                // submitted list is applied as removals and insertions rather than in-place
                // changes.
                return false
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ItemViewHolder, so this cast holds for every holder
        // the adapter binds.
        val holder = holder as ItemViewHolder
        val entry = getItem(position)
        holder.binding.setIcon(entry)
        val parameters = entry.cmsLink.linkName
        val spannableParameters = ArrayList<EntryParameter>()
        for (element in parameters.entry) {
            val parameter = element as EntryParameter
            // Only parameters keyed by the current language are kept: with language "en", an entry
            // keyed "en" is kept and one keyed "de" is dropped.
            if (parameter.key == holder.pref.getLanguage()) {
                spannableParameters.add(parameter)
            }
        }
        // The first match supplies the text. With no match, the view is set to GONE, so it takes
        // no space in the cell.
        if (!spannableParameters.isEmpty()) {
            holder.binding.textView.visibility = View.VISIBLE
            holder.binding.textView.text = spannableParameters.get(0).value
        } else {
            holder.binding.textView.visibility = View.GONE
        }
        // Action code 1 tells MultiActionClickListener which behaviour to run for this holder and
        // entry.
        holder.binding.iconView.setOnClickListener(MultiActionClickListener(holder, entry, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.getContext()), R.layout.cell_home_banner, parent, false) as IconTextBinding
        if (this.fullWidth) {
            // This cast requires the inflated root to have margin layout params.
            val layoutParams = binding.getRoot().getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            // The params are set back on the root so that the view applies the changed margins.
            binding.getRoot().setLayoutParams(layoutParams)
        }
        return ItemViewHolder(binding, this.pref, this.uid)
    }

    class ItemViewHolder(@JvmField val binding: IconTextBinding, @JvmField val pref: AppPreferences, @JvmField val uid: String) : RecyclerView.ViewHolder(binding.getRoot()) {
    }
}
