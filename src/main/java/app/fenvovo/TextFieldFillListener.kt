/*
 * Handles a base-product pick: it writes the value into the field and fills the city row with the
 * product name of the first view-model item whose base product matches.
 */
package app.fenvovo

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import app.databinding.CountryFormBinding2
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment

class TextFieldFillListener(
        private val textView: AutoCompleteTextView,
        private val binding: CountryFormBinding2,
        private val fragment: FenvoVoFragment,
        ) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = parent!!.getItemAtPosition(position) as String
        textView.setText(item)
        textView.setSelection(textView.text.length)

        // A null items list or no match passes null, which leaves the city row empty.
        binding.cityRow.textView6.setText(fragment.viewModel.items?.firstOrNull {
            it.orderEntry?.product?.baseProduct == item
        }?.orderEntry?.product?.name)
    }

}
