/*
 * Shows a screen for cancelling part of an order shipment and tracks the quantity the user picks.
 * On init it copies the shipment and an optional message from the activity-scoped detail view
 * model into its own view model, binds the shipment to the header and wires the buttons. The
 * quantity picker writes the chosen amount back onto the header's entry and into the view model's
 * loading flag. Cancel states from the view model open dialogs, and onPause resets that state to
 * Idle.
 */
package net.galviza.client.karacaeu.ui.account.orders.cancel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderCancelBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel
import net.galviza.client.karacaeu.ui.basket.address.AddressSelectorSheet
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity

@MenuItemId(menuItemId = R.id.back_home)
@ToolbarConfig(backDrawableId = R.drawable.ic_arrow_back, hasBrandMark = false)
@AndroidEntryPoint
class OrderCancelFragment : Hilt_OrderCancelFragment<OrderCancelBinding, OrderCancelViewModel>() {

    companion object {
        /**
         * Serves both as the first picker option and as the value meaning no quantity, which is
         * shown with the select label.
         */
        private const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_order_cancel
    override val viewModel: OrderCancelViewModel by viewModels { defaultViewModelProviderFactory }
    /**
     * Activity-scoped, so it holds the same shipment, message and reset logic as the order detail
     * screen.
     */
    val detailViewModel: OrderDetailViewModel by activityViewModels()

    override fun init() {
        // Both values are set before the binding is attached, so the layout starts with the
        // shipment's selected flag as its loading value.
        viewModel.summary.value = detailViewModel.shipment
        viewModel.loading.value = viewModel.summary.value?.selected

        binding.viewModel = viewModel
        binding.includedHeader.setItem(detailViewModel.shipment)
        // The message is copied only when present, so otherwise the view model keeps its own
        // value.
        detailViewModel.message?.let { viewModel.message.value = it }

        binding.includedHeader.totalText.setOnClickListener {
            showQuantityPicker()
        }

        binding.confirmButton.setSafeOnClickListener {
            safeNavigateFromNavController(ActionOnlyNavDirections(2131361964))
        }

        binding.cancelButton.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

    fun showQuantityPicker() {
        // Reads the entry back from the header binding, which is the shipment passed to setItem in
        // init, so changes made here land on that shared object.
        val entry = binding.includedHeader.item
        val available = entry?.orderEntry?.cancellableQty
        val selected = entry?.selectedQuantity
        // 0 ("select") is offered only when a quantity is already chosen
        val defaultIndex = if (selected != null && selected > 0) DEFAULT_INDEX else 1
        // Nothing is shown if there is no cancellable quantity. With 3 cancellable, the options are 0..3
        // once a quantity is chosen and 1..3 before. If the cancellable quantity is below the
        // start index, the list is empty.
        val options = (defaultIndex..(available ?: return)).toList()

        val sheet = AddressSelectorSheet(
            requireContext(),
            getString(R.string.quantity_text),
            options,
            { index ->
                when (index) {
                    DEFAULT_INDEX -> getString(R.string.select)
                    else -> index.toString()
                }
            },
            { value ->
                entry?.selectedQuantity = if (value > 0) value else null
                entry?.selected = value > 0
                binding.includedHeader.totalText.run {
                    text = if (value > 0) {
                        getString(R.string.select_quantity, value)
                    } else {
                        getString(R.string.select)
                    }
                }
                viewModel.loading.value = value > 0
            }
        )
        sheet.setContentView(2131558833)
        sheet.show()
    }

    override fun setUpViewModelStateObservers() {
        viewModel.cancelState.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: OrderCancelViewModel.ViewState) {
        when (state) {
            is OrderCancelViewModel.ViewState.OnDataSummit -> {
                val builder = AltarexAlertDialog.FACTORY.newInfo(
                    requireContext(),
                    null
                ).builder
                // The detail view model is reset before leaving the screen, so the shared shipment
                // is cleared once the cancellation is accepted.
                builder.onAccept = {
                    detailViewModel.reset()
                    findNavController().popBackStack()
                }
                builder.build().show()
            }

            is OrderCancelViewModel.ViewState.OnSelectedError -> {
                AltarexAlertDialog.FACTORY.newNonCancelable(
                    requireContext(),
                    null
                ).show()
            }

            OrderCancelViewModel.ViewState.Idle -> Unit
            else -> Unit
        }
    }

    override fun onPause() {
        super.onPause()
        // LiveData hands its last value to a new observer, so without Idle a recreated view would
        // show the last dialog again.
        viewModel.cancelState.postValue(OrderCancelViewModel.ViewState.Idle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the fragment is hosted by any activity other than
        // MainNavHostActivity.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.order_cancel))
    }
}
