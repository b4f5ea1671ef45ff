/*
 * Turns a key-value entry into its picker label, using only its value.
 */
package net.galviza.client.karacaeu.ui.account.orders.returnn

import app.order.KeyValueEntry

internal object KeyValueLabelConverter : (KeyValueEntry) -> String {
    override fun invoke(reason: KeyValueEntry): String {
        return "${reason.value}"
    }
}
