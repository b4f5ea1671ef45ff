/*
 * Shows a bottom sheet with a text input and applies a coupon through the BasketViewModel shared
 * with the host activity. A coupon passed in the navigation arguments takes priority over anything
 * typed. The sheet pops itself off the back stack after a submit or a tap on the hint text.
 */
package net.galviza.client.karacaeu.ui.coupon

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.coupon3.CouponDefineSheetArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InputFormBinding2 as InputFormBinding

import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.basket.BasketViewModel

@AndroidEntryPoint
class CouponDefineSheet : Hilt_CouponDefineSheet<InputFormBinding, BasketViewModel>() {

    override val layoutId = R.layout.sheet_coupon_define

    /**
     * Activity scope means this is the same BasketViewModel instance as the other fragments in the
     * host activity, so the applied coupon is visible to them.
     */
    override val viewModel: BasketViewModel by activityViewModels()

    private val navArgs : CouponDefineSheetArgs by navArgs()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the hint text closes the sheet without applying anything.
        binding.hintText.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.submitButton.setOnClickListener {
            // A non-empty coupon argument is reapplied as OLD_COUPON and the typed text is
            // ignored. A null or empty argument sends the typed text as COUPON.
            if(navArgs.coupon.isNullOrEmpty())
                viewModel.applyCoupon(binding.inputField.text.toString(), ApplyCouponAction.COUPON)
            else
                viewModel.applyCoupon(navArgs.coupon,ApplyCouponAction.OLD_COUPON)

            // The sheet closes as soon as applyCoupon returns and does not wait for any result.
            findNavController().navigateUp()
        }

    }
}
