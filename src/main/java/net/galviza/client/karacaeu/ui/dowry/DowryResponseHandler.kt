/*
 * Applies one result of the dowry load flow to the view model. Loading and Failure only change the
 * shared view state. Success resets and prepares the received dowry, stores it in dowry and
 * header, then calls updateTotals to rebuild the list and prices.
 */
package net.galviza.client.karacaeu.ui.dowry

import app.gift.Dowry
import app.image.Result2
import app.pricing.DefaultQuantity
import com.google.android.play.core.assetpacks.i0_2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

internal fun DowryViewModel.handleDowryResponse(
    result: Result2<Dowry>,
    stateType: BaseViewModel.StateType,
    viewModel: BaseViewModel,
    requestType: BaseViewModel.RequestType
) {
    when (result) {
        is Result2.Loading ->
            if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                viewModel.state.value = BaseViewModel.ViewState.LoadingState(requestType)
            }
        is Result2.Success -> {
            // The block mutates the received object before it replaces the current dowry, so
            // observers never see a half-prepared selection.
            dowry = result.value.apply {
                if (image.isNullOrBlank()) {
                    mobileImage?.isBlank()
                }
                containers?.sumOf { it.quantityCondition ?: 0 }?.let { i0_2.q(it) }
                // A fresh header on every successful load, which updateTotals places as the first
                // row.
                header = DefaultQuantity()
                // Clears any selection and links each product to its container; changeQuantity
                // depends on parent to find its siblings and limits.
                containers?.forEach { container ->
                    container.containerProducts?.forEach { product ->
                        product.selectedQuantity = null; product.parent = container
                    }
                }
                // Bundles come with every product preselected
                if (bundle == true) {
                    // For a bundle, a container with maxQuantity 3 gives each of its products 3; a
                    // missing maxQuantity gives 1.
                    containers?.forEach { container ->
                        container.containerProducts?.forEach { product ->
                            product.selectedQuantity = container.maxQuantity ?: 1
                        }
                    }
                }
                // Only the first container starts expanded, so only its products appear in items
                // at first.
                containers?.firstOrNull()?.run { expanded = true }
            }
            // False keeps the discount alert from firing on load even when the preselected bundle
            // is already purchasable.
            updateTotals(false)
            if (stateType == BaseViewModel.StateType.DEFAULT) {
                viewModel.state.value = BaseViewModel.ViewState.ContentState(requestType)
            }
        }
        is Result2.Failure -> {
            result.error.printStackTrace()
            viewModel.state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
        }
    }
}
