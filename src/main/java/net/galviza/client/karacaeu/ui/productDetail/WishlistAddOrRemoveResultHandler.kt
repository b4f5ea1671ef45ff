/*
 * Handles the result of toggling a product's wishlist membership, where previousWishlist is the
 * status before the request. On success, an add is recorded in Adjust, a user property and
 * Insider, while a removal emits OnCartCreated. Both paths then flip the cached product's
 * wishlistStatus. If productId is set, they also start a refetch through
 * AltarexDataManager.getBasic and emit OnWishlist with the new status. A failure sets an error
 * state and leaves the cached status untouched.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.lifecycle.viewModelScope
import app.image.Result2
import com.pelteno.insider.Insider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.util.analytics.AdjustHelper

class WishlistAddOrRemoveResultHandler(
    private val stateType: BaseViewModel.StateType,
    private val viewModel: BaseViewModel,
    private val requestType: BaseViewModel.RequestType,
    private val previousWishlist : Boolean,
    private val productViewModel: ProductDetailViewModel,
    private val productId : String
){
    suspend operator fun invoke(result: Result2<*>){

        if (result is Result2.Loading) {
            when (stateType) {
                BaseViewModel.StateType.DEFAULT, BaseViewModel.StateType.ONLY_START_PROGRESS -> viewModel.state.value =
                    BaseViewModel.ViewState.LoadingState(
                        requestType
                    )
                else -> {}
            }
        } else if (result is Result2.Success<*>) {

            // previousWishlist false means this request has just added the product.
            if (!previousWishlist){
                AdjustHelper.EventType.ADD_TO_WISHLIST.track()
                productViewModel.userHelper.setUserProperty(AnalyticsUserHelper.UserProperties.LAST_ADDED_TO_FAV_ITEM,productId)

                // A null product skips only the Insider event and attribute; the Adjust event and
                // user property above are still recorded.
                productViewModel.product?.let {
                    val productAddedToWishlist = Insider.Instance.tagEvent("item_added_to_wishlist").apply {
                        addParameterWithString("product_name", it.name)
                        addParameterWithString("product_id", it.code)
                    }
                    productAddedToWishlist.build()
                    Insider.Instance.currentUser.setCustomAttributeWithString("last_wishlist_product_id",it.code)
                }
            }else{
                // A removal emits OnCartCreated, not a removal-specific event.
                productViewModel.singleUiEvent.value =
                    ProductDetailViewModel.UiEvent.OnCartCreated
            }

            // For example, previousWishlist true gives false, meaning the product is no longer
            // wishlisted.
            val newWishListStatus = !previousWishlist

            // This changes the cached product in place. With no product, nothing is updated, but
            // OnWishlist is still sent when productId is non-null.
            productViewModel.product?.wishlistStatus = newWishListStatus

            // The productId value itself is unused; only its non-null check gates the refetch and
            // OnWishlist.
            productViewModel.productId?.let {
                // launchIn starts collecting in viewModelScope without suspending, so OnWishlist
                // below is set before any refetched data arrives. Each emission goes to
                // handleWishlist with DEFAULT, ACTION and false.
                AltarexDataManager.getBasic(productViewModel.dataManager).onEach { handleWishlist(it, BaseViewModel.StateType.DEFAULT, productViewModel, BaseViewModel.RequestType.ACTION, false) }.launchIn(productViewModel.viewModelScope)
                productViewModel.singleUiEvent.value =
                    ProductDetailViewModel.UiEvent.OnWishlist(
                        newWishListStatus
                    )
            }

            // Only DEFAULT sets SuccessState; other state types leave the current state as it is.
            when (stateType) {
                BaseViewModel.StateType.DEFAULT -> viewModel.state.value =
                    BaseViewModel.ViewState.SuccessState(
                        requestType
                    )
                else -> {}
            }
        } else if (result is Result2.Failure) {
            // On failure wishlistStatus is not flipped, so the cached product keeps its previous
            // value.
            result.error.printStackTrace()
            viewModel.state.value = BaseViewModel.ViewState.ErrorState(
                result.error,
                requestType
            )
        }
    }
}
