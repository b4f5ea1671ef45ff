/*
 * Handles a click by switching on an integer code and casting the stored target to the type that
 * code expects. Codes 0, 1 and 6 dismiss dialogs, 2 collapses the basket totals sheet, 3 delegates
 * to DeliveryFragment, and 4 forwards the holder's adapter position. Code 5 starts a fast-delivery
 * location update, and 7 and 8 replace the current screen through navigation. Any other code
 * unchecks every box in a checkbox form.
 */
package app.ui.listeners2

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.databinding.BasketBinding
import app.databinding.CheckBoxFormBinding
import app.ui.address.StringListAdapter
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.ui.account.orders.CargoTrackingDialog
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment
import net.galviza.client.karacaeu.ui.basket.DeliveryFragment
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog
import net.galviza.client.karacaeu.ui.dialog.SaveAddressRequest
import net.galviza.client.karacaeu.ui.game.GameFreeWebViewFragment
import net.galviza.client.karacaeu.ui.main.DeeplinkCountryChangeFragment

/** Click listener shared by several screens; [action] selects what is done with [target]. */
public final class ActionClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The target must match the type its code expects. A mismatch throws ClassCastException
        // only when the click occurs.
        when (this.action) {
            0 -> (this.target as BottomSheetDialog).dismiss()
            1 -> (this.target as CargoTrackingDialog).dismiss()
            2 -> (this.target as CheckoutFragment).let {
                BottomSheetBehavior.from((it.binding as BasketBinding).sheetTotals).setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
            3 -> DeliveryFragment.toggleTotalsSheet(this.target as DeliveryFragment)
            4 -> (this.target as StringListAdapter.StringViewHolder).let {
                // getAdapterPosition returns -1 when the holder is not bound to a position, and
                // such clicks are ignored.
                if (it.getAdapterPosition() > -1) {
                    it.listener.invoke(Integer.valueOf(it.getAdapterPosition()))
                }
            }
            5 -> (this.target as FastDeliveryLocationDialog).viewModel.run {
                // The city name, district name and city id must all be present. If any is null,
                // the click returns without sending a request.
                val name = this.selectedCity.value?.name ?: return
                val districtName = this.districtsLiveData.value?.name ?: return
                val cityId = this.districtsLiveData.value?.cityId ?: return
                // Each value the update flow emits is handled by SaveAddressRequest, and
                // collection runs in viewModelScope, so it stops when the view model is cleared.
                dataManager.updateFastDeliveryLocation(cityId).onEach(
                    SaveAddressRequest(BaseViewModel.StateType.DEFAULT, this, BaseViewModel.RequestType.INIT, null, this, name, districtName, cityId)
                ).launchIn(this.viewModelScope)
            }
            6 -> {
                val it2 = this.target as AlertDialog
                it2.dismiss()
            }
            7 -> (this.target as GameFreeWebViewFragment).let {
                val controller = androidx.navigation.fragment.NavHostFragment.findNavController(it)
                // The web view fragment is popped before gameFragment is pushed, so pressing back
                // does not return to it.
                controller.popBackStack()
                controller.navigate(ActionOnlyNavDirections(R.id.gameFragment))
            }
            8 -> {
                val it3 = this.target as DeeplinkCountryChangeFragment
                // The stored city name is cleared before moving to the language screen.
                it3.altarexPref.clearCityName(null)
                it3.findNavController().popBackStack()
                it3.findNavController().navigate(R.id.languageFragment)
            }
            else -> {
                // This branch covers every code outside 0–8, and the click must come from a
                // checkbox for the cast below.
                val it4 = this.target as CheckBoxFormBinding
                val box = v as AppCompatCheckBox
                // All six boxes are unchecked, including the one that was clicked.
                it4.lockCheckBox.isChecked = false
                it4.pinnedCheckBox.isChecked = false
                it4.activeCheckBox.isChecked = false
                it4.selectedCheckBox.isChecked = false
                it4.flagCheckBox.isChecked = false
                it4.enabledCheckBox.isChecked = false
            }
        }
    }
}
