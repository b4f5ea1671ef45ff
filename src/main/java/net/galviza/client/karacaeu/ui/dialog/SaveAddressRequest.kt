package net.galviza.client.karacaeu.ui.dialog

import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType

/**
 * Collector of the fast-delivery location update: hands every result of the flow, with the chosen
 * city and district, to FastDeliveryDialogViewModel.onAddressSavedResponse.
 */
class SaveAddressRequest(
    private val stateType: StateType,
    private val viewModel: FastDeliveryDialogViewModel,
    private val requestType: RequestType,
    private val completion: Any?,
    private val scope: FastDeliveryDialogViewModel,
    private val cityName: String,
    private val districtName: String,
    private val districtId: String
) : suspend (Result2<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(response: Result2<*>) {
        viewModel.onAddressSavedResponse(response as Result2<Any?>, stateType, requestType, cityName, districtName, districtId)
    }
}
