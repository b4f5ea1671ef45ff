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
class BrandsNewFragment : BaseFragment<ListBinding>() {
  private val viewModel by viewModels<BrandsNewViewModel>()
  private val layoutId = R.layout.list

  /**
   * Created lazily once per fragment, so the same adapter is reattached when the view is
   * re-inflated.
   */
  private val brandsAdapter by lazy {
    BrandsAdapter { brand ->
      brand.url?.let {
        // If the url has no "::", the whole url is used; otherwise only the part before the first
        // "::" is kept, e.g. "abc::12" gives "abc".
        val withoutBrandClassCode = it.substringBefore("::", it)
        findNavController()
          .navigate(
            PlpDirections(
              query = brand.name,
              categoryUrl = null,
              fromCampaign = false,
              natural = null,
              category = null,
              sort = null,
              brandFilter = withoutBrandClassCode,
              sortType = "altarexScore",
              navigationFromBrands = true
            )
          )
      }
    }
  }
  override fun setUpViewModelStateObservers() {
    observe(viewLifecycleOwner, viewModel.state, ::onStateChanged)
  }

  override fun getLayoutResId(): Int = layoutId

  override fun onBindingInflated() {
    binding.recyclerView.adapter = brandsAdapter
  }

  override fun getViewModel(): BaseViewModel = viewModel

  private fun onStateChanged(state: State) {
    when (state) {
      is State.OnBrands -> {
        // Only first-level subcategories are shown; deeper levels in the response are not listed.
        brandsAdapter.submitList(state.brands.firstLevelSubCategories)
      }
    }
  }

  companion object {
    const val defaultIndex = 0
  }
}
