/*
 * Shows either the campaign list or the bundle list, chosen by the isCampaign navigation argument.
 * Two observers feed the view model's campaign state and bundle promotions into the lists. Taps on
 * the empty or content view run showErrorDialog, which swaps from the campaign list to the bundle
 * list once and reports the view model's current error.
 */
package net.galviza.client.karacaeu.ui.campaigns

import app.basket.ui.ViewStateObserver
import app.observers2.ObserverDispatcher
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import helper.BasketRequestFactory
import app.campaign.CampaignsListArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConfigListBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.campaigns.adapter.CampaignsListAdapter
import net.galviza.client.karacaeu.ui.campaigns.adapter.DowryBundleListAdapter
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@AndroidEntryPoint
@MenuItemId(R.id.menu_campaign_bundles)
@ToolbarConfig(hasBrandMark = false)
class CampaignsListFragment : Hilt_CampaignsListFragment<ConfigListBinding, CampaignsListViewModel>() {

    /**
     * The view model is tied to the hosting activity, so its LiveData outlives this fragment's
     * view.
     */
    override val viewModel: CampaignsListViewModel by activityViewModels(factoryProducer = { defaultViewModelProviderFactory })
    override val layoutId: Int = R.layout.fragment_campaigns_list
    private val navArgsLazy by navArgs<CampaignsListArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be MainNavHostActivity, or the cast throws ClassCastException.
        val activity = requireActivity() as MainNavHostActivity
        activity.setTitle(getString(R.string.campaigns_text))
        binding.topList.adapter = CampaignsListAdapter()
        binding.bottomList.adapter = DowryBundleListAdapter()
        binding.setVisible(navArgsLazy.isCampaign)
        // Exactly one list is visible: true shows topList, false shows bottomList.
        if (navArgsLazy.isCampaign) {
            binding.topList.isVisible = true
            binding.bottomList.isVisible = false
        } else {
            binding.topList.isVisible = false
            binding.bottomList.isVisible = true
        }
        // The lists are filled by the shared observers' cases for this screen; a tap on either
        // view goes through the error handler.
        viewModel.campaignsState.observe(viewLifecycleOwner, ViewStateObserver(this, 1))
        viewModel.bundlePromotions.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))

        binding.emptyView.setOnClickListener {
            showErrorDialog(this)
        }

        binding.contentView.setOnClickListener {
            showErrorDialog(this)
        }

    }

    companion object {
        /**
         * Acts only while bottomList is gone. Example: with isCampaign true, the first tap swaps
         * to bottomList and may show the dialog, and a second tap finds bottomList visible and
         * does nothing. With isCampaign false, bottomList is visible from the start, so taps never
         * act.
         */
        private fun showErrorDialog(fragment: CampaignsListFragment) {
            if (fragment.binding.bottomList.isGone) {
                fragment.binding.setVisible(false)
                fragment.binding.bottomList.isVisible = true
                fragment.binding.topList.isVisible = false
                // The lists are swapped even when the error holds null, but then no dialog
                // appears.
                if (fragment.viewModel.error.value != null) {
                    AltarexAlertDialog
                        .buildAlert(fragment.requireContext(), fragment.viewModel.error.value?.let {
                            // If this chain yields null, the generic unknown-error string is shown
                            // instead.
                            BasketRequestFactory.errorMessage(it, fragment.requireContext())
                        }
                            ?: fragment.resources.getString(R.string.error_unknown)) {
                            cancelable = false
                            // The accept button carries the dialog_cancel label, and the dialog
                            // has no title.
                            acceptText = context.getString(R.string.dialog_cancel)
                            title = null
                        }.show()
                }
            }
        }
    }
}
