package net.galviza.client.karacaeu.ui.productDetail

import app.productdetail.ToAddToBasketComplementDialogAction
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController

internal class BasketStateChangedObserver(p0: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, p0, ProductDetailFragment::class.java, "onBasketStateChanged", "onBasketStateChanged(Lnet/galviza/client/karacaeu/ui/productDetail/ProductDetailViewModel\$BasketState;)V", 0),
    kotlin.Function1<ProductDetailViewModel.CartActionState, Any?> {
    // BasketState is the view model's CartActionState under this version's names: an add sets
    // CartActionFailed (Added), and CartActionDone is the reset (Idle).
    override fun invoke(state: ProductDetailViewModel.CartActionState): Any? {
        val fragment = this.receiver as ProductDetailFragment
        // Only Added acts; Idle and any other basket state are ignored here.
        if (state is ProductDetailViewModel.CartActionState.CartActionFailed) {
            // Reset the basket state, then open the dialog for the current product
            fragment.viewModel.actionLiveData.value = ProductDetailViewModel.CartActionState.CartActionDone
            val product = fragment.viewModel.product
            // With no product loaded, a null code is passed to the dialog action.
            val productCode = product?.code
            fragment.safeNavigateFromNavController(ToAddToBasketComplementDialogAction(productCode))
        }
        return Unit
    }
}
