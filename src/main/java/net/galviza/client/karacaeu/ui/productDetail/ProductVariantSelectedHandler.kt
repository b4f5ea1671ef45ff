package net.galviza.client.karacaeu.ui.productDetail

import app.databinding.ProductDetailBinding6
import product.ProductVariant

/**
 * Handles variant selection: reloads the product detail for the selected variant.
 */
internal class ProductVariantSelectedHandler(private val fragment: ProductDetailFragment) :
    (ProductVariant) -> Unit {

    override operator fun invoke(variant: ProductVariant) {
        // Reloads by the variant's code, passing the binding's progress view for the load.
        fragment.viewModel.loadProductDetail(
            variant.code,
            (fragment.binding as ProductDetailBinding6).zoomIcon,
            fragment.requireActivity()
        )
    }
}
