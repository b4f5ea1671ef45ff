/*
 * Confirms the return of one shipment entry. The shipment from the activity-scoped
 * OrderDetailViewModel is shown and copied into OrderReturnViewModel.summaryData. The confirm
 * button posts the return from that data and maps each emitted Result onto state and state4.
 * state4 is observed while the view exists, and OnDataSummit navigates to the thank-you screen.
 * onPause resets state4 to Idle, and the cancel button pops the back stack.
 */
package net.galviza.client.karacaeu.ui.account.orders.returnn

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import net.galviza.client.karacaeu.base.extension.observe
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScrollableButtonsBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import app.image.Result2 as Result
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@MenuItemId(menuItemId = R.id.action_wish_list)
@ToolbarConfig(backDrawableId = 2131231225, hasBrandMark = false)
@AndroidEntryPoint
class OrderReturnConfirmFragment : Hilt_OrderReturnConfirmFragment<ScrollableButtonsBinding, OrderReturnViewModel>() {
    @LayoutRes
    override val layoutId = 2131558643
    /**
     * Scoped to this fragment, and exposed to the base class through the viewModel override below.
     */
    private val returnViewModel: OrderReturnViewModel by viewModels { defaultViewModelProviderFactory }

    override val viewModel: OrderReturnViewModel
        get() = returnViewModel

    /**
     * Activity-scoped, so it is the same instance that holds the shipment chosen on an earlier
     * screen of this activity.
     */
    private val detailViewModel: OrderDetailViewModel by activityViewModels()

    override fun onBindingInflated() {
        // fill data
        binding.contentView.setOrderLine(detailViewModel.shipment)
        // The confirm handler reads summaryData rather than the detail view model, so this copy
        // must be in place before the button is tapped.
        viewModel.summaryData.value = detailViewModel.shipment

        binding.confirmButton.setSafeOnClickListener {
            // send request
            val model = viewModel
            // If summaryData is null the tap does nothing.
            model.summaryData.value?.let {
                // Fixed at DEFAULT, so Loading always shows progress and Success always restores
                // content.
                val stateType = BaseViewModel.StateType.DEFAULT
                val requestType = BaseViewModel.RequestType.ACTION
                // The flow is collected in the view model's scope, so the request keeps running if
                // the fragment's view is destroyed before it completes. A missing product code or
                // reason key is sent as an empty string.
                model.dataManager.postReturnOrderEu(it.orderCode, it.consignmentCode, it.selectedQuantity.toString(), it.orderEntry?.product?.code.orEmpty(), it.selectedReason?.key.orEmpty())
                        .onEach { response ->
                            when (response) {
                                is Result.Loading -> {
                                    if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                                        model.state.value = BaseViewModel.ViewState.LoadingState(requestType)
                                    }
                                }
                                is Result.Success -> {
                                    // Observed through setupViews, where it triggers navigation to
                                    // the thank-you screen.
                                    // The success screen reads the return label from here, as returnOrder stores it.
                                    config.AppConfig.clickHandler = response.value
                                    // Setting OnDataSummit is what leads to navigation, through
                                    // the state4 observer in setupViews.
                                    model.state4.value = OrderReturnViewModel.UiEvent.OnDataSummit(response.value)
                                    if (stateType == BaseViewModel.StateType.DEFAULT) {
                                        model.state.value = BaseViewModel.ViewState.ContentState(requestType)
                                    }
                                }
                                is Result.Failure -> {
                                    response.error.printStackTrace()
                                    // On failure, state4 is left unchanged, so the screen stays
                                    // put and only the error state is shown.
                                    model.state.value = BaseViewModel.ViewState.ErrorState(response.error, requestType)
                                }
                            }
                        }
                        .launchIn(model.viewModelScope)
            }
        }
        binding.cancelButton.setSafeOnClickListener {
            NavHostFragment.findNavController(this@OrderReturnConfirmFragment).popBackStack()
        }


    }

    override fun setupViews() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again with a new view.
        observe(viewLifecycleOwner, viewModel.state4, ::onStateChanged)
    }

    /**
     * Only OnDataSummit has an effect. Idle and any other UiEvent are ignored.
     */
    private fun onStateChanged(state: OrderReturnViewModel.UiEvent) {
        when (state) {
            is OrderReturnViewModel.UiEvent.Idle -> {}
            is OrderReturnViewModel.UiEvent.OnDataSummit -> {
                safeNavigateFromNavController(ActionOnlyNavDirections(R.id.action_checkout_confirm_to_thankYou))
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title is set on the hosting activity, which must be a MainNavHostActivity or the
        // cast throws.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainNavHostActivity).apply { setTitle(getString(R.string.easy_return_demand)) }

    }

    override fun onPause() {
        super.onPause()
        // LiveData replays its last value to a new observer. Resetting to Idle keeps an old
        // OnDataSummit from navigating again when the view comes back. postValue applies the
        // change asynchronously on the main thread.
        viewModel.state4.postValue(OrderReturnViewModel.UiEvent.Idle)
    }
}
