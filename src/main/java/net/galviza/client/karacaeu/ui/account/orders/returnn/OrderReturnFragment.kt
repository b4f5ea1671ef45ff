/*
 * Shows the return request screen for one shipment entry and lets the user pick a return quantity
 * and a return reason for it. Both view models are scoped to the activity, so the shipment that
 * OrderDetailViewModel holds is copied into OrderReturnViewModel.summaryData. initStartRequest
 * reads that shipment to fetch returnable quantities and reasons into viewModel.returnReasons,
 * which the reason picker lists. Each picker writes its choice onto the bound entry, recomputes
 * the entry's selected flag, rebinds the entry and copies the flag into viewModel.loading. UI
 * events arrive through state4 and are reset to Idle after handling and on pause.
 */
package net.galviza.client.karacaeu.ui.account.orders.returnn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import net.galviza.client.karacaeu.base.extension.observe
import net.galviza.client.karacaeu.base.extension.sendRequest
import app.databinding.OrderReturnBinding2
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.launchIn
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel
import net.galviza.client.karacaeu.ui.basket.address.AddressSelectorSheet
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity

@MenuItemId(R.id.menu_action_return)
@ToolbarConfig(hasBrandMark = false, backDrawableId = R.drawable.ic_arrow_left_24)
class OrderReturnFragment : Hilt_OrderReturnFragment<OrderReturnBinding2, OrderReturnViewModel>() {

    /**
     * Created with the activity as owner, so fragments of the same activity share this instance
     * and its data.
     */
    override val viewModel: OrderReturnViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    val orderDetailViewModel: OrderDetailViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override val layoutId: Int = R.layout.fragment_order_return

    override fun onBindingInflated() {
        // The shipment is copied over rather than fetched again; initStartRequest later reads
        // orderCode, consignmentCode and the entry number from summaryData.
        viewModel.summaryData.value = orderDetailViewModel.shipment
        // loading starts from the entry's own selected flag, which both pickers keep up to date
        // afterwards.
        viewModel.loading.value = viewModel.summaryData.value?.selected

        binding.setViewModel(viewModel)

        orderDetailViewModel.message?.let { viewModel.message.value = it }

        binding.infoBinding.setOrderProduct(orderDetailViewModel.shipment)

        // The status text opens the quantity picker.
        binding.infoBinding.statusText.setOnClickListener {
            showQuantitySelector(this)
        }
        // The cancel text opens the reason picker. Nothing opens when no entry is bound, and the
        // list is empty until returnReasons has arrived.
        binding.infoBinding.cancelText.setOnClickListener {
            binding.infoBinding.mOrderProduct?.let { consignment ->
                AddressSelectorSheet(
                    requireContext(),
                    getString(R.string.return_reason),
                    viewModel.returnReasons?.returnReasons?.entry.orEmpty(),
                    KeyValueLabelConverter,
                    ReasonSelectedListener(consignment, this)
                ).run {
                    setContentView(R.layout.address_selector_sheet)
                    show()
                }
            }
        }

        binding.submitButton.setSafeOnClickListener {
            // Submit only navigates along action_return; it sends no request from here.
            safeNavigateFromNavController(ActionOnlyNavDirections(R.id.action_return))
        }

        binding.cancelButton.setSafeOnClickListener {
            // Cancel leaves the screen by popping the back stack.
            NavHostFragment.findNavController(this@OrderReturnFragment).popBackStack()
        }
    }

    override fun initStartRequest() {
        viewModel.summaryData.value?.run {
            // A missing orderEntry sends entry number 0.
            viewModel.dataManager.getOrderReturnQuantityAndReasons(
                orderCode,
                consignmentCode,
                orderEntry?.entryNumber ?: 0
            )
                .sendRequest(
                    viewModel = viewModel,
                    requestType = BaseViewModel.RequestType.CUSTOM,
                    stateType = BaseViewModel.StateType.DEFAULT
                ) {
                    // Kept for the reason picker.
                    viewModel.returnReasons = it
                }.launchIn(viewModel.viewModelScope)
        }!!
    }

    override fun setupViews() {
        // Bound to the view lifecycle, so no events are handled while the view is destroyed.
        observe(viewLifecycleOwner, viewModel.state4, ::onStateChanged)
    }

    private fun onStateChanged(state: OrderReturnViewModel.UiEvent) {

        // Idle, OnReasonsActionsResumed and any state not listed below are ignored.
        when (state) {
            is OrderReturnViewModel.UiEvent.Idle,
            is OrderReturnViewModel.UiEvent.OnReasonsActionsResumed,
            -> return

            is OrderReturnViewModel.UiEvent.OnGiftOption -> {
                viewModel.state4.value = OrderReturnViewModel.UiEvent.Idle
                requireContext()
                // This state brings no model to show, so it fails here.
                throw NullPointerException("model")
            }
            is OrderReturnViewModel.UiEvent.OnReturnNow -> {
                viewModel.state4.value = OrderReturnViewModel.UiEvent.Idle
                requireContext()
                // This state brings no order return to show, so it fails here.
                throw NullPointerException("orderReturn")
            }

            is OrderReturnViewModel.UiEvent.OnSelectedError ->
                AltarexAlertDialog.FACTORY.newNonCancelable(
                    requireContext(),
                    null as String?
                ).show()


            else -> return
        }
    }

    override fun onPause() {
        super.onPause()
        // LiveData replays its last value to a new observer, so resetting to Idle here keeps an
        // old event from being handled again when the view returns. postValue applies the reset
        // later, on the main thread.
        viewModel.state4.postValue(OrderReturnViewModel.UiEvent.Idle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.easy_return_demand))
    }

    companion object {
        /**
         * Takes the fragment as a parameter so the picker callbacks can reach its binding and view
         * model.
         */
        fun showQuantitySelector(orderReturnFragment: OrderReturnFragment) {
            orderReturnFragment.binding.infoBinding.mOrderProduct?.run {
                // No picker opens when the entry has no returnable quantity.
                orderEntry?.returnableQty?.also { returnableQty ->
                    val unSelidable: Boolean = (selectedQuantity ?: 0) <= 0

                    // Example: with returnableQty 3 and nothing chosen the options are 1, 2 and 3;
                    // with quantity 2 already chosen they are 0, 1, 2 and 3. With returnableQty 0
                    // and nothing chosen, the range is empty.
                    AddressSelectorSheet(
                        orderReturnFragment.requireContext(),
                        orderReturnFragment.getString(R.string.quantity_text),
                        // 0 (deselect) is offered only once a quantity has been chosen.
                        IntRange(
                            if (unSelidable) {
                                1
                            } else {
                                0
                            },
                            returnableQty
                        ).toList(),
                        {
                            // Option 0 is labelled with the same placeholder text that the
                            // selected checks compare against.
                            if (it == 0) {
                                orderReturnFragment.getString(R.string.select)
                            } else {
                                it.toString()
                            }
                        },
                        {
                            // Picking 0 clears the quantity back to null.
                            selectedQuantity =
                                if (it > 0) {
                                    it
                                } else {
                                    null
                                }

                            // The entry counts as selected only with a positive quantity and a
                            // reason whose value is neither null nor the placeholder label.
                            selected = it > 0
                                    && selectedReason?.value != null
                                    && selectedReason?.value != orderReturnFragment.getString(R.string.select)

                            // Rebinding the same entry makes the layout show the new quantity and
                            // selected state.
                            orderReturnFragment.binding.infoBinding.setOrderProduct(this@run)
                            // Mirrors selected into loading, as the reason picker does.
                            orderReturnFragment.viewModel.loading.value = selected
                        }
                    ).run {
                        setContentView(R.layout.address_selector_sheet)
                        show()
                    }
                }
            }
        }
    }
}
