/*
 * Shows a generic list of items in a bottom sheet and reports which item the user tapped. Each
 * item is displayed as the text returned by converter. A tap gives back an index into that text
 * list, which is mapped back to the same position in list. The sheet then closes.
 */
package net.galviza.client.karacaeu.ui.basket.address

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.address.StringListAdapter
import net.galviza.client.karacaeu.R

class AddressSelectorSheet<T>(
    context: Context,
    private val title: String,
    private val list: List<T>,
    private val converter: (T) -> String,
    private val onItemClick: (T) -> Unit
) : BottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val adapterRef = StringListAdapter { index ->
            onItemClick(list[index])
            dismiss()
        }

        // The safe calls skip setting the adapter or title without error if either view is missing
        // from the sheet's content.
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapterRef
        findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.textSheetTitle)?.text = title

        adapterRef.submitList(list.map(converter).toList())
    }
}
