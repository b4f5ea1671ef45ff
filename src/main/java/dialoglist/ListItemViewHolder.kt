/*
 * Binds one dialog list row to click handling. Its title is the row's first child. A click either
 * just moves the activated row, or fires the adapter's selection callback and may dismiss the
 * dialog.
 */
package dialoglist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.WhichButton
import com.bumptech.glide.e_2
import views.ViewUtils

internal class ListItemViewHolder(view: View, private val adapter: ListAdapter2) : RecyclerView.ViewHolder(
        view), View.OnClickListener {

    val titleView: TextView

    init {
        view.setOnClickListener(this)
        // Casts throw unless the row is a ViewGroup whose first child is a TextView.
        titleView = (view as ViewGroup).getChildAt(0) as TextView
    }

    override fun onClick(view: View) {
        val index = adapterPosition
        if (adapter.waitForPositiveButton) {
            // While the positive button is shown, a click only moves the activated item
            val singleDialog = adapter.dialog
            val isPositiveEnabled = ViewUtils.isVisible(
                    e_2.F(singleDialog, WhichButton.POSITIVE))
            if (isPositiveEnabled) {
                // Read before overwriting so both rows redraw; for example, moving from 2 to 5
                // refreshes rows 2 and 5.
                val oldIndex = adapter.dialog.a["activated_index"] as? Int
                adapter.dialog.a["activated_index"] = index
                if (oldIndex != null)
                    adapter.notifyItemChanged(oldIndex)
                adapter.notifyItemChanged(index)
                return
            }
        }

        adapter.selection?.invoke(adapter.dialog, index, adapter.items[index])  //itemselectlistener
        if (adapter.dialog.b_4) {
            // A missing buttons layout counts as no buttons.
            val hasButtons =
                adapter.dialog.f.buttonsLayout?.visibleButtons?.isNotEmpty() ?: false
            if (!hasButtons) adapter.dialog.dismiss()
        }
    }



}
