/*
 * Rebuilds the product filter panel each time the shared list view model reports a product
 * response. The panel is cleared, then each facet gets a section: the binding cached in
 * filterLayout.filterItems is reused, or a new one is inflated, wired for clicks and cached. Each
 * section's count, values and expanded height are then refreshed from its facet.
 * viewModel.isFilterReady is false during the rebuild and true after it. The second button clears
 * the held response, reloads products and goes back; the first button only goes back.
 */
package net.galviza.client.karacaeu.ui.productList.productFilter

import productfilter.FilterItemBinder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.navGraphViewModels
import net.galviza.client.karacaeu.base.extension.observe
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FilterButtonsBinding
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import productsearch.FacetValue as Value
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel
import toolbar.ToolbarConfig

@ToolbarConfig(backDrawableId = 2131231117, hasBrandMark = false)
class ProductFilterFragment :
    Hilt_ProductFilterFragment<FilterButtonsBinding, ProductListViewModel>() {

    companion object {
        const val initialPosition = 0
    }

    override val layoutId: Int = 2131558654

    /**
     * navGraphViewModels scopes the view model to that navigation graph, so this screen reads the
     * same productResponse and filter state as the other destinations in the graph.
     */
    override val viewModel: ProductListViewModel by navGraphViewModels(2131363279) {
        defaultViewModelProviderFactory
    }

    override fun setUpViewModelStateObservers() {
        observe(this, viewModel.viewEvents, ::onStateChanged)
    }

    private fun onStateChanged(state: ProductListViewModel.ViewEvent) {
        if (state is ProductListViewModel.ViewEvent.OnProductResponse) {
            // Cached section roots are added again below, and addView on a view that already has a
            // parent throws, so the container must be emptied first.
            binding.filterLayout.removeAllViews()
            val filterLayout = binding.filterLayout
            val filters = viewModel.productResponse?.facets
            Log.e("Filter : updateFilterItem", " called")
            viewModel.isFilterReady = false
            filters?.forEach { filter ->
                Log.e("Filter : updateFilterItem", "filter for each called")
                // A facet whose name matches selectedFilterKey is forced open; this line never
                // collapses a facet.
                if (filterLayout.selectedFilterKey == filter.name) {
                    filter.expanded = true
                }
                // Each filter section is inflated once and reused from the cache afterwards
                var itemBinding = filterLayout.filterItems[filter]
                if (itemBinding == null) {
                    val view = filterLayout.layoutInflater.inflate(2131558702, null)
                    itemBinding = DataBindingUtil.bind(view)
                    itemBinding!!.valueText.setSafeOnClickListener {
                        itemBinding?.item?.let { facet -> viewModel.removeFilter(facet) }
                    }
                    val recyclerViewItems = itemBinding.recyclerView
                    itemBinding.labelText.setSafeOnClickListener {
                        // Flips the stored flag before animating, so the next rebuild keeps the
                        // section in the state the user chose.
                        filter.expanded = !filter.expanded
                        filterLayout.animateRecyclerHeight(recyclerViewItems, filter.expanded, true)
                    }
                    filterLayout.filterItems[filter] = itemBinding
                    recyclerViewItems.adapter = FilterItemBinder(filterLayout, viewModel, filter)
                    filterLayout.addView(view)
                } else {
                    filterLayout.addView(itemBinding.root)
                }
                // For values with selected flags true, false, true the count is 2, so the badge
                // shows "2"; a count of 0 hides it.
                val selectedCount = filter.values.filter { it.selected }.size
                val textRemoveFilter: TextView = itemBinding!!.valueText
                textRemoveFilter.text = selectedCount.toString()
                textRemoveFilter.visibility = if (selectedCount > 0) View.VISIBLE else View.GONE
                itemBinding.setItem(filter)
                (itemBinding.recyclerView?.adapter as BaseAdapter<*, Value>).setItems(filter.values)
                val recyclerViewItems = itemBinding.recyclerView
                val isExpanded = filter.expanded
                // Runs on every rebuild, so reused sections match their facet's current expanded
                // flag.
                filterLayout.animateRecyclerHeight(recyclerViewItems, isExpanded, isExpanded)
                // Facets with no values stay cached and in the layout, but hidden.
                itemBinding.root.visibility = if (filter.values.isEmpty()) View.GONE else View.VISIBLE
            }
            viewModel.isFilterReady = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.secondButton.setSafeOnClickListener {
            // The held response is cleared before the reload is requested.
            viewModel.productResponse =  null
            // With an empty search query, the overload without a query is called.
            if (viewModel.searchQuery.isNotEmpty()) {
                viewModel.refreshProducts(viewModel.searchQuery, isSortFirst = viewModel.isSortFirst)
            } else {
                viewModel.refreshProducts(isSortFirst = viewModel.isSortFirst)
            }
            NavHostFragment.findNavController(this).popBackStack()
        }

        binding.firstButton.setSafeOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }


}
