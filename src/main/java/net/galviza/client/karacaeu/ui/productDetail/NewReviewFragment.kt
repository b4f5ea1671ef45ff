/*
 * Shows a five-star review form for a product and sends the rating and trimmed text through the
 * activity-scoped ProductDetailViewModel. When the user is logged out, onBindingInflated opens
 * login once. It remembers that in a flag on a view model scoped to the review navigation graph,
 * so coming back still logged out pops this screen. Star taps keep rating and the icons in step.
 * The send button checks the text before calling newReview, and an OnReviewSent event on
 * wishlistLiveData shows a success dialog. onPause sets both observed LiveData values to null.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import net.galviza.client.karacaeu.base.extension.observe
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReviewFormBinding as NewReviewBinding
import app.forms.FormUtils
import app.altarex.di.LoginFragmentDirections
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import app.productdetail.ProductDetailViewModel2

@AndroidEntryPoint
class NewReviewFragment : Hilt_NewReviewFragment<NewReviewBinding, ProductDetailViewModel>() {
    companion object {
        private const val zeroIndex = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_new_review
    override val viewModel: ProductDetailViewModel by activityViewModels()
    /**
     * Filled in onViewCreated in star order, so index i is star i + 1; null before the view
     * exists.
     */
    private var starViews: Array<ImageView>? = null
    /**
     * Stays 5 if no star is tapped; each tap sets it to a value from 1 to 5.
     */
    private var rating = 5
    /**
     * Scoped to reviewFragmentGraph rather than this fragment, so selected keeps its value while
     * login is on top and this view is rebuilt.
     */
    private val pendingVM: ProductDetailViewModel2 by navGraphViewModels(R.id.reviewFragmentGraph) {
        defaultViewModelProviderFactory
    }

    override fun onBindingInflated() {
        // Not logged in: open the login screen once, leave this screen when coming back still logged out
        if (!altarexPref.isLoggedIn()) {
            // selected is true only after login was opened from here, so being logged out now
            // means login was left without signing in.
            if (pendingVM.selected) {
                NavHostFragment.findNavController(this).popBackStack()
            } else {
                pendingVM.selected = true
                val action = LoginFragmentDirections(
                    false, -1, null
                )

                NavHostFragment.findNavController(this).navigate(action)
            }
        }
    }

    override fun initStartRequest() {
        viewModel.initUser()
    }

    override fun setUpViewModelStateObservers() {
        // Bound to viewLifecycleOwner, so it is registered again each time the view is created.
        observe(viewLifecycleOwner, viewModel.wishlistLiveData, ::onStateChanged) // once per view: the view comes back after a guest's login
    }

    override fun onPause() {
        super.onPause()
        // Clears the last held values of both state and wishlistLiveData before the view is
        // observed again.
        viewModel.state.value = null
        viewModel.wishlistLiveData.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            starViews = arrayOf(
                binding.imageStar1,
                binding.imageStar2,
                binding.imageStar3,
                binding.imageStar4,
                binding.imageStar5
            )
            // Tapping index i = 2 sets rating 3, fills stars 0..2 and empties 3..4; for i = 4 the
            // range 5..4 is empty, so every star stays filled.
            starViews?.indices?.forEach { i ->
                starViews!![i].setSafeOnClickListener {
                    rating = i + 1
                    for (j in zeroIndex..i) {
                        starViews!![j].setImageResource(R.drawable.ic_star_filled)
                    }
                    for (j in (i + 1)..4) {
                        starViews!![j].setImageResource(R.drawable.ic_star_empty)
                    }
                }
            }

            binding.imageClose.setSafeOnClickListener {
                NavHostFragment.findNavController(this).popBackStack()
            }

            binding.buttonSendReview.setSafeOnClickListener {
                // The length rule runs only when validateField returns true.
                if (FormUtils.validateField(binding.editReview, null)) {
                    val review = binding.editReview.etInput.text.toString().trim()
                    // Counted after trim: 25 to 1000 characters are sent, while 24 or 1001 show
                    // the toast and nothing is sent.
                    if (review.length < 25 || review.length > 1000) {
                        Toast.makeText(requireContext(), getString(R.string.review_not_in_the_correct_format), Toast.LENGTH_LONG).show()
                        return@setSafeOnClickListener
                    }
                    viewModel.newReview(rating, review)
                }
            }
        }
    }

    /**
     * Any other UiEvent is ignored here.
     */
    private fun onStateChanged(event: ProductDetailViewModel.UiEvent) {
        if (event is ProductDetailViewModel.UiEvent.OnReviewSent) {
            requireContext().let {
                AltarexAlertDialog.Builder(it).apply {
                    title = getString(R.string.review_sent_title)
                    description = getString(R.string.review_sent)
                    // The dialog cannot be cancelled, so onAccept is the only path that pops this
                    // screen.
                    isCancelable = false
                    iconRes = R.drawable.ic_success
                    onAccept = {
                        NavHostFragment.findNavController(this@NewReviewFragment).popBackStack()
                    }
                }.build().show()
            }
        }
    }
}
