/*
 * Handles the Done key on the gift note field. It drops focus, hides the keyboard and sends the
 * typed note as a gift-wrapped request for the row's product through onGiftChanged. It pairs with
 * the switch listener, which sends giftWrapped false when the switch is unchecked.
 */
package app.basket.note

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import api.request.GiftProduct
import api.request.GiftProductRequest
import app.cart.model.EntryEU
import app.databinding.SwitchFormBinding
import app.gift.GiftJourney
import net.galviza.client.karacaeu.ui.basket.adapter.BasketAdapter.BasketItemViewHolder

class NoteEditorActionListener(
    private val adapter: BasketItemViewHolder,
    private val entryEU: EntryEU,
    private val customer: GiftJourney,
    private val giftBind: SwitchFormBinding
    ) : TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Only IME_ACTION_DONE is handled. Any other action, such as IME_ACTION_NEXT, returns
        // false so the default editor handling still runs.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            v.clearFocus()
            // Toggle focusability so the field drops its cursor but stays editable.
            v.setFocusableInTouchMode(false)
            v.setFocusable(false)
            v.setFocusableInTouchMode(true)
            v.setFocusable(true)
            val imm =
                v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden through the field's own window token. Flags 0 requests no
            // special hide behaviour.
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            // The request is skipped when the product id is missing or does not parse as an
            // integer.
            entryEU.product.productId()?.toIntOrNull()?.let {
                // The comment is the field's full text at the moment Done is pressed. It may be
                // empty.
                adapter.onGiftChanged.invoke(
                    GiftProductRequest(
                        products = listOf(
                            GiftProduct(
                                productId = it,
                                giftWrapped = true,
                                department = customer.data?.type ?: "",
                                comment = giftBind.etNote.text.toString()
                            )
                        )
                    )
                )
            }
            true // consume.
        } else false
    }
}
