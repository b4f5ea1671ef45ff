/*
 * Handles a product-name pick: it writes the name into the field and fills the street row with the
 * base product of the first view-model item whose product name matches.
 */
package app.fenvovo

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import app.databinding.CountryFormBinding2
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment

class TextFieldDetailListener(
        private val textView: AutoCompleteTextView,
        private val binding: CountryFormBinding2,
        private val fragment: FenvoVoFragment,
        ) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = parent!!.getItemAtPosition(position) as String
        textView.setText(item)
        textView.setSelection(textView.text.length)

        // If items is null or nothing matches, setText receives null and the street row shows
        // empty text.
        binding.streetRow.textView6.setText(fragment.viewModel.items?.firstOrNull {
            it.orderEntry?.product?.name == item
        }?.orderEntry?.product?.baseProduct)
    }


}
