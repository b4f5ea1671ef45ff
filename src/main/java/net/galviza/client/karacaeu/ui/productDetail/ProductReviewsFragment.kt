/*
 * Shows a product's reviews in a list screen, using a view model shared with the hosting activity.
 * At start it requests reviews page 1 and the product detail. Both results reach one handler,
 * which branches on the event type. A reviews event binds the data and then either replaces the
 * lists on the first page or appends later pages to the fragment's adapter. A detail event binds
 * the product. onViewCreated attaches the adapters to cartList and productList and wires three
 * buttons: back navigation, a new-review action, and a request for the next page based on the view
 * model's current pagination.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ItemReviewBinding
import app.databinding.RecyclerListBinding
import app.altarex.di.NewReviewFragmentDirections
import net.galviza.client.karacaeu.base.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import review.Review

@AndroidEntryPoint
class ProductReviewsFragment : Hilt_ProductReviewsFragment<RecyclerListBinding, ItemReviewBinding, Review, ProductDetailViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_reviews
    /**
     * activityViewModels shares this instance with the activity, so reviews and pagination loaded
     * elsewhere in that activity are visible here.
     */
    override val viewModel: ProductDetailViewModel by activityViewModels()

    override fun getListLayoutId(): Int = R.layout.item_review


    override fun setUpViewModelStateObservers() {
        // Both streams feed the same handler, and events of any other subtype fall through with no
        // effect.
        observe(this, viewModel.stockReminderLiveData, ::onStateChanged)
        observe(this, viewModel.reviewsLiveData, ::onStateChanged)
    }

    override fun initStartRequest() {
        viewModel.loadProductReviews(1)
        viewModel.getProductDetailForOthers()
    }

    override fun onBindItem(dataBinding: ItemReviewBinding, item: Review, position: Int) {
        with(dataBinding) {
            setItem(item)
        }
    }

    private fun onStateChanged(state: ProductDetailViewModel.UiEvent) {
        with(binding as RecyclerListBinding) {

            if(state is ProductDetailViewModel.UiEvent.OnProductReviews){

                val productReviews = state.productReviewsData


                binding.setCartModel(productReviews) // the setter binds it; the field alone shows nothing
                // The first page replaces both lists, later pages are appended to the main list
                if (productReviews.pagination.currentPage == 1 || productReviews.pagination.currentPage == INITIAL_PAGE_INDEX) {
                    adapter.setItems(productReviews.reviews)

                    // The cast holds because onViewCreated sets productList's adapter to a
                    // ReviewsAdapter, which takes Review items.
                    val recyclerView=binding.productList.adapter as BaseAdapter<*,Review>

                    recyclerView.setItems(productReviews.otherCountryReviews)

                } else {
                    // Null or empty reviews append nothing, but the scroll below still runs.
                    productReviews.reviews?.let {
                        if (it.isNotEmpty()) {
                            // With 20 rows shown and 10 arriving, positionStart is 20, so only
                            // rows 20 to 29 are announced as inserted.
                            val positionStart: Int = this@ProductReviewsFragment.adapter.items.size
                            this@ProductReviewsFragment.adapter.items.addAll(it)
                            this@ProductReviewsFragment.adapter.notifyItemRangeInserted(positionStart, it.size)

                        }
                    }
                    // Moves cartList 400 pixels vertically toward the newly appended rows.
                    binding.cartList.smoothScrollBy(0, 400)


                }

            }else if(state is ProductDetailViewModel.UiEvent.OnProductDetail){
                binding.setProductModel(state.productDetailData)

            }
        }
    }

class ReviewsAdapter() : BaseAdapter<ItemReviewBinding,Review>(
    R.layout.item_review,
    false
) {
    override fun bindItem(binding: ItemReviewBinding, item: Review?, position: Int) {
        with(binding) {
            setItem(item)
        }

    }
}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding as RecyclerListBinding) {

            imageView.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            confirmButton.setSafeOnClickListener {
                newReviewClicked()
            }
            cancelButton.setSafeOnClickListener {
                // With no reviews or pagination loaded yet, the fallback of 0 makes this request
                // page 1; otherwise it asks for the page after the current one.
                viewModel.loadProductReviews((viewModel.productReviews?.pagination?.currentPage ?: 0) + 1)
            }
        }
        // cartList uses the fragment's own adapter, filled through onBindItem, while productList
        // gets a separate adapter that holds otherCountryReviews.
        binding.cartList.adapter = this.adapter
        binding.productList.adapter=ReviewsAdapter()
    }

    private fun newReviewClicked() {
        // productId is force-unwrapped, so it must be set on the view model before this block
        // runs.
        executeWhenLoggedIn {
            findNavController().navigate(
                NewReviewFragmentDirections(
                    viewModel.productId!!
                )
            )
        }
    }

    companion object {
        private const val INITIAL_PAGE_INDEX = 0
    }
}
