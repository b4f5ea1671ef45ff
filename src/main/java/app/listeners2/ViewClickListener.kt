/*
 * Sends one click to one of several screens, choosing the case by the integer type fixed at
 * construction and casting target to the class that case needs. The cases close an activity or
 * dialog, pass the click to a fragment's own handler, start a game or ask for consent first,
 * trigger another view's click, save a language choice, or clear a group of checkboxes. Any type
 * that matches no case, negatives included, goes to the checkbox branch.
 */
package app.listeners2

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.basket.ui.EntryBottomSheet
import app.databinding.ProductDetailBinding6
import app.databinding.CheckBoxFormBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calbedex.android_sdk.ui.view.WebViewActivity
import net.galviza.client.karacaeu.ui.account.orders.returnn.OrderReturnFragment
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment
import net.galviza.client.karacaeu.ui.game.GameHomeFragment
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment
import net.galviza.client.karacaeu.ui.settings.ChooseLanguageSettingsFragment

class ViewClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> { (target as WebViewActivity).finish() }
            1 -> { OrderReturnFragment.showQuantitySelector(target as OrderReturnFragment) }
            2 -> { CheckoutFragment.handleClick(target as CheckoutFragment) }
            3 -> {
                val sheet = target as EntryBottomSheet
                // The sheet is dismissed first, then the action is reported with its entry and the
                // clicked view's id, so buttons sharing this listener are told apart by id.
                sheet.dismiss()
                sheet.onItemAction(sheet.entry, view.id)
            }
            4 -> {
                val fragment = target as GameHomeFragment
                // The dialog appears only when no consent value is stored and the game_competition
                // preference is true, which defaults to false when missing; for example, a stored
                // consent or an absent flag goes straight to startGame.
                if (fragment.viewModel.contestConsent.value == null &&
                    fragment.appPref.getBoolean("game_competition", false)) {
                    fragment.showDialog()
                } else {
                    fragment.startGame()
                }
            }
            5 -> { (target as BottomSheetDialog).dismiss() }
            // Clicking returnText from code runs its own click listener as if the user had tapped
            // it.
            6 -> { ((target as ProductDetailFragment).binding as ProductDetailBinding6).returnText.performClick() }
            7 -> { (target as ChooseLanguageSettingsFragment).viewModel.saveSelection() }
            else -> {
                val binding = target as CheckBoxFormBinding
                // This cast throws if the clicked view is not an AppCompatCheckBox; after it, all
                // six listed boxes are unchecked, whichever one was clicked.
                view as AppCompatCheckBox
                binding.lockCheckBox.isChecked = false
                binding.selectedCheckBox.isChecked = false
                binding.pinnedCheckBox.isChecked = false
                binding.visibleCheckBox.isChecked = false
                binding.flagCheckBox.isChecked = false
                binding.enabledCheckBox.isChecked = false
            }
        }
    }
}
