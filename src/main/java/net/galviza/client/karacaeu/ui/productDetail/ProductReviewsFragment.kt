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
import productreviews.ProductReviewsData
import review.Review

@AndroidEntryPoint
class ProductReviewsFragment : BaseListFragment<RecyclerListBinding, ProductReviewsData, Review, ProductDetailViewModel>() {

    override val layoutResId: Int
        get() = R.layout.base_list_view
    override val viewModel: ProductDetailViewModel by activityViewModels()

    override val listLayoutId: Int
        get() = R.layout.item_review


    override fun setUpViewModelStateObservers() {
        // Both streams feed one handler, which acts on the state type, not on the source.
        observe(this, viewModel.stockReminderLiveData, ::onStateChanged)
        observe(this, viewModel.reviewsLiveData, ::onStateChanged)
    }

    override fun initStartRequest() {
        // Page 1 takes the replacing branch, which resets both lists.
        viewModel.loadProductReviews(1)
        viewModel.getProductDetailForOthers()
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        with(binding as ItemReviewBinding) {
            this.review = item as Review?
        }
    }

    private fun onStateChanged(state: ProductDetailViewModel.UiEvent) {
        with(binding as RecyclerListBinding) {

            if(state is ProductDetailViewModel.UiEvent.OnProductReviews){

                val productReviews = state.productReviewsData


                binding.cartModel = productReviews
                // The first page replaces both lists, later pages are appended to the main list
                if (productReviews.pagination.currentPage == 1 || productReviews.pagination.currentPage == INITIAL_PAGE_INDEX) {
                    adapter.setItems(productReviews.reviews)

                    // This cast relies on productList holding the ReviewsAdapter set in
                    // onViewCreated.
                    val recyclerView=binding.productList.adapter as BaseAdapter<*,Review>

                    recyclerView.setItems(productReviews.otherCountryReviews)

                } else {
                    // A null or empty page leaves the main list untouched.
                    productReviews.reviews?.let {
                        if (it.isNotEmpty()) {
                            // Capture the size before addAll so the insert notice covers only the
                            // new rows, e.g. 10 existing and 5 new gives
                            // notifyItemRangeInserted(10, 5).
                            val positionStart: Int = this@ProductReviewsFragment.adapter.items.size
                            this@ProductReviewsFragment.adapter.items.addAll(it)
                            this@ProductReviewsFragment.adapter.notifyItemRangeInserted(positionStart, it.size)

                        }
                    }
                    // This 400 px scroll runs for every later page, even an empty one.
                    binding.cartList.smoothScrollBy(0, 400)


                }

            }else if(state is ProductDetailViewModel.UiEvent.OnProductDetail){
                binding.productModel=state.productDetailData

            }
        }
    }

class ReviewsAdapter() : BaseAdapter<Any,Review>(
    listLayoutId = R.layout.item_review,
   null,
    listener = null,
    isInfiniteList = false
) {
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        with(binding as ItemReviewBinding) {
            this.review = item as Review?
        }

    }
}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding as RecyclerListBinding) {

            imageBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            buttonNewReview.setSafeOnClickListener {
                newReviewClicked()
            }
            buttonLoadMore.setSafeOnClickListener {
                // The next page follows the last loaded one; with nothing loaded yet, 0 + 1
                // requests page 1.
                viewModel.loadProductReviews((viewModel.productReviews?.pagination?.currentPage ?: 0) + 1)
            }
        }
        // The main reviews go to cartList through the fragment adapter, and other-country reviews
        // go to productList.
        binding.cartList.adapter = this.adapter
        binding.productList.adapter=ReviewsAdapter()
    }

    private fun newReviewClicked() {
        executeWhenLoggedIn {
            findNavController().navigate(
                NewReviewFragmentDirections.actionProductReviewsToNewReview(
                    viewModel.productId!!
                )
            )
        }
    }

    companion object {
        private const val INITIAL_PAGE_INDEX = 0
    }
}
