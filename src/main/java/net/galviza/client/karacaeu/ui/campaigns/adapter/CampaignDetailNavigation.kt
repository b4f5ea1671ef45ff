/*
 * Click handler that navigates through the view's NavController to the campaign detail
 * destination, passing the campaign's description and title as arguments; each instance is bound
 * to one campaign.
 */
package net.galviza.client.karacaeu.ui.campaigns.adapter

import android.view.View
import androidx.navigation.findNavController
import app.campaign2.CampaignResponseItem
import app.altarex.di.CampaignsDetailFragmentDirections as ActionCampaignsListFragmentToCampaignDetailIam

internal class CampaignDetailNavigation constructor(
  private val campaign: CampaignResponseItem
) : (View) -> Unit {
  override fun invoke(it: View) {

    val direction =
      ActionCampaignsListFragmentToCampaignDetailIam(campaign.description,campaign.title)

    it.findNavController().navigate(direction)

  }
}
