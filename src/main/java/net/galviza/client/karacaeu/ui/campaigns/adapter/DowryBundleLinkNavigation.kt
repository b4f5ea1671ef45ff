/*
 * Click handler that fills in the uid of its bundle's campaign link, stores the title and
 * description in AppConfig, then opens the link through NavRouter.
 */
package net.galviza.client.karacaeu.ui.campaigns.adapter

import android.view.View
import promo.bundle.BundlePromotionDetail
import config.AppConfig
import vm.NavRouter

internal class DowryBundleLinkNavigation constructor(
  private val bundle: BundlePromotionDetail
) : (View) -> Unit {

  override fun invoke(view: View) {

    val _link = bundle.campaignLinks


    _link?.let{

      // Prefer the link's own bundle id, then the bundle's, else empty
      _link.uid = if (it.bundlePage?.bundleId != null) it.bundlePage!!.bundleId!!
                  else bundle.bundlePage?.bundleId ?: ""

      AppConfig.pendingBundleInfo = Pair(bundle.title,bundle.campaignDescription)
      NavRouter.Navigator.handleCmsLink(view,_link)
    }
  }

}
