/*
 * Shows the user's wishlist as a two-column product grid, backed by the activity-scoped
 * AccountViewModel. Loading starts in onViewCreated with getWishlist("FULL"). Results, removals
 * and basket additions come back as AccountState values on state2 and events, and one handler
 * applies them to the adapter. Removing an item or adding it to the basket goes through the view
 * model, and the adapter changes only when the matching state arrives. onPause clears the shared
 * values so that an old state is not handled again.
 */
package net.galviza.client.karacaeu.ui.account

import app.image.Analytics
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import app.catalog.Product
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemActionsBinding
import app.altarex.di.ProductDetailDirections
import app.databinding.ListWithIncludeBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.observe
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import net.galviza.client.karacaeu.view.SpaceItemDecoration

@ToolbarConfig(hasBrandMark = false, backDrawableId = R.drawable.ic_drawer)
@MenuItemId(menuItemId = R.id.navigation_wishlist)
@AndroidEntryPoint
class FavoritesFragment: Hilt_FavoritesFragment<ListWithIncludeBinding, ItemActionsBinding, Product, AccountViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_favorite_products
    override fun getListLayoutId(): Int = R.layout.item_favorite_product
    override fun getScreenName(): String = "favoriler"
    /**
     * Both view models are scoped to the activity, so their state outlives this fragment and is
     * shared with other screens that use them.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>()
    private val basketViewModel by activityViewModels<BasketViewModel>()
    private val relatedProductsSection by lazy {
        ProductHomeAdapter(getString(R.string.related_products), "favorites")
    }
    override val viewModel: AccountViewModel
        get() = accountViewModel

    override fun setUpViewModelStateObservers() {
        // Both streams go to the same handler, which acts on a value by its type and ignores any
        // other type, including null.
        observe(viewLifecycleOwner, viewModel.state2, ::onStateChanged)
        observe(viewLifecycleOwner, viewModel.events, ::onStateChanged)
    }

    override fun onBindItem(viewBinding: ItemActionsBinding, item: Product, position: Int) {
        viewBinding.ratingInfo = item
        // The item is removed only after the dialog is accepted, and the grid changes later, when
        // OnWishlistRemove arrives, not in this listener.
        viewBinding.imageFav.setSafeOnClickListener {
            val context = requireContext()
            val builder = AltarexAlertDialog.Builder(context)
            builder.title = context.getString(R.string.delete_from_favorites)
            builder.description = context.getString(R.string.delete_product_from_favorites)
            builder.iconRes = R.drawable.ic_trash
            builder.onAccept = {
                viewModel.wishlistRemoveEU(item)
            }
            builder.build().show()
        }
        viewBinding.textAddToBasket.setSafeOnClickListener {
            // For items that cannot be bought in the region, this tap does nothing.
            if (item.isPurchasableInRegion) {
                viewModel.addToBasket(requireActivity(), item)
            }
        }
    }

    private fun onStateChanged(state: AccountViewModel.AccountState?) { // null: a screen cleared the shared state
        if (state is AccountViewModel.AccountState.OnWishlist) {
            state.wishlist.let {
                adapter.setItems(it)
                // setLoading is given true when the loaded wishlist is empty.
                binding.setLoading(it.isEmpty())
            }
        } else if (state is AccountViewModel.AccountState.OnWishlistRemove) {
            state.product.let { product ->
                Analytics.tracker.trackRemoveFromFavorites(product, altarexPref, requireActivity())
                // The index is read before the removal so that notifyItemRemoved targets the row
                // the product held. The lookup uses Product equality.
                val p = adapter.items.indexOf(product)
                adapter.items.remove(product)
                adapter.notifyItemRemoved(p)
                // After the last item is removed, this passes true, as the OnWishlist branch does
                // for an empty list.
                binding.setLoading(adapter.items.isEmpty())
            }
        } else if (state is AccountViewModel.AccountState.AddedToBasketState) {
            val context = requireContext()
            val builder = AltarexAlertDialog.Builder(context)
            builder.title = context.getString(R.string.basket)
            builder.description = context.getString(R.string.product_added_to_basket)
            builder.isCancelable = false
            builder.acceptText = context.getString(R.string.dialog_cancel)
            builder.iconRes = R.drawable.ic_success
            builder.build().show()
            // Asks for the basket again after the addition so that the basket reflects it. The
            // argument is false.
            basketViewModel.getBasket(false)
        }
    }

    override fun onItemClicked(item: Product, viewBinding: ItemActionsBinding) {

        var product: Product?

        // Round-trips the item through JSON; the copy is not used further.
        try {
            val gson = Gson()
            val productJson = gson.toJson(item)
            product = gson.fromJson(productJson, Product::class.java)
        } catch (e: Exception) {
            // A failed copy is ignored.
        }

        // Navigation uses only item.code. Every other argument is null or false.
        findNavController().navigate(
            ProductDetailDirections(item.code, null, false, null)
        )
    }

    override fun onPause() {
        super.onPause()
        // LiveData replays its last value to a new observer. Nulling all three stops an old
        // removal or add-to-basket state from running again when the view comes back, for example
        // by showing the basket dialog a second time.
        viewModel.events.value = null
        viewModel.state2.value = null
        viewModel.state.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.my_favorities))

        // Two columns. The same adapter that onBindItem fills is attached here.
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.adapter = adapter
        // Converts 16dp to pixels with the display density, for example 32px at density 2.0. The
        // spacing is added to recommendedList, not to the wishlist grid.
        val spacingInPx: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16F,
            resources.displayMetrics
        ).toInt()
        binding.recommendedList.recyclerView.addItemDecoration(SpaceItemDecoration(spacingInPx))

        // The wishlist comes back as an OnWishlist state, which fills the adapter.
        viewModel.getWishlist("FULL")
    }
}
