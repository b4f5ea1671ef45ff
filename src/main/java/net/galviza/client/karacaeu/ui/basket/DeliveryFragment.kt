package net.galviza.client.karacaeu.ui.basket

import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import app.altarex.di.PaymentDirections as PaymentDirection
import com.bumptech.glide.e_2
import com.facebook.appevents.AppEventsConstants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.play.core.assetpacks.i0_2
import androidx.navigation.fragment.NavHostFragment
import com.pelteno.insider.Insider
import config.SiteConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractDeliveryBinding
import app.altarex.di.AddressAddUpdateFragmentDirections as AddressFormDirection
import delivery.DeliveryOption
import errors.toErrorMessage
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.basket.adapter.FastDeliveryAdapter
import net.galviza.client.karacaeu.ui.basket.address.AddressSelectorSheet
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.util.EventHelper
import app.basket.note.PriceSummaryAdapter
import toolbar.ToolbarConfig
import analytics.AppEventsHolder as FacebookTracker

@ToolbarConfig
@AndroidEntryPoint
class DeliveryFragment : Hilt_DeliveryFragment<AbstractDeliveryBinding, DeliveryViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_basket_delivery

    override val viewModel: DeliveryViewModel
            by navGraphViewModels(R.id.nav_basket) { defaultViewModelProviderFactory }

    /**
     * This is activity-scoped and shared with the basket screens; its basketEvents fill the totals
     * list here.
     */
    private val basketViewModel: BasketViewModel
            by activityViewModels()

    private val fastDeliveryAdapter: FastDeliveryAdapter by lazy {
        FastDeliveryAdapter { deliv, index, selectionType ->
            optionClicked(deliv, index, selectionType)
        }
    }
    private val totalsAdapter: PriceSummaryAdapter by lazy { PriceSummaryAdapter() }
    private val bottomSheetListener: DeliverySheetCallback by lazy { DeliverySheetCallback(this) }

    override fun onBindingInflated() {
        binding.viewModel = viewModel
        binding.productList.adapter = totalsAdapter
        binding.filterList.adapter = fastDeliveryAdapter
        val sheetBehavior = BottomSheetBehavior.from(binding.sheetTotals)
        // Zero dp converts to 0 px, so a collapsed totals sheet has no visible peek.
        val prevSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, resources.displayMetrics).toInt()
        sheetBehavior.peekHeight = prevSize
        sheetBehavior.addBottomSheetCallback(bottomSheetListener)
        binding.overlay.setOnClickListener {
            toggleTotalsSheet(this)
        }
        binding.summaryInfo.setOnClickListener {
        }
        binding.fastDeliveryInfo.setOnClickListener {
        }
        binding.packageInfo.setOnClickListener {
        }
        binding.selectedShipping.btnNewAddress.setSafeOnClickListener {
            // Clearing the item before opening the form prevents an earlier address from being
            // carried into a new one.
            viewModel.shippingAddressId = null
            val direction = e_2.a(
                getString(R.string.add_new_address_text),
                null,
                viewModel.addresses?.isNotEmpty() == true,
                false,
                22
            )
            NavHostFragment.findNavController(this).navigate(direction)
        }
        binding.selectedBilling.btnNewAddress.setSafeOnClickListener {
            viewModel.billingAddressId = null
            val direction = e_2.a(
                getString(R.string.add_new_billig_address_text),
                null,
                false,
                true,
                14
            )
            NavHostFragment.findNavController(this).navigate(direction)
        }
        binding.btnContinue.setSafeOnClickListener {
            continueListener(it)
        }
        // The checkout-start event is logged only when a cached basket exists. A null item list
        // counts as 0 items.
        BasketViewModel.cachedBasket?.let {
            val bundle = bundleOf(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to "basket"
            )
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, it.code)
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,
                it.totalPrice?.currencyIso)
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, it.content)
            bundle.putInt(
                AppEventsConstants.EVENT_PARAM_NUM_ITEMS,
                it.entries?.size ?: 0
            )
            FacebookTracker.appEventsLogger?.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, bundle)
        }
        // This tag is sent on every binding, whether or not a basket is cached.
        Insider.Instance.tagEvent("begin_checkout").build()
    }

    // Called when clicked "Continue" on address page.
    private fun continueListener(it: View) {
        val deliveryAddress = viewModel.shippingAddress.get()
        // A missing shipping address shows a dialog that cannot be cancelled and stops here.
        if (deliveryAddress == null) {
            AltarexAlertDialog.newAlert(
                context = requireContext(),
                description = getString(R.string.delivery_address_select_error)
            ) { isCancelable = false }.show()
            return
        }
        // On "eng-site" an empty requiredInfo does not block continuing, for shipping or for
        // billing.
        if (SiteConfig.siteType != "eng-site" &&
            deliveryAddress.requiredInfo.isNullOrEmpty()) {
            addressInfoError()
            return
        }
        val billingAddress = viewModel.billingAddress.get()
        // The billing required-info check runs only when billingSame is true. Otherwise only the
        // shipping address is checked.
        if (billingAddress != null && viewModel.loading.get() &&
            SiteConfig.siteType != "eng-site" && billingAddress.requiredInfo
                .isNullOrEmpty()
        ) {
            addressInfoError()
            return
        }
        // The shipping event is logged only when both a cached basket and an analytics tracker
        // exist.
        EventHelper.let { helper ->
            BasketViewModel.cachedBasket?.let { cart ->
                helper.analytics?.let { tracker ->
                    tracker.logEvent("add_shipping_info", bundleOf(
                        "currency" to "EUR",
                        "shipping_tier" to "Standart Teslimat",
                        "shipping" to cart.entries?.firstOrNull()?.product?.isFreeShipping,
                        "value" to cart.totalPrice?.value,
                        "items" to cart.entries?.map { helper.toCartLineBundle(it) }
                    ))
                }
            }
        }

        val shippingId = deliveryAddress.addressId
        val billingId = billingAddress?.addressId
        // If both ids are missing, only the shipping error is raised, because shipping is tested
        // first. A null billingAddress also gives a null billingId and so the billing error.
        if (shippingId == null || billingId == null) {
            val message =
                if (shippingId == null) PaymentViewModel.AddressType.SHIPPING
                else PaymentViewModel.AddressType.BILLING
            viewModel.uiEvent.value = DeliveryViewModel.DeliveryEvent.OnAddressSetError(message)
        } else {
            // When billingSame is true, Reset is emitted and its observer navigates to payment
            // with the current ids. Otherwise the shipping address is handed to
            // setShippingAndBilling.
            if (viewModel.loading.get()) {
                viewModel.uiEvent.value = DeliveryViewModel.DeliveryEvent.Reset
            } else {
                viewModel.setShippingAndBilling(viewModel.shippingAddress.get())
            }
        }
    }

    private fun addressInfoError() {
        AltarexAlertDialog.newAlert(requireContext(), getString(R.string.address_edit_missing_fields)) {
            onAccept = {
                val action = AddressFormDirection(
                    getString(R.string.address_edit_missing_fields),
                    true,
                    null,
                    true,
                    false,
                    true
                )
                NavHostFragment.findNavController(this@DeliveryFragment).navigate(action)
            }
        }
            .show()
    }

    private fun optionClicked(
        deli: DeliveryOption,
        it: Int,
        selectionType: FastDeliveryAdapter.OptionSelectionType
    ) {
        when (selectionType) {
            FastDeliveryAdapter.OptionSelectionType.DATE -> {
                // Null days leave the click without effect; an empty list still opens the sheet.
                deli.days.let { list ->
                    if (list != null) {
                        AddressSelectorSheet(
                            requireContext(),
                            "Gün",
                            list,
                            { day -> day.label ?: "" },
                            { day ->
                                deli.selectedDay = day
                                // Only the tapped row is redrawn, using the position the adapter
                                // passed in.
                                fastDeliveryAdapter.notifyItemChanged(it, null)
                            }
                        ).also { sheet ->
                            sheet.setContentView(R.layout.customdialog)
                            sheet.show()
                        }
                    }
                }
            }
            FastDeliveryAdapter.OptionSelectionType.TIME -> {
                // Choosing a time before a day falls back to the day picker with the same
                // position. So the hour sheet only opens after a day is set.
                deli.selectedDay.let { evDay ->
                    if (evDay == null) {
                        optionClicked(deli, it, FastDeliveryAdapter.OptionSelectionType.DATE)
                    } else {
                        // A selected day with null hours opens nothing.
                        evDay.hours?.let { list ->
                            AddressSelectorSheet(
                                requireContext(),
                                "Saat",
                                list,
                                { dll -> "${dll.start ?: ""} - ${dll.end ?: ""}" },
                                { hour ->
                                    deli.selectedHour = hour
                                    fastDeliveryAdapter.notifyItemChanged(it, null)
                                }
                            ).also { sheet ->
                                sheet.setContentView(R.layout.customdialog)
                                sheet.show()
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always collapses the totals sheet, so it is collapsed again on
        // return.
        BottomSheetBehavior.from(binding.sheetTotals).let {
            it.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun onResume() {
        super.onResume()
        // The login state is read once, before the basket request. Addresses are fetched in the
        // callback only if the user was logged in at that moment.
        val isInit = altarexPref.isLoggedIn
        viewModel.getBasketEU {
            BasketViewModel.cachedBasket?.let {
                // Null addresses in the cached basket leave the current fields unchanged rather
                // than clearing them.
                it.deliveryAddress?.let { address -> viewModel.shippingAddress.set(address) }
                it.billingAddress?.let { address -> viewModel.billingAddress.set(address) }
                // billingSame becomes true only when the basket has both addresses and their ids
                // differ. A basket with no billing address, or one billing id equal to the
                // shipping id, sets it false.
                viewModel.loading.set(it.deliveryAddress != null &&
                        it.billingAddress != null &&
                        it.deliveryAddress?.addressId != it.billingAddress?.addressId)
            }
            if (isInit) {
                viewModel.getAddressesEU()
            }
        }
    }

    override fun setupViews() {
        i0_2.Z(this, basketViewModel.basketEvents) { routed: BasketViewModel.BasketEvent ->
            when (routed) {
                is BasketViewModel.BasketEvent.OnBasketData ->
                    binding.setItem(routed.basketEU).also {
                        val totals =
                            routed.basketEU.getSummaryRows(
                                altarexPref.getLanguage()
                            )
                        totalsAdapter.submitList(totals)
                    }
                else -> {}
            }
        }
        i0_2.Z(this, viewModel.uiEvent) { state: DeliveryViewModel.DeliveryEvent ->
            when (state) {
                is DeliveryViewModel.DeliveryEvent.Reset -> {
                    val billingId = viewModel.billingAddress.get()?.addressId
                    val shippingId = viewModel.shippingAddress.get()?.addressId
                    NavHostFragment.findNavController(this).navigate(PaymentDirection(billingId, shippingId))
                    // The event is cleared after navigation, once it has been consumed.
                    viewModel.clearEvent()
                }
                is DeliveryViewModel.DeliveryEvent.OnAddressSetError -> {
                    val message =
                        when (state.addressType) {
                            PaymentViewModel.AddressType.SHIPPING ->
                                resources.getString(R.string.delivery_address_select_error)
                            else -> resources.getString(R.string.billing_address_select_error)
                        }
                    AltarexAlertDialog.newAlert(requireContext(), message, null).show()
                    viewModel.clearEvent()
                }
                is DeliveryViewModel.DeliveryEvent.OnRemoveAlert -> {
                    val title = resources.getString(R.string.delete_address_alert_dialog)
                    AltarexAlertDialog.newAlert(requireContext(), title) {
                        onAccept = {
                            viewModel.removeAddressId(state.addressId)
                        }
                    }.show()
                    // The event is cleared as soon as the dialog is shown. Removal itself waits
                    // for the positive click.
                    viewModel.clearEvent()
                }
                else -> {}
            }
        }
        i0_2.Z(this, viewModel.viewState) { delivVs: DeliveryViewModel.ViewState ->
            when (delivVs) {
                is DeliveryViewModel.ViewState.OnSuccess -> {
                    fastDeliveryAdapter.submitList(null)
                    binding.fastDeliveryError.visibility = View.GONE
                    binding.fastDeliveryProgress.visibility = View.GONE
                    binding.filterList.visibility = View.VISIBLE
                }
                is DeliveryViewModel.ViewState.OnError -> {
                    binding.fastDeliveryProgress.visibility = View.GONE
                    binding.filterList.visibility = View.GONE
                    binding.fastDeliveryError.visibility = View.VISIBLE
                    binding.fastDeliveryError.text = delivVs.error?.toErrorMessage(requireContext())
                        ?: getString(R.string.error_unknown)
                }
                is DeliveryViewModel.ViewState.EmptyState -> {
                    // Only the empty state hides the title; the other states never change its
                    // visibility.
                    binding.fastDeliveryTitle.visibility = View.GONE
                    binding.fastDeliveryProgress.visibility = View.GONE
                    binding.fastDeliveryError.visibility = View.GONE
                    binding.filterList.visibility = View.GONE
                }
                else -> {}
            }
        }
    }


    companion object {

        /**
         * Only a collapsed sheet is expanded; any other state, including dragging or settling,
         * collapses it.
         */
        fun toggleTotalsSheet(fragment: DeliveryFragment) {
            val sheetBehavior =
                BottomSheetBehavior.from(fragment.binding.sheetTotals)
            val targetState =
                if (sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) BottomSheetBehavior.STATE_EXPANDED
                else BottomSheetBehavior.STATE_COLLAPSED
            // The overlay is hidden when collapsing; this method never makes it visible.
            when (targetState) {
                BottomSheetBehavior.STATE_COLLAPSED ->
                    fragment.binding.overlay.visibility = View.GONE
                else -> {}
            }
            sheetBehavior.state = targetState
        }
    }
}
