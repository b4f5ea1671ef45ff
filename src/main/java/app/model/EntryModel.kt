package app.model

/**
 * One name and value pair, shown by PairTextBinding/TwoLineBinding (dialog_order_return_gift_code)
 * and held by OrderReturnConfirmDialog.
 */
data class EntryModel(
    val name: String? = null,
    val value: String? = null
)
