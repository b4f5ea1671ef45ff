/*
 * Dismisses the dialog, then hands the listener the first checked country in the adapter's current
 * list.
 */
package app.ui.listeners2

import android.view.View
import app.databinding.ListItemBinding3
import app.locale.AvailableCountry
import app.ui.adapter2.ItemListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class CountryClickListener(private val dialog: BottomSheetDialog, private val listener: (AvailableCountry) -> Unit, private val binding: ListItemBinding3) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.dialog.dismiss()
        // If no country is checked, first throws NoSuchElementException after the dialog is
        // already dismissed.
        listener.invoke((binding.recyclerView.adapter as ItemListAdapter<AvailableCountry>).currentList
            .first { it.isChecked })
    }
}
