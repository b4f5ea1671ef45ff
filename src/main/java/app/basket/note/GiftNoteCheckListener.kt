/*
 * Reacts to the gift switch on a basket row. Checking shows the note field, marks this switch as
 * the row holder's active switch, focuses the field and asks for the soft keyboard. Unchecking
 * hides the field, clears the active switch and sends a request with giftWrapped false through the
 * holder's onGiftChanged callback. Only unchecking sends a request from here.
 */
package app.basket.note

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import api.request.GiftProduct
import api.request.GiftProductRequest
import app.cart.model.EntryEU
import app.databinding.SwitchFormBinding
import app.gift.GiftJourney
import net.galviza.client.karacaeu.ui.basket.adapter.BasketAdapter.BasketItemViewHolder

class GiftNoteCheckListener(
        private val giftBind: SwitchFormBinding,
        private val adapter: BasketItemViewHolder,
        private val entryEU: EntryEU,
        private val customer: GiftJourney,
        ) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, check: Boolean) {
        // Visibility is set before the branch, so the note field follows the switch in both
        // directions.
        giftBind.etNote.visibility = if (check) View.VISIBLE else View.GONE
        if (check) {
            adapter.setActiveSwitch(button)
            giftBind.etNote.requestFocus()
            val note: View = giftBind.etNote
            note.requestFocus()
            val imm = note.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT is only an implicit request, so the system may decline to show the
            // keyboard.
            imm.showSoftInput(note, InputMethodManager.SHOW_IMPLICIT)
        } else {
            adapter.setActiveSwitch(null)
            // Unchecking removes the gift option and its note for this product.
            entryEU.product.productId()?.toIntOrNull()?.let {
                // Nothing is sent when productId is null or not an integer, such as "12a". The
                // department becomes an empty string when customer.data is null.
                adapter.onGiftChanged.invoke(
                    GiftProductRequest(
                        products = listOf(
                            GiftProduct(it, false, customer.data?.type ?: "", null)
                        )
                    )
                )
            }
        }
    }
}
