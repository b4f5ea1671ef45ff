/*
 * Shows a tab strip bound to a view pager: the pager gets an adapter built from this fragment, a
 * TabLayoutMediator links the pager to the tabs and uses DiscountTabConfigurator to set up each
 * tab, and only then is the base class's onViewCreated run.
 */
package net.galviza.client.karacaeu.ui.account.coupons

import app.observers2.DiscountPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBinding2
import net.galviza.client.karacaeu.R
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@AndroidEntryPoint
@ToolbarConfig(hasBrandMark = false)
@MenuItemId(menuItemId = R.id.menu_coupons)
class DiscountFragment : Hilt_DiscountFragment<TabPagerBinding2, DiscountCouponsViewModel>() {
    override val layoutId: Int = R.layout.fragment_discount
    /**
     * The Hilt-provided default factory builds the view model, scoped to this fragment.
     */
    override val viewModel: DiscountCouponsViewModel by viewModels(factoryProducer = { defaultViewModelProviderFactory })

    companion object {
        const val defaultTab = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = DiscountPagerAdapter(this)
        binding.pager.adapter = adapter
        // attach() links the tabs to the pager, which already has its adapter at this point.
        TabLayoutMediator(
            binding.tabs, binding.pager,
            DiscountTabConfigurator(this)
        ).attach()
        super.onViewCreated(view, savedInstanceState)
    }

}
