/*
 * Applies a product reviews result. On success the reviews object is kept in
 * productViewModel.productReviews, its review list goes to cartLiveData and an OnProductReviews
 * event goes to stockReminderLiveData. Loading and failure only set viewModel.state.
 */
package net.galviza.client.karacaeu.ui.productDetail

import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import app.image.Result2 as Result
import product.ProductReviews

internal fun <T> handleProductReviews(
    result: Result<T>,
    stateType: StateType,
    viewModel: BaseViewModel,
    requestType: RequestType,
    productViewModel: ProductDetailViewModel
) {
    when (result) {
        is Result.Loading -> {
            if (stateType == StateType.DEFAULT ||
                stateType == StateType.ONLY_START_PROGRESS
            ) {
                viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
            }
        }

        is Result.Success<*> -> {
            // A value of another type throws ClassCastException before any live data is touched.
            val products = result.value as ProductReviews

            // Overwrites the list that handleProductDetail and handleProductDetailForOthers also
            // write to cartLiveData; null reviews post null.
            productViewModel.cartLiveData.value = products.reviews?.toList()

            productViewModel.productReviews = products
            productViewModel.stockReminderLiveData.value = ProductDetailViewModel.UiEvent.OnProductReviews(products)

            if (stateType == StateType.DEFAULT) {
                viewModel.state.value = BaseViewModel.ViewState.SuccessState(requestType)
            }
        }

        is Result.Failure -> {
            result.error.printStackTrace()
            viewModel.state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
        }
    }
}
