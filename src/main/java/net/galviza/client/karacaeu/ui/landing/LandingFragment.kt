package net.galviza.client.karacaeu.ui.landing

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.catalog.Product
import app.databinding.HomeTabsBinding
import app.databinding.LandingBinding
import app.observers.ObserverDispatcher
import app.observers2.LiveDataObserver
import dialogs.FragmentObserver
import net.galviza.client.karacaeu.R
import prefs.AppPreferences as KaracaPreferences
import wishlist.WishlistHelper

/**
 * Base of TopLandingFragment and OtherLandingPage: a sale or gift landing (fragment_landing_page)
 * listing the products of LandingViewModel.
 */
abstract class LandingFragment :
    Hilt_LandingFragment<LandingBinding, ViewDataBinding, Product, LandingViewModel>() {

    /** Set by the component's inject(LandingFragment), which sets no appPref. */
    lateinit var pref: KaracaPreferences
    lateinit var recommendationHelper: WishlistHelper

    override val layoutId: Int
        get() = R.layout.fragment_landing_page

    override fun getListLayoutId(): Int = R.layout.item_product

    fun getAppPrefs(): KaracaPreferences = pref

    override fun onCreate(savedInstanceState: Bundle?) {
        appPref = pref
        super.onCreate(savedInstanceState)
    }

    override fun onBindingInflated() {
        super.onBindingInflated()
        binding.setViewModel(viewModel)
        binding.recyclerView.adapter = adapter
        viewModel.loading.observe(this, ObserverDispatcher(this, 2))
        viewModel.state.observe(this, LiveDataObserver(this, 4))
        viewModel.visibleProducts.observe(this, FragmentObserver(this, 1))
    }

    /** The landing's category: the "id" of TopLandingDirections and of the landing_page destination. */
    override fun initStartRequest() {
        viewModel.getProductListingByCategoryId(arguments?.getString("id"))
    }

    override fun onBindItem(dataBinding: ViewDataBinding, item: Product, position: Int) {
        (dataBinding as HomeTabsBinding).setModel(item)
        dataBinding.executePendingBindings()
    }
}
