/*
 * Routes one click to one of many screens, dialogs or views, choosing the action by the integer
 * type fixed at construction and casting target to the class that action needs. Each case does a
 * single job: load a stories view, dismiss or collapse a sheet, pop or navigate, fetch a guest
 * order, open the dialer, or clear a group of checkboxes. If type and the real class of target
 * disagree, the cast throws ClassCastException when the click happens, not when the listener is
 * built.
 */
package app.listeners2

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import app.databinding.AbstractDeliveryBinding
import app.databinding.CheckBoxFormBinding
import app.databinding.ItemListEmptyBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.navigation.fragment.NavHostFragment
import com.calbedex.android_sdk.ui.view.StoriesView
import com.seltanor.inappnotification.InAppNotificationFragment
import config.AppConfig
import app.altarex.di.LoginFragmentDirections
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.ui.account.orders.cancel.OrderCancelFragment
import net.galviza.client.karacaeu.ui.basket.DeliveryFragment
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog
import net.galviza.client.karacaeu.ui.game.GameHowToFragment
import net.galviza.client.karacaeu.ui.home.homev2.HomePageFragment
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment
import net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormFragment
import net.galviza.client.karacaeu.util.EventHelper

class DispatchClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any type outside 0 to 9, negatives included, falls to the checkbox branch.
        when (type) {
            0 -> { (target as StoriesView).load() }
            1 -> { InAppNotificationFragment.l(target as InAppNotificationFragment, view) }
            2 -> { (target as BottomSheetDialog).dismiss() }
            3 -> { (target as OrderCancelFragment).showQuantityPicker() }
            4 -> {
                // The binding is cast to reach sheetTotals; collapsing the sheet brings it back
                // down to its peek height.
                val binding = (target as DeliveryFragment).binding as AbstractDeliveryBinding
                BottomSheetBehavior.from(binding.sheetTotals).state = BottomSheetBehavior.STATE_COLLAPSED
            }
            5 -> { (target as FastDeliveryLocationDialog).viewModel.onLocationClick() }
            6 -> { NavHostFragment.findNavController(target as GameHowToFragment).popBackStack() }
            7 -> {
                val fragment = target as HomePageFragment
                // Both branches log the same game_interaction event after navigating; only the
                // destination differs, with login for logged-out users and the game home for
                // everyone else.
                if (!fragment.altarexPref.isLoggedIn()) {
                    fragment.safeNavigateFromNavController(LoginFragmentDirections(false, 2131362708, null))
                    EventHelper.tracker?.logEvent("game_interaction", bundleOf("method" to "play_game"))
                } else {
                    fragment.safeNavigateFromNavController(ActionOnlyNavDirections(R.id.gameHomeFragment))
                    EventHelper.tracker?.logEvent("game_interaction", bundleOf("method" to "play_game"))
                }
            }
            8 -> {
                val fragment = target as FenvoVoFragment
                val name = (fragment.binding as ItemListEmptyBinding).countryRow.inputEdit.text.toString()
                var order_no = (fragment.binding as ItemListEmptyBinding).addressBlock.inputEdit.text.toString()
                // The lookup runs only when both fields are non-empty; length is checked without
                // trimming, so a field holding a single space still counts as filled.
                if (name.length > 0 && order_no.length > 0) {
                    fragment.accountViewModel.getGuestOrder(name, order_no)
                }
            }
            9 -> {
                val fragment = target as TouchFormFragment
                // Only an exact match of "eng-site" picks the first number; every other site
                // value, including an empty one, picks the second.
                val number = if (AppConfig.site == "eng-site") "08000000001" else "08000000002"
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)))
            }
            else -> {
                val binding = target as CheckBoxFormBinding
                // This cast throws if the clicked view is not an AppCompatCheckBox; after it, all
                // six listed boxes are cleared, whichever one was clicked.
                view as AppCompatCheckBox
                binding.selectedCheckBox.isChecked = false
                binding.pinnedCheckBox.isChecked = false
                binding.activeCheckBox.isChecked = false
                binding.visibleCheckBox.isChecked = false
                binding.flagCheckBox.isChecked = false
                binding.enabledCheckBox.isChecked = false
            }
        }
    }
}
