package net.galviza.client.karacaeu.ui.productDetail

/**
 * Requests the stock reminder once the user is logged in.
 */
internal class RemindStockLoginAction(private val fragment: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        // Handed to the login gate, so it runs only after the gate lets the action through.
        fragment.viewModel.remindStock()
    }
}
