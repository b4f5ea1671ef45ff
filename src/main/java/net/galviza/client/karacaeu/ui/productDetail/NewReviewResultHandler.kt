/*
 * Turns each Result2 from a review submission into view state and side effects. Loading shows
 * progress only for the DEFAULT and ONLY_START_PROGRESS state types. Success logs a testimonial
 * event to two analytics sinks, notifies the product screen and sets success only for DEFAULT.
 * Failure always sets an error state.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.os.Bundle
import app.image.Result2
import com.pelteno.insider.Insider
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.util.EventHelper

class NewReviewResultHandler(private val stateType : BaseViewModel.StateType,private val viewModel: BaseViewModel,private val requestType : BaseViewModel.RequestType,private val productId : String,private val rating : Int,private val productViewModel: ProductDetailViewModel
){
    /**
     * A Result2 that is not Loading, Success or Failure matches no branch and changes nothing.
     */
    suspend operator fun invoke(result: Result2<*>){
        if (result is Result2.Loading) {
            when (stateType) {
                BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS -> viewModel.state.value =
                    BaseViewModel.ViewState.LoadingState(
                        requestType
                    )
                else -> {}
            }
        }  else if (result is Result2.Success<*>) {
            // The tracker is nullable, so when it is absent this event is skipped entirely. The
            // rating is widened for the bundle, so 4 is stored as 4L.
            EventHelper.tracker?.logEvent("give_testimonial", Bundle().apply {
                putString("item_id", productId)
                putLong("rating", rating.toLong())
            })

            // Only product_id is attached here; the rating goes to the first event only.
            Insider.Instance.tagEvent("give_testimonial").apply {
                addParameterWithString("product_id", productId)
            }.build()

            // The review confirmation is delivered through wishlistLiveData rather than
            // singleUiEvent, so only observers of that LiveData see it.
            productViewModel.wishlistLiveData.value =
                ProductDetailViewModel.UiEvent.OnReviewSent
            when (stateType) {
                BaseViewModel.StateType.DEFAULT -> viewModel.state.value =
                    BaseViewModel.ViewState.SuccessState(
                        requestType
                    )
                else -> {}
            }
        } else if (result is Result2.Failure) {
            // The error state is set for every stateType, unlike the loading and success branches.
            result.error.printStackTrace()
            viewModel.state.value = BaseViewModel.ViewState.ErrorState(
                result.error,
                requestType
            )
        }
    }
}
