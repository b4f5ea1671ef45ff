/*
 * Shows a list of brands and opens a product listing for the tapped brand. The view model's brand
 * state is observed on the view lifecycle, and each OnBrands value replaces the adapter's list
 * with the response's first-level subcategories. The adapter is built lazily once per fragment and
 * attached whenever the binding is inflated.
 */
package net.galviza.client.karacaeu.ui.others.brands_new

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import app.brands.list.BrandsAdapter
import net.galviza.client.karacaeu.base.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListBinding
import app.altarex.di.PlpDirections
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.ui.others.brands_new.BrandsNewViewModel.State

@ToolbarConfig(hasBrandMark = true)
@MenuItemId(menuItemId = R.id.brands)
@AndroidEntryPoint
class BrandsNewFragment : Hilt_BrandsNewFragment<ListBinding, BrandsNewViewModel>() {
  override val viewModel by viewModels<BrandsNewViewModel>()
  override val layoutId = R.layout.fragment_brands_new

  private val brandsAdapter by lazy {
    BrandsAdapter { brand ->
      brand.url?.let {
        // Keeps the part before the first "::", or the whole URL when there is none; for example
        // "shoes::12" becomes "shoes". A brand with a null URL ignores the tap.
        val withoutBrandClassCode = it.substringBefore("::", it)
        findNavController()
          .navigate(
            PlpDirections(
              brand.name,
              null,
              false,
              null,
              null,
              null,
              withoutBrandClassCode,
              "altarexScore",
              true
            )
          )
      }
    }
  }
  override fun setUpViewModelStateObservers() {
    // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
    observe(viewLifecycleOwner, viewModel.brandsState, ::onStateChanged)
  }

  override fun onBindingInflated() {
    binding.recyclerView.adapter = brandsAdapter
  }

  private fun onStateChanged(state: State) {
    when (state) {
      is State.OnBrands -> {
        brandsAdapter.submitList(state.brands.firstLevelSubCategories)
      }
    }
  }

  companion object {
    const val defaultIndex = 0
  }
}
