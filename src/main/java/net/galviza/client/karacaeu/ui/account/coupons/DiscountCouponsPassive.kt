/*
 * Shows the same coupon list as DiscountCoupons, but takes its view model from activityViewModels.
 * That instance is shared with any fragment of the host activity that requests it the same way, so
 * its one coupon fetch serves them all. States are handed to LiveDataObserver instead.
 */
package net.galviza.client.karacaeu.ui.account.coupons

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCouponsBinding
import net.galviza.client.karacaeu.R
import app.observers2.LiveDataObserver
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@MenuItemId(menuItemId = R.id.account_to_coupons)
@ToolbarConfig(hasBrandMark = false)
@AndroidEntryPoint
class DiscountCouponsPassive : Hilt_DiscountCouponsPassive<FragmentCouponsBinding, DiscountCouponsViewModel>() {

    lateinit var campHandler: Handler

    override val layoutId: Int = R.layout.fragment_discount_coupons

    /**
     * The activity-scoped store outlives this fragment, so returning to the screen reuses the
     * loaded list rather than fetching again.
     */
    override val viewModel: DiscountCouponsViewModel by activityViewModels { defaultViewModelProviderFactory }

    override fun onBindingInflated() {
        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.discount_coupons))

        binding.rvCoupon.adapter = DiscountCouponsAdapter()

        // A new view observing the shared LiveData gets the last coupon list at once if one was
        // already loaded.
        viewModel.coupons.observe(viewLifecycleOwner) { screenUpdate(it) }

        campHandler = Handler(Looper.getMainLooper())
        // The scroll is posted 100 ms later on the main looper, so it runs after binding setup has
        // finished.
        campHandler.postDelayed({ binding.rvCoupon.scrollToPosition(0) }, 100L)
    }

    /** Shows the coupons of a loaded state; the observer class holds this screen's list logic. */
    private fun screenUpdate(state: DiscountCouponsViewModel.UiState) = LiveDataObserver(this, 0).onChanged(state)

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
