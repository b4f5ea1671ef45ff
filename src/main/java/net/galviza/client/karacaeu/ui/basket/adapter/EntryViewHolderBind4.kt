/*
 * Forwards a click to the holder's listener as a product click for the entry captured at
 * construction; the clicked view is ignored.
 */
package net.galviza.client.karacaeu.ui.basket.adapter

import android.view.View
import app.cart.model.EntryEU

// Click handler created in [BasketItemAdapter.EntryViewHolder.bind]
class EntryViewHolderBind4(
    val holder: BasketItemAdapter.EntryViewHolder,
    val entry: EntryEU
) : (View) -> Unit  {
    override fun invoke(clickView: View) {
        holder.listener.onProductClick(entry)
    }
}
