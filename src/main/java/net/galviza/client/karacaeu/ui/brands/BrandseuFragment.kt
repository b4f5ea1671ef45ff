package net.galviza.client.karacaeu.ui.brands

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import dagger.hilt.android.AndroidEntryPoint
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.ui.others.brands.BrandsViewModel

@AndroidEntryPoint
@ToolbarConfig(hasBrandMark = false, backDrawableId = R.drawable.go_back_icon)
@MenuItemId(menuItemId = R.id.navMarkaeu)
class BrandseuFragment : BaseViewModelFragment<BaseViewModelFragment.BaseViewModelFragmentBinding, BrandsViewModel, BrandsViewModel.UIState>() {

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not the
     * fragment itself.
     */
    private val viewModelDelegate by viewModels<BrandsViewModel> { defaultViewModelProviderFactory }
    override val viewModel: BrandsViewModel get() = viewModelDelegate

    override val layoutId: Int = R.layout.fragment_brands

    override fun initStartRequest() {
        viewModel.getBrands(state = BaseViewModel.StateType.DEFAULT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is not added twice after the view is recreated.
        viewModel.state9.observe(viewLifecycleOwner, Observer { provideStateObserver(it) })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
