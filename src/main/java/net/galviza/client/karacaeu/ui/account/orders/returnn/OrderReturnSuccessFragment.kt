/*
 * Shows the screen that follows a successful return request and lets the user leave it, try
 * another return or open the return label. It shares the activity-scoped OrderReturnViewModel and
 * OrderDetailViewModel with the other order screens, so it reads state those screens left behind.
 * When the binding is inflated it copies the current shipment into the return view model, binds
 * the global AppConfig.clickHandler and wires three buttons. The label URL comes from
 * AppConfig.clickHandler, which OrderReturnViewModel sets when a return succeeds.
 */
package net.galviza.client.karacaeu.ui.account.orders.returnn

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ButtonsBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.ui.account.orders.OrderDetailViewModel
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity

@AndroidEntryPoint
@MenuItemId(R.id.menu_item_orders)
@ToolbarConfig(
    backDrawableId = R.drawable.ic_close_white_24dp,
    hasBrandMark = false
)
class OrderReturnSuccessFragment: Hilt_OrderReturnSuccessFragment<androidx.databinding.ViewDataBinding, BaseViewModel>()  {

    override val layoutId: Int = R.layout.fragment_order_return_success

    override val viewModel: BaseViewModel
        get() = returnViewModel

    /**
     * Activity scope makes this the same instance the return form used, so its state outlives this
     * fragment.
     */
    private val returnViewModel by activityViewModels<OrderReturnViewModel>()
    private val orderDetailViewModel by activityViewModels<OrderDetailViewModel>()

    override fun onBindingInflated() {
        // Makes the shipment from order details the entry that getReturnReasonsAndCount will
        // query.
        returnViewModel.summaryData.value = orderDetailViewModel.shipment
        // The cast assumes the layout's binding is a ButtonsBinding; any other binding type throws
        // ClassCastException here.
        val binding = binding as ButtonsBinding
        binding.setItem(AppConfig.clickHandler)
        binding.cancelButton.setSafeOnClickListener {
            // Passing false keeps myOrdersFragment on the stack and removes every return screen
            // above it.
            findNavController().popBackStack(R.id.myOrdersFragment, false)
        }

        binding.retryButton.setSafeOnClickListener {
            // Returns to the return form, keeping it on the stack, so another return can be
            // submitted.
            findNavController().popBackStack(R.id.orderReturnFragment, false)
        }

        binding.confirmButton.setSafeOnClickListener {
            // If startActivity finds no app for the URI, the exception is only logged and the user
            // sees nothing.
            try {
                val intent = Intent(Intent.ACTION_VIEW)

                intent.data = Uri.parse(AppConfig.clickHandler?.returnRequestInfo?.returnLabelDownloadUrl)
                Log.e("Order Return : Success ", intent.toString())
                Log.e("Order Return : Success ", intent.data.toString())
                Log.e("Order Return : Success ", "${intent.dataString}")
                Log.e("Order Return : Success ", intent.action.toString())
                Log.e("Order Return : Success ", "${AppConfig.clickHandler?.returnRequestInfo?.returnLabelDownloadUrl}")
                startActivity(intent)
            } catch (e: Exception) {
                Log.e("Order Return : Success ", "Exception -> ${e.localizedMessage}")
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.easy_return_demand))
    }
}
