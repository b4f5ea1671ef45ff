/*
 * Opens the campaign detail bottom sheet for the dowry held by the adapter's view model, built
 * from its title and description; if the view model has no dowry, nothing happens.
 */
package net.galviza.client.karacaeu.ui.dowry

import android.view.View
import androidx.navigation.findNavController
import config.AppConfig
import app.altarex.di.CampaignsDetailBottomSheetFragmentDirections

class DowryHeaderNavigator(private val holder: DowryAdapter) : Function1<View, Unit> {
    override fun invoke(view: View) {
        holder.viewModel.dowry?.let { dowry ->
            // Missing texts fall back to the app-wide default labels; without them nothing is opened
            val title = dowry.title ?: AppConfig.pendingBundleInfo?.first ?: return@let
            val description = dowry.description ?: AppConfig.pendingBundleInfo?.second ?: return@let
            val directions = CampaignsDetailBottomSheetFragmentDirections(
                title,
                description
            )
            // findNavController looks up the controller from the clicked view's hierarchy, so the
            // view must sit inside a navigation host or the call throws.
            view.findNavController().navigate(directions)
        }
    }
}
