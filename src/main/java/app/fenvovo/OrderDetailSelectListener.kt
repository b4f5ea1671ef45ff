/*
 * Handles a dropdown pick: it writes the picked string into the field, blanks the city and street
 * rows, and asks the account view model for EU order details keyed by that string.
 */
package app.fenvovo

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import app.databinding.CountryFormBinding2
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment

class OrderDetailSelectListener(
        private val textView: AutoCompleteTextView,
        private val binding: CountryFormBinding2,
        private val fragment: FenvoVoFragment,) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = parent!!.getItemAtPosition(position) as String
        textView.setText(item)
        textView.setSelection(textView.text.length)

        // Blanked so an earlier pick's values do not linger.
        binding.cityRow.textView6.setText("")
        binding.streetRow.textView6.setText("")

        fragment.accountViewModel
                .getOrderDetailEU(item)
    }

}
