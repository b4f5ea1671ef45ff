package net.galviza.client.karacaeu.ui.account.orders.returnn

/**
 * The values OrderReturnViewModel.returnOrder sends for a return (orders/users/{uid}/returns/show),
 * in the order the confirm screen passes them to AltarexDataManager.postReturnOrderEu.
 */
data class ReturnRequest(
    val orderCode: String,
    val consignmentCode: String,
    val quantity: String?,
    val productCode: String?,
    val returnReasonCode: String?
)
