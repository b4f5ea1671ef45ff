/*
 * Shows the order confirmation after a successful payment, with the order code, the user's name
 * part of the stored uid, related product recommendations and two buttons back to home or the
 * shop. When the binding is inflated it resets login and cart preferences and reads the cached
 * basket. The first time its fragment-scoped view model is active, it sends purchase events to
 * several analytics trackers and records the sale and revenue. Only then does it log guests out
 * and clear the basket, so the tracking must run before the clear. Once the view exists, it
 * observes recommendations and asks once for a Play in-app review.
 */
package net.galviza.client.karacaeu.ui.basket

import app.basket.ui.ViewStateObserver
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import toolbar.ToolbarConfig
import analytics.AppEventsHolder
import com.facebook.appevents.AppEventsConstants
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelteno.insider.Insider
import com.seltanor.Seltanor
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.basket.ui.PaymentSuccessArgs
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.service.AnalyticsUserHelper.UserProperties
import net.galviza.client.karacaeu.ui.account.AccountViewModel
import net.galviza.client.karacaeu.ui.account.accountViewModel
import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.view.SpaceItemDecoration
import app.image.Analytics
import app.image.InsiderTracker

@ToolbarConfig
@AndroidEntryPoint
class PaymentSuccessFragment :
    Hilt_PaymentSuccessFragment<DialogBinding, AccountViewModel>() {

    override val viewModel: AccountViewModel by accountViewModel()
    // The layout of this screen's binding (DialogBinding is AccountFormBindingImpl, layout fragment_payment_success).
    override val layoutId = R.layout.fragment_payment_success
    /**
     * Gives analytics the screen name for this screen before any view exists.
     */
    init {
        screenName = "purchase"
    }

    @Inject
    lateinit var userHelper: AnalyticsUserHelper

    /**
     * Navigation arguments; orderCode may be null, and every order-keyed event below is then
     * skipped.
     */
    private val paymentArgs: PaymentSuccessArgs by navArgs()

    /**
     * Activity-scoped, so the basket it clears and reloads is the one the other basket screens
     * share.
     */
    private val basketViewModel: BasketViewModel by activityViewModels()
    /**
     * Fragment-scoped and kept across view recreation, so its flags stop events from being sent
     * twice when the view is rebuilt.
     */
    private val paymentSuccessViewModel by viewModels<PaymentSuccessViewModel>(
        factoryProducer = { defaultViewModelProviderFactory }
    )

    val relatedProductsAdapter by lazy {
        ProductHomeAdapter(getString(R.string.related_products), "paymentsuccess")
    }

    /**
     * Lives on the fragment instance, not the view model, so a recreated fragment may ask for a
     * review again.
     */
    private var reviewRequested: Boolean = false

    /**
     * Runs on every inflation: it resets preferences, wires the list and buttons, and always
     * clears the basket at the end, while tracking is guarded by isActive.
     */
    override fun onBindingInflated() = with(binding) {
        val isLoggedIn = altarexPref.isLoggedIn()
        if (isLoggedIn) {
            altarexPref.run {
                putString("login-europe-site", null)
                putString("login-fra-site", null)
                putString("login-eng-site", null)
            }
        }
        altarexPref.clearCartGuid()

        secondaryText = paymentArgs.orderCode
        primaryText = altarexPref.getUid()?.run {
            substring(indexOf('|') + 1)
        }
        contentBinding.recyclerView.adapter = relatedProductsAdapter
        // Turns 16dp into pixels for the current density, e.g. 32px at density 2.0.
        val dividerHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val spacingDecoration = SpaceItemDecoration(dividerHeight)
        contentBinding.recyclerView.addItemDecoration(spacingDecoration)
        button.setSafeOnClickListener {
            // Pops back to home but keeps the home destination, then shows the bottom navigation
            // again if the host is the main activity.
            findNavController().popBackStack(R.id.dest_home, false)
            val activity = requireActivity() as? MainNavHostActivity
            if (activity != null) {
                activity.binding.bottomNav.visibility = View.VISIBLE
            }
        }
        secondButton.setSafeOnClickListener {
            // Removes this screen first so that back from the shop does not return to the
            // confirmation.
            with(findNavController()) {
                popBackStack()
                navigate(ActionOnlyNavDirections(R.id.action_global_dest_shop))
            }
            val activity = requireActivity() as? MainNavHostActivity
            if (activity != null) {
                activity.binding.bottomNav.visibility = View.VISIBLE
            }
        }

        if(paymentSuccessViewModel.isActive) {
            paymentSuccessViewModel.isActive = false
            // Read from the static cache before clearBasket runs at the end of this method, which
            // is why tracking has to come first.
            val basket = BasketViewModel.cachedBasket

            paymentArgs.orderCode?.let { orderCode ->
                basket?.let {
                    // Sent only when both the order code and the cached basket exist.
                    EventHelper.tracker?.logEvent(FirebaseAnalytics.Event.PURCHASE, EventHelper.toCartBundle(it).apply {
                        putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderCode)
                        putString(FirebaseAnalytics.Param.AFFILIATION, "app")
                        putDouble(FirebaseAnalytics.Param.TAX, 0.0)
                        // Only the first applied voucher is reported, and an empty string is used
                        // when there is none.
                        putString(FirebaseAnalytics.Param.COUPON, it.appliedVouchers?.firstOrNull()?.voucherCode ?: "")
                        putDouble(FirebaseAnalytics.Param.SHIPPING, it.deliveryMode?.deliveryCost?.value ?: 0.0)
                    })
                }
            }

            basket?.run {
                val bundle = Bundle().apply {
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "basket")
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, guid)
                    putString(AppEventsConstants.EVENT_PARAM_CURRENCY, subTotal?.currencyIso)
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT, totalItems?.toString())
                    // Counts basket lines, not units: two entries of quantity 3 give 2.
                    putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, entries?.size ?: 0)
                }
                AppEventsHolder.logger?.logEvent(
                    AppEventsConstants.EVENT_NAME_PURCHASED,
                    totalPriceWithTax?.value ?: 0.0,
                    bundle
                )
            }

            // Seltanor purchase tracking
            val seltanorOrderCode = paymentArgs.orderCode
            val activity = requireActivity()
            if (seltanorOrderCode != null && basket != null) {
                val parameters = HashMap<String, String?>()
                parameters["OM.tid"] = seltanorOrderCode
                parameters["OM.pp"] = Analytics.tracker.joinList(basket.entries?.map { entry ->
                    entry.product?.code
                })
                parameters["OM.pu"] = Analytics.tracker.joinList(basket.entries?.map { entry ->
                    entry.quantity
                })
                // Line total is unit price times quantity, e.g. 12.5 × 3 = 37.5; a null quantity
                // counts as 0 and a missing price leaves a null in the list.
                parameters["OM.ppr"] = Analytics.tracker.joinList(basket.entries?.map { entry ->
                    entry.product?.price?.let { price -> price.value * (entry.quantity ?: 0) }
                })
                parameters["OM.AppVersion"] = "1.6.9"
                parameters["OM.p_lng"] = altarexPref.language
                parameters["OM.p_site"] = AppConfig.site
                parameters["OM.p_shippingCountry"] = altarexPref.country
                // Prefers the profile's customer id, falls back to the stored uid, and leaves the
                // key out when both are null or empty.
                val visitorId = AppConfig.userProfile?.customerId ?: altarexPref.getUid()
                if (!visitorId.isNullOrEmpty()) {
                    parameters["OM.exVisitorID"] = visitorId
                }
                Seltanor.CallAPI()?.customEvent("purchase", parameters, activity)
            }

            // Analytics - Insider tracking
            basket?.also {
                val orderId = paymentArgs.orderCode
                val insider = Insider.Instance
                val voucherCode = it.appliedVouchers?.firstOrNull()?.voucherCode
                val averagePrice = InsiderTracker.helper.getAveragePrice(it)
                // One itemPurchased call per basket entry, each tagged with the same order id,
                // voucher code and average price.
                it.entries?.forEach { entry ->
                    insider.itemPurchased(
                        orderId,
                        InsiderTracker.helper.createVoucherProduct(entry, insider, voucherCode, averagePrice)
                    )
                }
            }

            with(paymentSuccessViewModel) {
                val price = basket?.subTotal?.value
                val orderId = paymentArgs.orderCode
                // The sale is recorded only once per view model
                if (!isSaleTracked) {
                    isSaleTracked = true
                    this.price = price
                    this.orderId = orderId
                }
            }

            // A logged-in user with no loaded profile gets no revenue call at all, while guests
            // always get one with null arguments.
            if (isLoggedIn) {
                AppConfig.userProfile?.also {
                    paymentSuccessViewModel.trackRevenue(it.transactionCount, basket)
                }

            } else {
                paymentSuccessViewModel.trackRevenue(null, null)
            }

            userHelper.apply {
                setUserProperty(UserProperties.SHOPPER, "1")
                // Locale.ROOT keeps the date digits and format the same whatever the device locale
                // is.
                setUserProperty(
                    UserProperties.LAST_PURCHASE_DATE, SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.ROOT
                    ).format(Date())
                )
            }
            // Asks for a fresh basket after tracking, so the shared view model no longer holds the
            // paid one.
            basketViewModel.getBasket()
        }
        // Uses the login state captured before tracking, so a guest session ends only after the
        // guest's purchase events are sent.
        if (!isLoggedIn) {
            altarexPref.logOut()
        }
        basketViewModel.clearBasket(false, requireActivity())
        // Gives the with block a Unit result, so it matches the overridden method's return type.
        Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends account view state to the shared observer, and the second argument is passed
        // through unchanged.
        viewModel.state2.observe(viewLifecycleOwner, ViewStateObserver(this, 0))
        paymentSuccessViewModel.recommendationsLiveData.observe(viewLifecycleOwner) {
            relatedProductsAdapter.submitList(it)
        }
        if (!reviewRequested) {
            reviewRequested = true
            // Waits until the lifecycle is at least STARTED, and runCatching drops any failure of
            // the review request or launch so the confirmation screen stays up.
            lifecycleScope.launchWhenStarted {
                runCatching {
                    val manager = requireContext().let { ReviewManagerFactory.create(it) }
                    val reviewInfo = manager.requestReview()
                    manager.launchReview(requireActivity(), reviewInfo)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE_INT = 0
    }
}
