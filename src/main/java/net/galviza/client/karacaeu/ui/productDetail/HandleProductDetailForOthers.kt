/*
 * Handles a product result as a lighter counterpart to handleProductDetail. On success it posts
 * the product as an OnProductDetail event to reviewsLiveData and its reviews to cartLiveData. It
 * does not touch product, productId or variants.
 */
package net.galviza.client.karacaeu.ui.productDetail

import app.catalog.Product
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import app.image.Result2 as Result

internal fun <T> handleProductDetailForOthers(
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
            val product = result.value as Product

            productViewModel.reviewsLiveData.value = ProductDetailViewModel.UiEvent.OnProductDetail(product)
            productViewModel.cartLiveData.value = product.reviews?.toList()

            // ONLY_START_PROGRESS gets a LoadingState from this handler but never a SuccessState;
            // only DEFAULT reports success.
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
