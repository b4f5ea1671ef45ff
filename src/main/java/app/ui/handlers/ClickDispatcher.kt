/*
 * Turns one View.OnClickListener into several screens' click behaviour: kind picks the branch, and
 * target is the object that branch acts on. Each branch casts target to the type it expects, so a
 * kind paired with the wrong target throws ClassCastException when the view is clicked. Any kind
 * outside 0 to 5 falls to the checkbox-form branch.
 */
package app.ui.handlers

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.basket.ui.EntryBottomSheet
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CheckBoxFormBinding
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailFragment
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment
import net.galviza.client.karacaeu.ui.basket.DeliveryFragment
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog
import net.galviza.client.karacaeu.ui.others.faq.FaqAdapter

// Shared click listener; kind selects which screen's handler runs for target.
class ClickDispatcher(val target: Any, val kind: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val b = target as OrderDetailFragment
                b.viewModel.apply {
                    // Runs only when orderId is set; the cargo-details state gets the first
                    // consignment, or null when orderDetail or its consignments is null or the
                    // list is empty.
                    if (orderId != null) {
                        uiState.value =
                            OrderDetailViewModel.OrderDetailState.OnCargoDetails(
                                orderDetail?.consignments?.let { it.firstOrNull() }
                            )
                    }
                }
            }

            1 -> {
                val b = target as CheckoutFragment
                // Passes the fragment to the handler on the fragment's companion.
                CheckoutFragment.handleClick(b)
            }
            2 -> {
                val b = target as DeliveryFragment
                DeliveryFragment.toggleTotalsSheet(b)
            }
            3 -> {
                val b = target as EntryBottomSheet
                // Dismisses first and then passes the entry and the clicked view's id, so the
                // callback can tell which control was pressed.
                b.dismiss()
                b.onItemAction.invoke(b.entry, v.id)
            }
            4 -> {
                val b = target as FastDeliveryLocationDialog
                val prefs = b.altarexPref
                // Clears the stored district and city selection by writing empty strings.
                prefs.putString("fast_delivery_district_id", "")
                prefs.putString("fast_delivery_district_name", "")
                prefs.putString("fast_delivery_city_name", "")
                // Sets the result flag in the previous back-stack entry's saved state; if there is
                // no previous entry, the safe calls skip it.
                NavHostFragment.findNavController(b).previousBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
                    "fast_delivery_result_state_key")?.value = true
                b.dismiss()
            }
            5 -> {
                val b = target as FaqAdapter.FaqViewHolder
                // A visible web view marks the row as expanded, so this collapses it and rotates
                // the icon back to 0 over 200 ms.
                if (b.binding.webView.visibility == View.VISIBLE) {
                    b.binding.iconView.animate().setDuration(200L).rotation(0f)
                    b.binding.divider.visibility = View.INVISIBLE
                    b.binding.webView.visibility = View.GONE
                } else {
                    // Reports the click with the current adapter position before showing and
                    // reloading the web view.
                    b.onItemClick(b.adapterPosition)
                    b.binding.iconView.animate().setDuration(200L).rotation(180f)
                    b.binding.divider.visibility = View.VISIBLE
                    b.binding.webView.visibility = View.VISIBLE
                    b.binding.webView.reload()
                }
            }
            else -> {
                val b = target as CheckBoxFormBinding
                (v as AppCompatCheckBox).apply {
                    b.lockCheckBox.isChecked = false
                    b.pinnedCheckBox.isChecked = false
                    b.activeCheckBox.isChecked = false
                    b.selectedCheckBox.isChecked = false
                    b.visibleCheckBox.isChecked = false
                    b.enabledCheckBox.isChecked = false
                }
            }
        }
    }
}
