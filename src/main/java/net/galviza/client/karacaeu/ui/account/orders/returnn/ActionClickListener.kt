/*
 * Routes one shared click handler to several screens: the integer given at construction picks a
 * branch, and that branch casts the target to the one type it expects before acting on it. Branch
 * 0 opens a return-reason picker for the order product held in the return screen's binding.
 * Branches 1 to 6 each do a single step: checkout, dismissing a sheet or dialog, leaving the game,
 * or saving a language choice. Any other id clears a check-box form. A target whose type does not
 * match its id makes the cast throw ClassCastException.
 */
package net.galviza.client.karacaeu.ui.account.orders.returnn

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.basket.ui.EntryBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.CheckBoxFormBinding
import app.databinding.OrderReturnBinding2
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment
import net.galviza.client.karacaeu.ui.basket.address.AddressSelectorSheet
import net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailBottomSheetFragment
import net.galviza.client.karacaeu.ui.game.GameHomeFragment
import net.galviza.client.karacaeu.ui.settings.ChooseLanguageSettingsFragment
import net.galviza.client.karacaeu.util.EventHelper

/**
 * Shared click listener; [actionId] selects which action runs on [target].
 */
class ActionClickListener(val target: Any, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val fragment = (target as OrderReturnFragment)
                val prev =
                    (fragment.binding as OrderReturnBinding2).infoBinding.mOrderProduct ?: return
                // When the view model holds no reasons, the sheet gets an empty list rather than
                // null.
                val sheet = AddressSelectorSheet(
                    fragment.requireContext(),
                    fragment.getString(net.galviza.client.karacaeu.R.string.return_reason),
                    fragment.viewModel.returnReasons?.returnReasons?.entry?.toList().orEmpty(),
                    KeyValueLabelConverter,
                    ReasonSelectedListener(prev, fragment)
                )
                sheet.setContentView(net.galviza.client.karacaeu.R.layout.item_address_selector_sheet)
                sheet.show()
            }
            1 -> CheckoutFragment.onCheckoutClick((target as CheckoutFragment))
            2 -> (target as EntryBottomSheet).dismiss()
            3 -> (target as CampaignsDetailBottomSheetFragment).dialog?.dismiss()
            // The exit event is logged through also, so it is sent whatever popBackStack returns,
            // even when nothing was popped.
            4 -> (target as GameHomeFragment).findNavController().popBackStack().also {
                EventHelper.tracker?.logEvent("game_interaction", bundleOf("method" to "game_exit"))
            }
            5 -> (target as BottomSheetDialog).dismiss()
            6 -> (target as ChooseLanguageSettingsFragment).viewModel.saveSelection()
            else -> {
                // Every id outside 0 to 6, such as 7 or -1, lands here, so the target must then be
                // a CheckBoxFormBinding.
                val form = target as CheckBoxFormBinding

                (view as AppCompatCheckBox).run {
                    // Unchecks all six boxes of the form, whichever box was clicked.
                    form.lockCheckBox.isChecked = false
                    form.selectedCheckBox.isChecked = false
                    form.activeCheckBox.isChecked = false
                    form.visibleCheckBox.isChecked = false
                    form.flagCheckBox.isChecked = false
                    form.enabledCheckBox.isChecked = false
                }
            }
        }
    }
}
