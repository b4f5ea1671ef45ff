/*
 * Sets up the dowry screen's alert dialog so it cannot be cancelled, and gives its accept button
 * the "more campaigns" text and the action that opens the campaigns list.
 */
package net.galviza.client.karacaeu.ui.dowry

import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog

class NotFoundDialogConfigurator(private val fragment: DowryFragment) : Function1<AltarexAlertDialog.Builder, Unit> {
    override fun invoke(builder: AltarexAlertDialog.Builder) {
        builder.apply {
            cancelable = false
            acceptText = fragment.getString(R.string.more_campaigns)
            onAccept = NotFoundMoreCampaignsAction(fragment)
        }
    }
}
