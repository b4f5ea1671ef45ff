/*
 * Shows brands in a Hilt-injected fragment whose toolbar and menu highlighting come from its
 * annotations. Its start request asks BrandsViewModel for brands with a null argument. Once the
 * view exists, the fragment sends each uiState value to a FragmentObserver bound to itself.
 */
package net.galviza.client.karacaeu.ui.brands

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.WebViewBinding
import app.ui.observers.FragmentObserver
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import dagger.hilt.android.AndroidEntryPoint
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.others.brands.BrandsViewModel

@AndroidEntryPoint
@ToolbarConfig(hasBrandMark = false, backDrawableId = R.drawable.go_back_icon)
@MenuItemId(menuItemId = R.id.navMarkaeu)
class BrandseuFragment : Hilt_BrandseuFragment<WebViewBinding, BrandsViewModel>() {

    private val viewModelDelegate by viewModels<BrandsViewModel> { defaultViewModelProviderFactory }
    /**
     * The base class reads viewModel, which the lazy delegate creates on first access and keeps
     * for this fragment.
     */
    override val viewModel: BrandsViewModel get() = viewModelDelegate

    override val layoutId: Int = R.layout.fragment_brands_eu

    override fun initStartRequest() {
        viewModel.getBrands(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed,
        // even if the fragment lives on.
        viewModel.uiState.observe(viewLifecycleOwner, FragmentObserver(this, 0))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
