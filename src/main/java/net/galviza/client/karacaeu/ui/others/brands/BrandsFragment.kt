/*
 * Shows the manufacturer list from BrandsViewModel and turns a tapped row into navigation to a
 * products screen. initStartRequest starts the load, the result comes back as UiState.OnData on
 * uiState (observed in onViewCreated), and it is handed to the adapter. onBindingInflated sets up
 * the list and its empty view beforehand.
 */
package net.galviza.client.karacaeu.ui.others.brands

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import app.databinding.EmptyListLayoutBinding
import net.galviza.client.karacaeu.R
import app.gift.Brand
import app.gift.Link
import app.gift.Param
import app.image.AlternatingItemDecoration
import vm.NavRouter
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import manufacturer.ManufacturerAdapter

@MenuItemId(menuItemId = R.id.brands)
@ToolbarConfig
class BrandsFragment : Hilt_BrandsFragment<EmptyListLayoutBinding, BrandsViewModel>() {

    override val viewModel: BrandsViewModel by viewModels { defaultViewModelProviderFactory }

    override val layoutId: Int = R.layout.fragment_brands

    /**
     * Created on first access, with the row-click callback bound to onItemClick.
     */
    val adapter: ManufacturerAdapter by lazy {
        ManufacturerAdapter(::onItemClick)
    }

    // Opens the product list filtered by the clicked brand
    private fun onItemClick(brand: Brand) {
        // A null id skips navigation; otherwise the id goes into Param as a string.
        brand.id?.toInt()?.let { id ->
            val param = Param(null, null, id.toString(), 0)
            val link = Link(params = param, type = "PRODUCTS")
            NavRouter.navigateByLinkType(binding.root, link, brand.name, altarexPref, requireActivity())
        }
    }

    override fun onBindingInflated() {
        // Reading the property makes the lazy viewModels delegate create the view model here.
        viewModel
        binding.executePendingBindings()
        val emptyImage: ImageView = binding.emptyView.findViewById(R.id.empty_image)
        Glide.with(this).load(R.drawable.logo_well).into(emptyImage)
        emptyView = binding.emptyView
        val itemDecoration = AlternatingItemDecoration(requireContext())
        binding.list.addItemDecoration(itemDecoration)
        binding.list.adapter = adapter
    }

    override fun initStartRequest() {
        viewModel.getManufacturers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. OnBrands is
        // ignored because this screen only loads manufacturers, and a null manufacturers list goes
        // to submitList unchanged.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BrandsViewModel.UiState.OnData -> { state.manufacturers.let(adapter::submitList) }
                is BrandsViewModel.UiState.OnBrands -> { }
            }
        }
    }

    companion object {
        const val defaultPosition: Int = 0
    }
}
