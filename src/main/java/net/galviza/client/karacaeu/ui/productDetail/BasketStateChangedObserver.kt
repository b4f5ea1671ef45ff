package net.galviza.client.karacaeu.ui.productDetail

import app.productdetail.ToAddToBasketComplementDialogAction
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController

internal class BasketStateChangedObserver(p0: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, p0, ProductDetailFragment::class.java, "onBasketStateChanged", "onBasketStateChanged(Lnet/galviza/client/karacaeu/ui/productDetail/ProductDetailViewModel\$BasketState;)V", 0),
    kotlin.Function1<ProductDetailViewModel.BasketState, kotlin.Unit> {
    override fun invoke(state: ProductDetailViewModel.BasketState) {
        val fragment = this.receiver as ProductDetailFragment
        // Only Added acts; Idle and any other basket state are ignored here.
        if (state is ProductDetailViewModel.BasketState.Added) {
            // Reset the basket state, then open the dialog for the current product
            fragment.viewModel.basketState.value = ProductDetailViewModel.BasketState.Idle
            val product = fragment.viewModel.product
            // With no product loaded, a null code is passed to the dialog action.
            val productCode = product?.productCode
            fragment.safeNavigateFromNavController(ToAddToBasketComplementDialogAction(productCode))
        }
    }
}
