/*
 * Shows a two-column grid of products for a main category, manufacturer or search query, with
 * category tabs, a banner strip, a sort sheet and a link to filtering. The view model pushes
 * ViewEvents that onStateChanged turns into visibility changes, rebuilt tabs and banners, and a
 * new item list for the shared adapter. onBindItem then fills each product cell, picking at most
 * one top and one bottom badge from the sorted badge list. Scrolling near the end asks the view
 * model for the next page, guarded by its loadingMore flag. The sort sheet's adapter is handed the
 * same eventFlow this fragment observes.
 */
package net.galviza.client.karacaeu.ui.productList

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.view.setPadding
import androidx.fragment.app.activityViewModels
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import productsearch.ProductListResponse
import com.bumptech.glide.C
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import net.galviza.client.karacaeu.base.extension.observe
import com.pelteno.insider.Insider
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeTabsBinding
import app.databinding.ProductListBinding3
import app.altarex.di.ProductDetailDirections
import app.basket.note.SelectionClickListener
import app.basket.ui.FragmentObserver
import app.observers.ObserverDispatcher
import app.forms.FormUtils
import kotlin.math.roundToInt as toRoundedInt
import javax.inject.Inject
import app.navigation.productlist.BadgeComparator
import app.navigation.productlist.ProductListCheckedChangeListener
import app.navigation.productlist.ProductListFragmentArgs
import app.navigation.productlist.ActionProductListFragmentToProductFilterFragment
import app.navigation.productlist.ProductListItemAdapter
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.util.SortOptionAdapter
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.data.model.uimodel.product.Badge
import net.galviza.client.karacaeu.ui.main.MainNavHostViewModel
import app.catalog.Banner
import app.catalog.Product
import app.catalog.SortOption as Sort
import net.galviza.client.karacaeu.util.EventHelper
import toolbar.ToolbarConfig
import wishlist.WishlistHelper

/**
 * The fragment is its own tab listener, and it detaches itself while the tab row is rebuilt so
 * that rebuilding does not count as a user choice.
 */
@AndroidEntryPoint
@ToolbarConfig(hasBrandMark = false, menuId = R.menu.menu_full, backDrawableId = R.drawable.ic_arrow_back_black)
class ProductListFragment: Hilt_ProductListFragment<ProductListBinding3, ViewDataBinding, Any, ProductListViewModel>() ,
    TabLayout.OnTabSelectedListener{

    override val layoutId: Int
        get() = R.layout.fragment_product_list
    override fun getListLayoutId(): Int = R.layout.item_product
    /**
     * Scoped to the product_list_graph back stack entry, so destinations in that graph share one
     * instance and its productResponse outlives this fragment's view.
     */
    override val viewModel by navGraphViewModels<ProductListViewModel> (R.id.product_list_graph) { defaultViewModelProviderFactory }
    /** The activity's view model, shared with the shell; its app config is bound to the layout. */
    private val mainViewModel by activityViewModels<MainNavHostViewModel> { defaultViewModelProviderFactory }

    /**
     * The adapter must hold Product items in HomeTabsBinding cells; any other type makes the casts
     * below throw ClassCastException.
     */
    override fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {
        binding as HomeTabsBinding
        val product = item as Product

        FormUtils.setupTabs(binding)
        (binding.viewPager.adapter as? ProductThumbImageAdapter)?.setProduct(product)
        // Set only once per binding, so a recycled cell keeps the helper it already has.
        if (binding.tabItem == null) {
            binding.setTabItem(wishlistHelper)
        }
        // The wishlist flag is read again on every bind and before setModel, so the cell shows the
        // current state; the wishStatus observer rebinds every cell to pick up changes.
        product.wishlistStatus = wishlistHelper.isInWishlist(product.code)

        binding.setModel(product)
        // True only when the list is non-empty and at least one badge has discount == true; a null
        // or empty list gives null, which selects 14sp. For example, badges [A(discount=false),
        // B(discount=true)] give true and 12sp.
        val discountMode = product.badges?.takeIf { it.isNotEmpty() }?.any { it.discount == true }
        binding.hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (discountMode == true) {
            12F
        } else {
            14F
        })
        // Sorting comes first, so "first top" and "first bottom" follow BadgeComparator order.
        // When badges is null, this whole block is skipped.
        product.badges?.sortedWith(BadgeComparator<Badge>())?.apply {
            val topBadges = mutableListOf<Badge>()
            val bottomBadges = mutableListOf<Badge>()

            forEach {
                // Only the exact string "TOP" goes to the top slot; every other location,
                // including null, counts as bottom.
                if (it.location == "TOP") {
                    topBadges.add(it)
                } else {
                    bottomBadges.add(it)
                }
            }

            // The top slot takes the first entry of topBadges and the bottom slot the first entry
            // of bottomBadges; a slot stays hidden when there is no entry for it.
            val topBadge = topBadges.getOrNull(0)
            val bottomBadge = bottomBadges.getOrNull(0)

            // A discount badge gets the rounded gray background, 6dp padding and 15sp text;
            // otherwise it gets plain white, no padding and 13sp. bindBadge runs afterwards and
            // may tint the background and recolour the text.
            if (topBadge?.discount == true) {
                binding.badgeView.setBackgroundResource(R.drawable.bg_rounded_gray)

                binding.badgeView.setPadding(dp6Px.toRoundedInt())
                binding.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            } else {
                binding.badgeView.background = ColorDrawable(Color.WHITE)

                binding.badgeView.setPadding(0)
                binding.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            }

            bindBadge(topBadge, binding.badgeView)

            // Same styling rule as the top slot, applied to the bottom label.
            if (bottomBadge?.discount == true) {
                binding.labelView.setBackgroundResource(R.drawable.bg_rounded_gray)

                binding.labelView.setPadding(dp6Px.toRoundedInt())
                binding.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            } else {
                binding.labelView.background = ColorDrawable(Color.WHITE)

                binding.labelView.setPadding(0)
                binding.labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            }


            bindBadge(bottomBadge, binding.labelView)

            binding.dateView.setTextColor(resources.getColor(R.color.white, null))
        }

        // The click listener is replaced on every bind, so it always refers to the product now in
        // this cell.
        binding.iconView.setOnClickListener(SelectionClickListener(this, product, 2))
        // A selection event is logged each time a cell is bound, together with its adapter
        // position.
        EventHelper.events.logSelectProductListItem(product, position)
    }

    @Inject
    lateinit var wishlistHelper: WishlistHelper
    /**
     * Six density-independent pixels converted to raw pixels at first use, which needs the
     * fragment to be attached. At density 2.75 this gives 16.5, which roundToInt turns into 17.
     */
    private val dp6Px by lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6F, resources.displayMetrics) }

    /**
     * A null badge hides the view. Colours are applied only when the string is exactly 7
     * characters, the "#RRGGBB" form: "#FF0000" is used, while "#F00" or "#80FF0000" are ignored
     * and the view keeps whatever colour it already had.
     */
    private fun bindBadge(badge: Badge?, view: TextView) {
        val textColor = badge?.style?.color
        val bgColor = badge?.style?.backgroundColor
        view.visibility = if (badge == null) View.GONE else View.VISIBLE
        view.text = "\u25CF ${badge?.name}"

        if (textColor?.length == 7) {
            view.setTextColor(Color.parseColor(textColor))
        }

        if (bgColor?.length == 7) {
            view.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(bgColor))
        }

        // The badge click handler is attached only to a visible view.
        if (view.visibility == View.VISIBLE) {
            Log.e("Badge : " , badge.toString())
            view.setOnClickListener(BadgeClickListener(badge, this))
        }
    }
    /**
     * Handles both view model streams. Each branch ends by showing the coordinator, which stays
     * hidden until the first response or sort event.
     */
    private fun onStateChanged(viewEvent: ProductListViewModel.ViewEvent) {
        when (viewEvent) {
            is ProductListViewModel.ViewEvent.OnProductResponse -> {
                val categoryName = viewEvent.categoryName
                // Nothing is updated while the view model holds no response.
                viewModel.productResponse?.apply {
                    // bind view with row response data
                    if (products.isEmpty()) {

                        // With no products, a checked checkbox shows the filter bar instead of the
                        // footer message; an unchecked one shows the footer. A non-empty list
                        // hides both.
                        if (binding.checkBox.isChecked) {
                            binding.footerText.visibility = View.GONE
                            binding.filterBar.visibility = View.VISIBLE
                        } else {

                            binding.footerText.visibility = View.VISIBLE
                            binding.filterBar.visibility = View.GONE

                        }
                    } else {
                        binding.footerText.visibility = View.GONE
                        binding.filterBar.visibility = View.GONE
                    }

                    binding.tabs.apply {
                        if (categoryQuickFilter.categories.isEmpty()) {
                            visibility = View.GONE
                        } else {
                            // Removing the listener first keeps removeAllTabs, addTab and select
                            // from calling onTabSelected, which would make the view model load a
                            // category.
                            removeOnTabSelectedListener(this@ProductListFragment)
                            removeAllTabs()

                            categoryQuickFilter.categories.forEach {
                                // The spaces pad each label so the tabs come out wider.
                                val tab = newTab().setText("   ${it.name}   ")
                                addTab(tab)

                                // The tab whose categoryId matches the current query is selected.
                                // If none matches, the tab that TabLayout selects when the first
                                // one is added stays selected.
                                if (it.categoryId == currentQuery.category.id) {
                                    tab.select()
                                }
                            }
                            // Tabs are added in list order, so a tab's position equals the
                            // category's index. onTabSelected relies on this.
                            addOnTabSelectedListener(this@ProductListFragment)
                            visibility = View.VISIBLE
                        }
                    }
                    if (categoryQuickFilter.banners.isEmpty()) {
                        binding.categoryRecycler.visibility = View.GONE
                    } else {
                        binding.categoryRecycler.visibility = View.VISIBLE
                        // A new adapter is created for every response that has banners.
                        binding.categoryRecycler.adapter = ProductListItemAdapter(this@ProductListFragment)
                        (binding.categoryRecycler.adapter as BaseAdapter<*, Banner>).setItems(viewModel.productResponse?.categoryQuickFilter?.banners)
                    }



                    binding.setHandler(this)

                    // The list is scrolled to the top only once, and the flag is then cleared so
                    // that later responses do not jump back to the top until the view model sets
                    // it again.
                    if (viewModel.isFirstPage) {
                        binding.productRecycler.scrollToPosition(0)
                        viewModel.isFirstPage = false
                    }

                    adapter.setItems(products)

                    // The filter icon is refreshed from the same response.
                    updateFilterIcon(this)

                    binding.coordinator.visibility = View.VISIBLE
                }
            }
            is ProductListViewModel.ViewEvent.OnSortSelected -> {

                val selectedSort = viewEvent.sort

                // The refresh is requested before the sort flags are updated. A sort counts as
                // selected only when both its code and its name match the chosen one.
                viewModel.refreshProducts(sortKey = selectedSort.code)

                viewModel.productResponse!!.let { pr ->
                    for(sort in pr.sorts) {
                        sort.isSelected = sort.code == selectedSort.code && sort.name == selectedSort.name
                    }
                }

                // category_name carries the view model's categoryId, or an empty string when that
                // is null.
                val selectedItem = selectedSort.sortValue
                val categoryName = viewModel.categoryId

                val bundle = Bundle().apply {
                    putString("sorting_option", selectedItem)
                    putString("category_name", categoryName ?: "")
                }

                EventHelper.firebaseAnalytics?.logEvent("sorting_clicked", bundle)

                binding.coordinator.visibility = View.VISIBLE
            }
        }
    }
    override fun onPause() {
        super.onPause()
        // Clearing state means that when the view returns, LiveData does not redeliver the last
        // value to the dispatcher that onViewCreated registers.
        viewModel.state.value = null
    }
    /**
     * The icon shows "selected" as soon as any value in any facet is selected, and returns at the
     * first match. No facets, or none selected, gives the plain icon.
     */
    private fun updateFilterIcon(productListResponse: ProductListResponse) {
        productListResponse.facets.forEach {
            it.values.forEach {
                if (it.selected) {
                    binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_selected, 0)
                    return
                }
            }
        }
        binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter, 0)
    }

    override fun setupViews() {
        // empty state image
        Glide.with(this).load(2131231270).into(binding.imageView)
        binding.appConfig = mainViewModel.appConfig
        // Tapping the count text toggles the checkbox, which then fires the same checked-change
        // listener.
        binding.countText.setOnClickListener { binding.checkBox.toggle() }
        binding.checkBox.setOnCheckedChangeListener(ProductListCheckedChangeListener(this))
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.setViewModel(viewModel)
        Insider.Instance.visitListingPage(arrayOf("-"))
    }

    override fun setUpViewModelStateObservers() {
        observe(this, viewModel.viewEvents, ::onStateChanged)
        observe(this, viewModel.eventFlow, ::onStateChanged)
        // Any wishlist change rebinds every cell, so onBindItem reads isInWishlist again.
        viewModel.wishStatus.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    private val navArgs by navArgs<ProductListFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Priority goes to mainCategoryId, then manufacturer, then query; if all three are null or
        // empty the name is "listingpage/". With an empty mainCategoryId and manufacturer "X", it
        // is "listingpage/manufacturer=X". It is assigned before super.onViewCreated runs.
        screenName =
            "listingpage/${if (navArgs.mainCategoryId?.isNotEmpty() == true) {
                "mainCategory=${navArgs.mainCategoryId}"
        } else if (navArgs.manufacturer?.isNotEmpty() == true) {
                "manufacturer=${navArgs.manufacturer}"

        } else {
            "${if (navArgs.query?.isNotEmpty() == true) {
                   "query=${navArgs.query}"
            } else {
                ""
            }}"

        }}"

        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, ObserverDispatcher(this, 4))

        binding.productRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.productRecycler.adapter = adapter
        binding.productRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging triggers when the last visible position plus 10 exceeds the item count.
                // With 40 items, last position 30 gives 40 > 40, which is false; position 31 gives
                // 41, which triggers.
                val visibleItems = (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition() + 10
                if (visibleItems > adapter.itemCount && viewModel.productResponse != null) {
                    // Both page checks must pass. With currentPage 0 and totalPages 3, page 1 is
                    // requested. With currentPage 1 and totalPages 2, the first check passes but 2
                    // > 2 fails, so nothing loads.
                    if (viewModel.productResponse!!.pagination.currentPage
                        < viewModel.productResponse!!.pagination.totalPages) {
                        // load the next page unless a page request is already running
                        val model = viewModel
                        if (!model.loadingMore.get()) {
                            val response = model.productResponse
                            if (response != null && response.pagination.totalPages > response.pagination.currentPage + 1) {
                                val query = C(response, model.categoryId, model.searchQuery, page = response.pagination.currentPage + 1)
                                // The flag is set before the request starts, so further scroll
                                // callbacks skip loading while it stays set.
                                model.loadingMore.set(true)
                                model.loadNextPage(query)
                            }
                        }
                    }
                }
            }
        })

        binding.subtitleText.setSafeOnClickListener {
            // The sheet opens only once a response exists. It lists that response's sorts, and its
            // adapter gets the dialog and eventFlow, which this fragment handles as
            // OnSortSelected.
            viewModel.productResponse?.also { response ->
                val activity = requireActivity()
                val sortLiveData = viewModel.eventFlow
                val dialog = BottomSheetDialog(activity)
                // bottom sheet layout with the sort options list
                val sheetView = activity.layoutInflater.inflate(2131558542, null)
                dialog.setContentView(sheetView)
                val recyclerView = sheetView.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.adapter = SortOptionAdapter(dialog, sortLiveData, response)
                (recyclerView.adapter as BaseAdapter<*, Sort>).setItems(response.sorts)
                dialog.show()
            }
        }

        binding.titleText.setSafeOnClickListener {
            safeNavigateFromNavController(ActionProductListFragmentToProductFilterFragment(viewModel.categoryId))
        }


        // Because the view model outlives the view, a recreated view can already have a response,
        // and the icon is restored from it without waiting for a new event.
        viewModel.productResponse?.also {
            updateFilterIcon(it)
        }

        // Observes a result that another destination stores under this key in the current entry's
        // saved state. The LiveData is tied to the view lifecycle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("fast_delivery_result_state_key")?.observe(viewLifecycleOwner, FragmentObserver(this, 3))
    }

    override fun onItemClicked(item: Any, binding: ViewDataBinding) {
        item as Product

        binding as HomeTabsBinding

        // Only the product code is passed on; the other direction arguments are fixed.
        findNavController().navigate(ProductDetailDirections(item.code, null, false, null))
        EventHelper.EcommerceEvents.logSelectItem(item)
    }

    companion object {
        const val DEFAULT_BACK_STACK_ID = 0
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The position maps straight to an index in categoryQuickFilter.categories, because the
        // tabs were added in that order.
        viewModel.showCategory(tab!!.position)

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Reselecting the current tab does nothing, so tapping it again does not reload.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
