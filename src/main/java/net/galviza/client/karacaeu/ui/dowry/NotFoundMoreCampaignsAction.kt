/*
 * Opens the campaigns list from the dowry fragment through the project's safe navigation
 * extension, passing true as its only navigation argument.
 */
package net.galviza.client.karacaeu.ui.dowry

import app.altarex.di.CampaignsListFragmentDirections
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController

class NotFoundMoreCampaignsAction(private val fragment: DowryFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.safeNavigateFromNavController(
            directions = CampaignsListFragmentDirections(true)
        )
    }
}
