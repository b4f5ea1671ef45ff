/*
 * Handles a country dropdown pick: it finds the country whose dial code equals the picked string,
 * binds it to the fragment's form and puts the cursor after the text.
 */
package app.fenvovo

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import app.databinding.CountryFormBinding2
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment

class CountrySelectListener(
        private val fragment:FenvoVoFragment,
        private val textView: AutoCompleteTextView
        ) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = parent!!.getItemAtPosition(position) as String
        val binding = ((fragment.binding as CountryFormBinding2))
        // With no matching dial code, the binding's country becomes null.
        val country= (fragment.viewModel.countries.firstOrNull {
            it.countryDialCode == item
        })
        binding.country=country
        textView.setSelection(textView.text.length)

    }

}
