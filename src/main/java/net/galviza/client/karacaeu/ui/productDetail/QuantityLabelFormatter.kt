package net.galviza.client.karacaeu.ui.productDetail

/**
 * Formats a quantity number as a string.
 */
internal object QuantityLabelFormatter : (Any) -> String {
    override fun invoke(input: Any): String {
        // Drops any fraction, so 2.9 becomes "2"; a non-number throws ClassCastException.
        return (input as Number).toInt().toString()
    }
}
