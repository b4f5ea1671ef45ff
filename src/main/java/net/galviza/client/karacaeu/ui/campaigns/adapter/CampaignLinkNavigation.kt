/*
 * Click handler that opens a campaign's CMS link through NavRouter, anchored on the view holder's
 * root view.
 */
package net.galviza.client.karacaeu.ui.campaigns.adapter

import android.view.View
import app.campaign2.CampaignResponseItem
import vm.NavRouter

internal class CampaignLinkNavigation constructor(
  private val campaign: CampaignResponseItem,
  private val binding:CampaignsListAdapter.CampaignViewHolder
) : (View) -> Unit {

  override fun invoke(view: View) {

    val link = campaign.links

    // A click does nothing when the campaign has no link or the link's uid is empty.
    if ((link != null && link.uid.length > 0)){
      NavRouter.Navigator.handleCmsLink(binding.binding.root,link)
    }
  }

}
