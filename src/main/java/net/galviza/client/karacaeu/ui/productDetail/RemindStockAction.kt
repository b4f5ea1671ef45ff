package net.galviza.client.karacaeu.ui.productDetail

/**
 * Requests the stock reminder for the current product.
 */
internal class RemindStockAction(private val fragment: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        // Requests the reminder directly, with no login check.
        fragment.viewModel.remindStock()
    }
}
