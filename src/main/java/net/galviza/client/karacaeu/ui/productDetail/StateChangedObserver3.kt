/*
 * Bound reference to ProductDetailFragment.onStateChanged: invoke casts the receiver to
 * ProductDetailFragment and forwards each State, so any other receiver type fails the cast.
 */
package net.galviza.client.karacaeu.ui.productDetail

internal class StateChangedObserver3(p0: Any?) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, p0, ProductDetailFragment::class.java, "onStateChanged", "onStateChanged(Lnet/galviza/client/karacaeu/ui/productDetail/ProductDetailViewModel\$State;)V", 0),
    kotlin.Function1<ProductDetailViewModel.State, kotlin.Unit> {
    override fun invoke(state: ProductDetailViewModel.State) {
        (this.receiver as ProductDetailFragment).onStateChanged(state)
    }
}
