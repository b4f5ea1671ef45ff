/*
 * Shows the recommended products for one recommendation type in a list, with an image in its place
 * when there are none. The recommendation type comes from the navigation arguments as an ordinal
 * into SeltanorHelper.RecommendationType, and the product ids come from them too; both go to the
 * view model. The fragment observes the view model's products LiveData: each emission switches
 * between the list and the empty image, then goes to the adapter. Tapping a product with a
 * non-null id opens its detail screen.
 */
package net.galviza.client.karacaeu.ui.recommended

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import app.databinding.EmptyListBinding2
import app.gift.RecommendedProduct
import app.image.AlternatingItemDecoration
import app.altarex.di.ProductDetailDirections
import com.bumptech.glide.Glide
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import recommended.RecommendedProductListFragmentArgs

@MenuItemId
@ToolbarConfig(hasBrandMark = false)
class RecommendedProductListFragment : Hilt_RecommendedProductListFragment<EmptyListBinding2, RecommendedProductListViewModel>() {

    override val viewModel by viewModels<RecommendedProductListViewModel>()
    override val layoutId: Int = R.layout.fragment_recommended_list
    /**
     * Built on first access, so the fragment method reference passed as the click callback stays
     * bound to this fragment instance.
     */
    val adapterLazy by lazy { RecommendedListAdapter(this@RecommendedProductListFragment::productClickListener) }
    private val navArgs by navArgs<RecommendedProductListFragmentArgs>()

    override fun onBindingInflated() {
        // The empty-state image is loaded once here and only shown or hidden afterwards by the two
        // adjust methods.
        val emptyImageView = binding.emptyView.findViewById<ImageView>(R.id.emptyImageView)
        Glide.with(this).load(R.drawable.empty_favorites).into(emptyImageView)
        emptyView = binding.emptyView
        // The adapter is attached before any product list is submitted by the observer below.
        binding.orderRecyclerView.adapter = adapterLazy
        binding.orderRecyclerView.addItemDecoration(AlternatingItemDecoration(requireContext()))
    }

    override fun initStartRequest() {
        // Ordinal 0 picks the first declared constant; an ordinal outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        viewModel.getProducts(SeltanorHelper.RecommendationType.values()[navArgs.typeOrdinal], navArgs.productIds)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.products.observe(viewLifecycleOwner, Observer {
            // A null list and an empty list both take the empty path.
            if (it.isNullOrEmpty()) {
                adjustViewsForEmptyList()
            } else {
                adjustViewsForFilledList()
            }
            // Runs after the visibility switch; a null value is still passed on, and a ListAdapter
            // treats that as an empty list.
            adapterLazy.submitList(it)
        })
    }

    /** No products: the list is hidden and the empty view's image shows. */
    private fun adjustViewsForEmptyList() {
        binding.orderRecyclerView.visibility = View.GONE
        // The safe call skips the change if the empty view has no such image.
        binding.emptyView.findViewById<ImageView>(R.id.emptyImageView)?.visibility = View.VISIBLE
    }

    /** Products arrived: the list shows and the empty image is hidden. */
    private fun adjustViewsForFilledList() {
        binding.orderRecyclerView.visibility = View.VISIBLE
        binding.emptyView.findViewById<ImageView>(R.id.emptyImageView)?.visibility = View.GONE
    }

    private fun productClickListener(productId: String?) {
        // A null id is ignored, so the tap does nothing.
        productId?.let {
            safeNavigateFromNavController(ProductDetailDirections(it, null, false, null))
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
