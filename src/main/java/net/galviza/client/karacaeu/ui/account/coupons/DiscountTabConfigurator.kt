package net.galviza.client.karacaeu.ui.account.coupons

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.galviza.client.karacaeu.R

/**
 * Names the coupon tabs of DiscountFragment: page 0 the active coupons (DiscountCoupons), page 1
 * the used or expired ones (DiscountCouponsPassive), as DiscountPagerAdapter orders them.
 */
class DiscountTabConfigurator(private val fragment: DiscountFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(if (position == 0) R.string.coupons_active else R.string.coupons_passive)
    }
}
