/*
 * Shows a confirmation screen for cancelling an order shipment, working on the shipment held by
 * the activity-scoped order detail view model. Once the layout is inflated, the shipment is bound
 * into the product view and copied into this screen's view model, the first button asks that view
 * model to confirm the cancellation, and the second button pops back. The screen observes the
 * cancel state. On submission it navigates to the order detail and shows a success banner that
 * closes after three seconds. On error it shows a non-cancelable alert.
 */
package net.galviza.client.karacaeu.ui.account.orders.cancel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import net.galviza.client.karacaeu.base.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractOrderCancelBinding
import dialogs.TopAlertDialog
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import app.altarex.di.ActionGlobalFragmentOrderDetailFragment
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@AndroidEntryPoint
@ToolbarConfig(
        hasBrandMark = false,
        backDrawableId = R.drawable.ic_back_up
)
@MenuItemId(menuItemId = R.id.menu_orders)
class OrderCancelConfirmFragment : Hilt_OrderCancelConfirmFragment<AbstractOrderCancelBinding, OrderCancelViewModel>() {
    override val layoutId = R.layout.fragment_order_cancel_confirm
    override val viewModel: OrderCancelViewModel by viewModels { defaultViewModelProviderFactory }
    /**
     * Scoped to the activity, so it holds the same shipment the screen that opened this one was
     * showing.
     */
    private val orderDetailViewModel by activityViewModels<OrderDetailViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBindingInflated() {
        (binding as AbstractOrderCancelBinding).productBinding.setOrderItem(orderDetailViewModel.shipment)
        // Gives this screen's view model the same shipment that the product view displays.
        viewModel.summary.value = orderDetailViewModel.shipment

        (binding as AbstractOrderCancelBinding)
                .firstButton.setSafeOnClickListener {
                    viewModel.confirmCancellation()
                }

        (binding as AbstractOrderCancelBinding)
                .secondButton.setSafeOnClickListener {
                    findNavController().popBackStack()
                }
    }

    override fun setupViews() {
        // Tied to the view lifecycle, so state changes are only handled while the view exists.
        observe(viewLifecycleOwner, viewModel.cancelState, ::onStateChanged)
    }

    private fun onStateChanged(state: OrderCancelViewModel.ViewState) {
        when (state) {
            is OrderCancelViewModel.ViewState.Idle -> {
                // Do nothing.
            }
            is OrderCancelViewModel.ViewState.OrderSubmitted -> {
                // Taken before navigating away, so the dialogs below are built with a context
                // fetched while this fragment is still shown.
                val context = requireContext()
                val builder = TopAlertDialog.Builder(context)
                builder.title = getString(R.string.cancel_success_text)
                builder.iconRes = R.drawable.ic_check_circle
                builder.layoutRes = R.color.green
                // Navigates to the success screen before the confirmation dialog is shown.
                findNavController().navigate(
                        ActionGlobalFragmentOrderDetailFragment(state.it.orderCode, null, false, null)
                )
                val successBuilder = TopAlertDialog(context, builder).builder
                val dialog = TopAlertDialog(successBuilder.context, successBuilder)
                dialog.show()
                // Posts the dismissal to the main thread 3000 ms later; nothing cancels it if the
                // dialog was already closed.
                Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 3000)
            }
            is OrderCancelViewModel.ViewState.OnSelectedError -> {
                AltarexAlertDialog.newNonCancelable(
                        requireContext(),
                        null
                ).show()
            }
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // LiveData hands its last value to observers that attach again, so resetting to Idle keeps
        // a past submission or error from being handled a second time on return.
        viewModel.cancelState.postValue(OrderCancelViewModel.ViewState.Idle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.order_cancel))
    }
}
