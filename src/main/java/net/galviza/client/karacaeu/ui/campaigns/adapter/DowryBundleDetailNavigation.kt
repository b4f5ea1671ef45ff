/*
 * Click handler that navigates to the same campaign detail destination used for campaigns, passing
 * the bundle's campaign description and title; each instance is bound to one bundle.
 */
package net.galviza.client.karacaeu.ui.campaigns.adapter

import android.view.View
import androidx.navigation.findNavController
import promo.bundle.BundlePromotionDetail
import app.altarex.di.CampaignsDetailFragmentDirections as ActionCampaignsListFragmentToCampaignDetailIam

internal class DowryBundleDetailNavigation constructor(
  private val bundle: BundlePromotionDetail
) : (View) -> Unit {
  override fun invoke(it: View) {

    val direction =
      ActionCampaignsListFragmentToCampaignDetailIam(bundle.campaignDescription,bundle.title)

    it.findNavController().navigate(direction)

  }
}
