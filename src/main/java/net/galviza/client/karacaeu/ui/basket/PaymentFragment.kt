/*
 * Drives the payment step: once the binding is inflated it asks the view model for cart addresses
 * and conditions, and it observes the view model's events through ChangeObserver with id 1. Each
 * resume replaces the held event with EmptyEvent. handlePlaceOrder acts on an order response only
 * if the agreement box is checked. It logs payment analytics and then opens the 3-D payment page
 * at the returned redirect URL; if the box is unchecked, it shows an alert asking for approval
 * instead.
 */
package net.galviza.client.karacaeu.ui.basket

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.basket.ui.PaymentToPayment3dDirections
import toolbar.ToolbarConfig
import app.databinding.CheckBoxFormBinding2 as PaymentBinding
import app.ui.handlers.ChangeObserver
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.util.EventHelper
import app.payment.model.PlaceOrderResponse

@ToolbarConfig
class PaymentFragment : Hilt_PaymentFragment<PaymentBinding, PaymentViewModel>() {
    override val layoutId: Int = R.layout.fragment_basket_payment

    override val viewModel: PaymentViewModel by viewModels()

    override fun onBindingInflated() {
        viewModel.getCartAddresses()
        viewModel.getConditions()
    }

    override fun onResume() {
        super.onResume()
        viewModel.events.value = PaymentViewModel.PaymentEvent.EmptyEvent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observe(viewLifecycleOwner, ChangeObserver(this, 1))
    }

    companion object {
        @JvmStatic
        fun handlePlaceOrder(
            fragment: PaymentFragment,
            placeOrderResponse: PlaceOrderResponse
        ) {
            // This check box gates the whole order step; unchecked, neither analytics nor
            // navigation happen.
            if ((fragment.binding as PaymentBinding).checkBox.isChecked) {
                // Analytics
                val cartData = EventHelper.events
                // Analytics is sent only when a basket is cached and a tracker exists; either
                // being null skips logging but still allows navigation.
                BasketViewModel.cachedBasket?.let { cart ->
                    EventHelper.tracker?.run {
                        // The payment type is always recorded as "Credit Card", whatever the
                        // order.
                        val paymentBundle = cartData.toCartBundle(cart).apply { putString("payment_type", "Credit Card") }
                        logEvent("add_payment_info", paymentBundle)
                    }
                }

                // A response without a redirect URL leaves the user on this screen with no
                // message.
                placeOrderResponse.paymentRedirectURL?.let {
                    fragment.safeNavigateFromNavController(PaymentToPayment3dDirections(it))
                }
            } else {
                AltarexAlertDialog.FACTORY.newAlert(
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.approve_agreements)
                ) {
                    cancelable = false
                }.show()
            }
        }
    }
}
