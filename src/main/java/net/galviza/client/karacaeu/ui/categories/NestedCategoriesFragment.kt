/*
 * Lists the children of the category held by CategoriesViewModel2 and navigates when one is
 * clicked. onBindingInflated wraps each child with its index in an item model, submits them to the
 * adapter, adds a divider and attaches the adapter. onItemClick sends the clicked category to
 * NavRouter, using its link or one built from it.
 */
package net.galviza.client.karacaeu.ui.categories

import androidx.core.content.ContextCompat
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import cells.CellListener
import app.common.Identifiable
import vm.NavRouter
import app.navigation.categories.CategoriesViewModel2
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import categories.CategoriesAdapter
import categories.CategoriesItemModel
import app.databinding.RecyclerListBinding2
import dagger.hilt.android.AndroidEntryPoint
import net.galviza.client.karacaeu.R

@AndroidEntryPoint
@MenuItemId(R.id.nav_categories_item)
@ToolbarConfig(hasBrandMark = false, menuId = R.menu.main_activity_toolbar_menu)
class NestedCategoriesFragment: Hilt_NestedCategoriesFragment<RecyclerListBinding2, CategoriesViewModel2>(), CellListener {

  override val layoutId: Int = R.layout.fragment_nested_categories

  /**
   * Scoped to the nav_categories graph, so destinations in that graph share this instance while
   * the graph is on the back stack.
   */
  override val viewModel: CategoriesViewModel2 by navGraphViewModels(R.id.nav_categories) {
    defaultViewModelProviderFactory
  }

  var adapter: CategoriesAdapter? = null

  override fun onBindingInflated() {
    // With no repository nothing is set up: no adapter, no divider, and the list stays empty.
    viewModel.repository?.let { repository ->
      adapter = CategoriesAdapter(this)
      repository.children?.mapIndexed { index, category ->
        CategoriesItemModel(category, index)
      }?.let { items ->
        adapter?.submitList(items)
      }

         // A new divider is added each time this runs; if the drawable is not found, the default
         // divider drawable is kept.
         DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL).apply {
        ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let { drawable ->
          setDrawable(drawable)
        }
      }.let { dividerDecoration ->
        binding.recyclerView.addItemDecoration(dividerDecoration)
      }

    binding.recyclerView.adapter = adapter
  }
  }

  override fun onItemClick(item: Identifiable) {
    when(item) {
      is CategoriesItemModel -> {
        NavRouter.navigateByLinkType(
          requireView(),
          item.category.link ?: item.category.toCategoryLink(),
          item.category.name,
          altarexPref,
          requireActivity()
        )
      }
    }
  }
}
