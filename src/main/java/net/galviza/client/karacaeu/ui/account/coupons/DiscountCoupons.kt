/*
 * Shows the user's coupons in a list, using a view model scoped to this fragment. After inflation
 * it sets the title, attaches an empty adapter and routes each UiState to ScreenUpdateObserver. It
 * then scrolls the list to the top after a short delay.
 */
package net.galviza.client.karacaeu.ui.account.coupons

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCouponsBinding
import net.galviza.client.karacaeu.R
import app.observers2.ScreenUpdateObserver
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@MenuItemId(menuItemId = R.id.account_to_coupons)
@ToolbarConfig(hasBrandMark = false)
@AndroidEntryPoint
class DiscountCoupons : Hilt_DiscountCoupons<FragmentCouponsBinding, DiscountCouponsViewModel>() {

    lateinit var campHandler: Handler

    override val layoutId: Int = R.layout.fragment_discount_coupons

    /**
     * The viewModels delegate keeps the instance in this fragment's own store, so the coupon fetch
     * in its init block is tied to this fragment, not the activity.
     */
    override val viewModel: DiscountCouponsViewModel by viewModels { defaultViewModelProviderFactory }

    override fun onBindingInflated() {
        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.discount_coupons))

        binding.rvCoupon.adapter = DiscountCouponsAdapter()

        // Because the observer is bound to viewLifecycleOwner, updates stop when the view is
        // destroyed, and a new view receives the latest state again.
        viewModel.coupons.observe(viewLifecycleOwner) { screenUpdate(it) }

        campHandler = Handler(Looper.getMainLooper())
        // The scroll is posted on the main looper 100 ms later, so it runs after this method
        // returns and not during inflation.
        campHandler.postDelayed({ binding.rvCoupon.scrollToPosition(0) }, 100L)
    }

    /** Shows the coupons of a loaded state; the observer class holds this screen's list logic. */
    private fun screenUpdate(state: DiscountCouponsViewModel.UiState) = ScreenUpdateObserver(this, 0).onChanged(state)

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
