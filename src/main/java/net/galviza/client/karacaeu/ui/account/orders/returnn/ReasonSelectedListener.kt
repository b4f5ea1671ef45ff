/*
 * Runs when a reason is picked in the return reason sheet. It stores the reason on the consignment
 * entry, mirrors its value into textData, recomputes the entry's selected flag, then rebinds the
 * entry and copies the flag into loading.
 */
package net.galviza.client.karacaeu.ui.account.orders.returnn

import app.model.ConsignmentEntry
import app.order.KeyValueEntry
import net.galviza.client.karacaeu.R

internal class ReasonSelectedListener(
    val consignmentEntry: ConsignmentEntry,
    val fragment: OrderReturnFragment,
) : (KeyValueEntry) -> Unit {
    override fun invoke(reason: KeyValueEntry) {
        consignmentEntry.selectedReason = reason

        fragment.viewModel.textData.value = reason.value

        // This check reads the reason text from textData, while the quantity picker checks
        // selectedReason. Both hold the same value right after the assignments above.
        consignmentEntry.selected =
            consignmentEntry.selectedQuantity != null
                    && fragment.viewModel.textData.value != null
                    && fragment.viewModel.textData.value != fragment.getString(R.string.select)

        fragment.binding.infoBinding.setOrderProduct(consignmentEntry)
        fragment.viewModel.loading.value = consignmentEntry.selected
    }
}
