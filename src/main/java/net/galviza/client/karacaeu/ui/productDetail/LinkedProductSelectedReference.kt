package net.galviza.client.karacaeu.ui.productDetail

import app.model3.LinkedProduct

/**
 * Forwards a linked product selected in the linked products section to the fragment.
 */
internal class LinkedProductSelectedReference(private val receiver: ProductDetailFragment) :
    Function1<LinkedProduct, Unit> {

    override operator fun invoke(variant: LinkedProduct) {
        // Passes the selection straight to the fragment's own handler.
        receiver.loadVariant(variant)
    }
}
