/*
 * Shows a product catalog as a list of top-level categories, a nested panel that slides in beside
 * it with the picked category's children, and a snapping row of that category's discount banners.
 * Parent data comes from the activity-scoped view model's exposed state. The picked row's index is
 * kept in that view model's itemCallback, and the first opening is recorded in its loaded flag.
 * Together these let init rebuild the nested panel and banners when the view is recreated. Row and
 * banner clicks arrive through onItemClick, which either fills the panel or navigates away.
 */
package net.galviza.client.karacaeu.ui.categories

import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import net.galviza.client.karacaeu.base.extension.observe
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.categories.ActionCategoriesFragmentToNestedCategoriesFragment
import app.navigation.categories.CategoriesViewModel2
import categories.CategoriesAdapter
import categories.CategoriesDiscountAdapter
import categories.CategoriesDiscountItemModel
import categories.CategoriesItemModel
import app.databinding.ScreenBinding
import app.altarex.di.FreeWebViewFragmentDirections as FreeWebViewDirection
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import cells.CellListener
import app.common.Identifiable
import config.AppConfig
import androidx.recyclerview.widget.LinearSnapHelper
import vm.NavRouter
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@MenuItemId(R.id.categories_item)
@ToolbarConfig(
    backDrawableId = -1,
    hasBrandMark = true,
    menuId = R.menu.barcode_menu
)
/**
 * Hilt-injected fragment that acts as the click listener for all three adapters and as the toolbar
 * menu listener.
 */
@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment<ScreenBinding, CategoriesViewModel>(),
    CellListener, Toolbar.OnMenuItemClickListener {

    override val layoutId = R.layout.fragment_categories
    /**
     * Scoped to the activity, so loaded, itemCallback and categories outlive this fragment's view
     * and are read back in init.
     */
    override val viewModel by activityViewModels<CategoriesViewModel> { defaultViewModelProviderFactory }
    /**
     * Scoped to the nav_categories graph, so the nested categories screen in that graph gets the
     * same instance and the repository set here.
     */
    private val nestedViewModel by navGraphViewModels<CategoriesViewModel2>(R.id.nav_categories) { defaultViewModelProviderFactory }
    private val nestedAdapter by lazy { CategoriesAdapter(this) }
    private val discountAdapter by lazy { CategoriesDiscountAdapter(this) }

    /**
     * Built in init; it moves the nested panel from its off-screen offset to 0.
     */
    private var slideAnimator: ObjectAnimator? = null
    private var catalogAdapter: CategoriesAdapter? = null

    override fun init() {
        Glide
            .with(this)
            .load(R.drawable.json_cart_banner_cta_bg)
            .into(binding.emptyView.findViewById<ImageView>(R.id.img_basket_empty))

        emptyView = binding.emptyView

        setHasOptionsMenu(true)
        val screenWidth = resources.displayMetrics.widthPixels
        // Start offset for the nested panel, which lies 105dp in over the main list. For a
        // 1080px-wide screen at density 3, 105dp is 315px, so the panel starts 765px along (at the
        // screen's edge) and slides to 0 over 250ms, leaving the main list's 105dp strip visible.
        val subtractXPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 105f, resources.displayMetrics)
        binding.scrollView.apply {
            slideAnimator = ObjectAnimator.ofFloat(this, "translationX", screenWidth.toFloat() - subtractXPixels, 0f).apply {
                duration = 250
            }
        }
        // One decoration instance is shared by the primary and secondary lists.
        val dividerItemDecoration = DividerItemDecoration(binding.primaryList.context, LinearLayout.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.vertical_divider)?.let { dividerItemDecoration.setDrawable(it) }

        catalogAdapter = CategoriesAdapter(this)
        binding.primaryList.adapter = catalogAdapter
        binding.primaryList.addItemDecoration(dividerItemDecoration)

        binding.secondaryList.adapter = nestedAdapter
        binding.secondaryList.addItemDecoration(dividerItemDecoration)

        // Snaps the banner row so a banner comes to rest centred after a fling.
        LinearSnapHelper().also { linearSnap -> linearSnap.attachToRecyclerView(binding.tertiaryList) }
        binding.tertiaryList.adapter = discountAdapter

        // The nested panel starts off-screen and slides in once a parent category is opened
        (binding.scrollView as View).translationX = screenWidth.toFloat() - subtractXPixels

        // True once a parent with children has been opened in this activity, so the panel must
        // come back already open.
        val cachedCategoriesExists = viewModel.loaded
        if (cachedCategoriesExists) {
            // Calling end on an animator that has not started applies its end value at once,
            // putting the panel at 0 with no slide. The offset must be set first, because this
            // call overrides it.
            slideAnimator?.end()

            // Rebuilds the nested list and banners from the saved index; a stale index yields null
            // from elementAtOrNull and nothing is restored.
            viewModel.itemCallback.value?.toInt()?.let { position ->
                viewModel.categories?.elementAtOrNull(position)?.children?.let { children ->
                    nestedAdapter.submitList(
                            children.mapIndexed { index, category ->
                                CategoriesItemModel(category, index)
                            }.toList()
                    )
                    nestedAdapter.notifyDataSetChanged()
                }

                showCategoryDiscounts(position)
            }
        }

        binding.titleView.setSafeOnClickListener {
            NavHostFragment.findNavController(this).navigate(ActionOnlyNavDirections(R.id.categorySearchFragment))
        }
    }

    override fun setUpViewModelStateObservers() {
        observe(this, viewModel.exposedState, ::onStateChanged)
    }

    private fun onStateChanged(state: CategoriesViewModel.CatalogState?) {
        if (state is CategoriesViewModel.CatalogState.OnCategoriesData) {
            // Parent rows get true plus the shared itemCallback, and their index is the position
            // used later by notifyItemChanged and showCategoryDiscounts.
            val currentCategories = state.categories.mapIndexed { index, category ->
                CategoriesItemModel(category, true, viewModel.itemCallback, index, category.uid)
            }.toList()

            catalogAdapter?.submitList(currentCategories)
            catalogAdapter?.notifyDataSetChanged()
        }
    }

    override fun initStartRequest() {
        viewModel.getCatalog()
    }

    /**
     * Looks up the banners of the category at this index in the view model's list.
     */
    private fun showCategoryDiscounts(index: Int) {
        val discounts = viewModel.categories?.elementAtOrNull(index)?.banners?.map { item ->
            CategoriesDiscountItemModel(item)
        }?.toList()

        discounts?.let {
            discountAdapter.submitList(it)
            discountAdapter.notifyDataSetChanged()
        }

        // Hides the row when the index has no category, the category has no banners, or the list
        // is empty. A null result leaves the adapter's old list in place, only hidden.
        binding.tertiaryList.visibility = if (discounts == null || discounts.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onItemClick(item: Identifiable) {
        when (item) {
            is CategoriesItemModel -> {
                // Only top-level rows that have children fill the side panel; every other row
                // leads away from this screen.
                if (item.parent && !item.category.children.isNullOrEmpty()) {
                    // The slide runs only on the first opening; later openings just swap the
                    // panel's contents.
                    if (!viewModel.loaded) {
                        viewModel.loaded = true
                        slideAnimator?.start()
                        catalogAdapter?.notifyDataSetChanged()
                    }

                    // The old index is read before it is overwritten, so both rows rebind. For
                    // example, going from 2 to 5 refreshes rows 5 and 2, and clicking the same row
                    // refreshes it twice.
                    val current = viewModel.itemCallback.value
                    viewModel.itemCallback.value = item.index
                    catalogAdapter?.notifyItemChanged(item.index)
                    current?.toInt()?.let { catalogAdapter?.notifyItemChanged(it) }

                    // Child rows get false and no callback, so clicking one goes to the else
                    // branch below.
                    val categories = item.category.children?.mapIndexed { index, category ->
                        CategoriesItemModel(category, false, null, index, category.uid)
                    }?.toList()

                    categories?.also { arrList ->
                        nestedAdapter.submitList(arrList)
                        
                        arrList.forEachIndexed { index, _ ->
                            nestedAdapter.notifyItemChanged(index)
                        }

                        showCategoryDiscounts(item.index)
                    }
                } else {
                    val childrenNotNull = !item.category.children.isNullOrEmpty()

                    // Reached by child rows that have children of their own. The repository is set
                    // before navigating so the nested screen can read it from the shared instance.
                    if (childrenNotNull) nestedViewModel.let {
                        it.repository = item.category
                        NavHostFragment.findNavController(this).navigate(ActionCategoriesFragmentToNestedCategoriesFragment(item.category.name.orEmpty()))
                    } else {
                        val categoryCode = item.category.code
                        if (!categoryCode.isNullOrEmpty()) {
                            // A top-level row without children still records itself as selected
                            // before leaving.
                            if (item.parent) viewModel.itemCallback.value = item.index
                            // Falls back to a link built from the category itself when none is
                            // given.
                            NavRouter.navigateByLinkType(requireView(), item.category.link ?: item.category.toCategoryLink(), item.category.name, altarexPref, requireActivity())
                        } else {
                            item.category.url.let { url ->
                                if (!url.isNullOrEmpty()) {
                                    // Drops the first character of url. For "/offers" the address
                                    // is the environment's base URL followed by "/APPoffers".
                                    NavHostFragment.findNavController(this).navigate(FreeWebViewDirection(AppConfig.getBaseUrl(altarexPref.environment) + "/APP" + url.substring(1)))
                                }
                            }
                        }
                    }
                }
            }
            is CategoriesDiscountItemModel -> {
                // Banner taps go through the same link router as category codes.
                NavRouter.navigateByLinkType(requireView(), item.item.link, item.item.name, altarexPref, requireActivity())
            }
        }
    }

    /**
     * The barcode item opens the search screen and returns false; any other item returns true.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.barcode_item -> {
                NavHostFragment.findNavController(this).navigate(R.id.categorySearchFragment)
                return false
            }
        }
        return true
    }

    /**
     * Inflates the same menu resource named in the class's toolbar annotation.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.barcode_menu, menu)
    }
}
