/*
 * Forwards each selected LinkedProduct to loadVariant on the receiver, which must be a
 * ProductDetailFragment, and returns Unit; the reference metadata still names
 * onLinkedProductSelected.
 */
package net.galviza.client.karacaeu.ui.productDetail

import app.model3.LinkedProduct

internal class LinkedProductSelectedObserver(p0: Any?) :
    kotlin.jvm.functions.Function1<LinkedProduct, Any?>, kotlin.jvm.internal.FunctionReferenceImpl(1, p0, ProductDetailFragment::class.java, "onLinkedProductSelected", "onLinkedProductSelected(Lnet/galviza/client/karacaeu/data/model/uimodel/productDetail/LinkedProduct;)V", 0) {
    override fun invoke(p1: LinkedProduct): Any? {
        (this.receiver as ProductDetailFragment).loadVariant(p1)
        return Unit
    }
}
