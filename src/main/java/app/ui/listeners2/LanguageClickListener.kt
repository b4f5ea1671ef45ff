/*
 * Dismisses the dialog, then passes the listener the first checked language from the list adapter.
 */
package app.ui.listeners2

import android.view.View
import app.databinding.CardListBinding
import app.locale2.Language
import app.ui.adapter2.ItemListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class LanguageClickListener(private val dialog: BottomSheetDialog, private val listener: (Language) -> Unit, private val binding: CardListBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        this.dialog.dismiss()
        // If no language is checked, first throws NoSuchElementException after the dismissal.
        listener.invoke((binding.listView.adapter as ItemListAdapter<Language>).currentList
            .first { it.isChecked })
    }
}
