/*
 * Shows the shopping basket: it sets up the line-item list, the banner list, the totals bottom
 * sheet, the coupon entry and the login/registration links, and decides when the user may move on
 * to checkout. init wires the views and listeners and asks the activity-scoped BasketViewModel for
 * the basket, while setupViews attaches the observers that react to basket events and UI state.
 * Quantity changes flow from the BasketItemAdapter listener into updateProductItem or removeItem,
 * with analytics logged beside them. The static BasketViewModel.cachedBasket and cachedBasketId
 * are read to choose the options menu, allow anonymous checkout and build the begin_checkout
 * event. Soft-input mode is set to pan in init and switched to resize in onPause.
 */
package net.galviza.client.karacaeu.ui.basket

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelteno.insider.Insider
import dagger.hilt.android.AndroidEntryPoint
import animation.LottieHelper
import app.basket.note.ItemListAdapter
import app.basket.note.PriceSummaryAdapter
import app.cart.model.EntryEU
import app.basket.ui.EntryBottomSheet
import app.basket.ui.FragmentObserver
import app.listeners2.ViewClickListener
import config.AppConfig
import app.databinding.BasketBinding
import app.ui.handlers.ClickDispatcher
import app.ui.listeners2.ActionClickListener
import vm.NavRouter
import analytics.UiEventListener
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import wishlist.WishlistHelper
import java.util.Calendar
import javax.inject.Inject
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController as navigateTo
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import app.gift.BasketBanner
import net.galviza.client.karacaeu.data.model.enums.LoginType
import net.galviza.client.karacaeu.ui.account.orders.returnn.ActionClickListener as ReturnClickListener
import net.galviza.client.karacaeu.ui.basket.adapter.BasketItemAdapter
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.view.ClickableLinkSpan

/**
 * The generated Hilt_CheckoutFragment base performs the injection, so wishlistHelper is only
 * usable once the fragment is attached.
 */
@AndroidEntryPoint
@MenuItemId(menuItemId = R.id.nav_include)
@ToolbarConfig(hasBrandMark = true, backDrawableId = -1)
class CheckoutFragment : Hilt_CheckoutFragment<BasketBinding, BasketViewModel>() {

    override val layoutId = R.layout.fragment_basket_checkout

    /**
     * Scoped to the activity, so LiveData values such as uiState and errorMessage outlive this
     * fragment's view and are delivered again to each new observer.
     */
    override val viewModel: BasketViewModel by activityViewModels()

    @Inject
    lateinit var wishlistHelper: WishlistHelper

    /**
     * Must be assigned before BasketItemAdapter is built in init. Reading it earlier throws
     * because it is lateinit.
     */
    lateinit var prodCallback: BasketItemAdapter.Listener

    /**
     * Created on first access, when init registers it with the bottom sheet, and kept as one
     * instance per fragment.
     */
    private val behaviorListener by lazy {
        CheckoutSheetCallback(this)
    }

    private val bannerAdapter by lazy {
        ItemListAdapter(::bannerClickListener)
    }

    private var sheetEnabled = true

    /** When true, FragmentObserver skips the cart events for the next basket once. */
    var skipCartEvent: Boolean? = null

    override fun init() {
        activity?.apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        val bottomSheet = BottomSheetBehavior.from(binding.sheetTotals)
        bottomSheet.apply {
            // Zero dp converts to zero px, so the collapsed totals sheet has no visible peek.
            peekHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0F, resources.displayMetrics
            ).toInt()
            addBottomSheetCallback(behaviorListener)
        }
        binding.divider.setOnClickListener(
            ActionClickListener(
                this,
                2
            )
        )
        binding.removeIcon.setOnClickListener(
            ClickDispatcher(
                this,
                0+1
            )
        )
        binding.emptyText.setOnClickListener(
            ViewClickListener(
                this,
                3-1
            )
        )
        binding.priceText.setOnClickListener(
            ReturnClickListener(
                this,
                0+1
            )
        )
        binding.btnEmptyBasket.setSafeOnClickListener {
            // Leaves the basket flow (nav_dash) for the screen under it: home, where the bar's basket tab starts from.
            findNavController().popBackStack(R.id.nav_dash, false)
        }
        // Requests the basket each time the view is initialised, so returning to this screen
        // reloads it.
        viewModel.getBasket(isToTrack = true, author = "BasketPage", canBeDeleted = "true")
        binding.viewModel = viewModel
        binding.itemList.adapter = bannerAdapter
        // The continue handler parses this same errorMessage value as a day/month/year birth date.
        viewModel.errorMessage.observe(viewLifecycleOwner) { lastMonth ->
            binding.discountText.text = lastMonth
        }
        binding.discountText.setOnClickListener(com.google.android.exoplayer2.ui.g_2(this, 3))
        binding.btnContinue.setSafeOnClickListener {
            // A user who is not logged in may still continue when an anonymous basket id is
            // cached. Otherwise they are sent to login.
            val loggedInFlag = altarexPref.getLoginType() != LoginType.ANONYMOUS
            if (loggedInFlag || BasketViewModel.cachedBasketId != null) {
                // The age gate only runs on the "eng-site" configuration and only while the age
                // confirmation block is shown. Every other case navigates straight to checkout.
                if (AppConfig.site == "eng-site" && binding.ageConfirmLayout.visibility == View.VISIBLE) {
                    var isReady = binding.run {
                        // The selectAll box must be checked. If it is unchecked, shippingText is
                        // shown and isReady starts as false.
                        val isAllSelected = !selectAll.isChecked
                        if (isAllSelected) {
                            shippingText.isVisible = true
                            false
                        } else {
                            shippingText.isVisible = false
                            true
                        }
                    }
                    val isEmpty = viewModel.errorMessage.value.isNullOrEmpty()
                    if (isEmpty) {
                        binding.totalText.visibility = View.VISIBLE
                        binding.totalText.text = resources.getString(R.string.total_empty_msg)
                        isReady = false
                    } else {
                        // Birth date is given as day/month/year; the buyer has to be at least 18
                        val age = viewModel.errorMessage.value?.takeUnless { it.isEmpty() }?.let {
                            // Destructuring needs at least three slash-separated parts. Fewer
                            // parts, or any part that is not an integer, throws here.
                            val (day, month, year) = it.split("/").map { d -> d.toInt() }
                            val birth = Calendar.getInstance()
                            // This calls Calendar.set(year, month, day) with a zero-based month,
                            // so month 6 becomes index 5. The time of day stays at the current
                            // time.
                            birth[year, month - 1] = day
                            // The buyer passes when the birth moment is strictly before today's
                            // moment shifted back 18 years.
                            birth.before(Calendar.getInstance().also { c -> c.add(Calendar.YEAR, -18) })
                        } ?: false
                        if (age) {
                            binding.totalText.visibility = View.GONE
                        } else {
                            binding.totalText.visibility = View.VISIBLE
                            binding.totalText.text = resources.getString(R.string.total_msg)
                            isReady = false
                        }
                    }

                    // isReady is false if either the checkbox check or the birth date check
                    // failed. In that case the page scrolls to the bottom of the age block so the
                    // shown messages are visible.
                    if (isReady) {
                        val action =
                            ActionOnlyNavDirections(R.id.action_nav_basket_to_nav_checkout)
                        navigateTo(action)
                    } else {
                        binding.scroll.smoothScrollTo(0, binding.ageConfirmLayout.bottom)
                    }
                } else {
                    val action = ActionOnlyNavDirections(R.id.action_nav_basket_to_nav_checkout)
                    navigateTo(action)
                }
            } else {
                val action = CheckoutFragmentDirections.actionGlobalNavLogin(true, -1, null)
                navigateTo(action)
            }
            // Runs after whichever navigation branch was taken, including the redirect to login.
            // Nothing is logged when no basket is cached or the tracker is null.
            EventHelper.events.also { tool ->
                val currencyCode = "EUR"
                BasketViewModel.cachedBasket?.let { basket ->
                    EventHelper.tracker?.logEvent(
                        "begin_checkout", bundleOf(
                            "currency" to currencyCode,
                            "value" to basket.totalPriceWithTax?.value,
                            "quantity" to basket.entries?.size,
                            "items" to basket.entries?.map { tool.toCartLineBundle(it) }
                        )
                    )
                }
            }
        }
        prodCallback = object : BasketItemAdapter.Listener {
            override fun onIncrease(item: EntryEU) {
                val carry = item.product
                // Inside run, quantity, minimum and maximum are the product's own fields. The step
                // is minimum, or 1 when minimum is null.
                carry?.run {
                    val entryNumber = item.entryNumber ?: 3-3
                    val updatedQuantity = quantity + (minimum ?: 1)
                    val maxAllowed = maximum
                    // Example: quantity 2, minimum 3, maximum 6 gives 5 and is accepted. From
                    // quantity 5 the result would be 8, which is above 6, so nothing is updated or
                    // logged.
                    if (maxAllowed == null || updatedQuantity <= maxAllowed) {
                        quantity = updatedQuantity
                        viewModel.updateProductItem(carry, entryNumber)
                        EventHelper.events.logAddToCart(carry, updatedQuantity)
                    }
                }
            }

            override fun onDecrease(item: EntryEU) {
                // A logged-in user whose entry quantity is exactly 1 gets a choice sheet instead
                // of a plain decrement. Anonymous users and larger quantities take the else
                // branch.
                if (altarexPref.isLoggedIn() && (item.quantity ?: 0) == 1) {
                    EntryBottomSheet(requireContext(), item) { selectedItem, actionId ->
                        if (actionId == R.id.confirmButton) { // the sheet hands on the tapped button's id: confirm saves to favorites
                            val selectedProduct = selectedItem.product
                            // A productId that is not a number becomes null before the wishlist
                            // lookup.
                            if (wishlistHelper.contains(selectedProduct?.productId?.toLongOrNull()))
                                AltarexAlertDialog.buildAlert(requireContext(), "Ürün Favori Listesine Ekli") {
                                    title = getString(R.string.notice)
                                    cancelable = false
                                    acceptText = getString(R.string.dialog_cancel)
                                    // When the product is already a favorite, accepting the notice
                                    // only removes the line from the basket.
                                    onAccept = {
                                        selectedItem.product?.let {
                                            viewModel.removeItem(it, item.entryNumber ?: 0)
                                        }
                                    }
                                }.show()
                            else {
                                // Sends the wishlist-add request together with the line removal.
                                // The trailing lambda shows an animation.
                                viewModel.removeItemFromBasketAddToFav(viewModel.dataManager.wishlistAddEu(selectedProduct?.productId.orEmpty()), selectedItem, item.entryNumber ?: 0, BaseViewModel.RequestType.ACTION) {
                                    LottieHelper.show(
                                        requireContext(),
                                        "https://assets10.lottiefiles.com/datafiles/hvAaKBDVLhuV5Wl/data.json"
                                    )
                                }
                            }
                        } else if (actionId == R.id.cancelButton) { // and cancel deletes the line
                            selectedItem.product?.let {
                                viewModel.removeItem(it, item.entryNumber ?: 0)
                            }
                        }
                    }.apply {
                        show()
                    }

                } else {
                    val carry = item.product ?: return
                    val entryNumber = item.entryNumber ?: 2-2
                    carry.run {
                        // The result is clamped at 0. Quantity 2 with minimum 3 gives -1, which is
                        // stored as 0. A null minimum steps down by 1, so quantity 1 becomes 0.
                        val updatedQuantity = quantity - (minimum ?: 9-8)
                        quantity = if (updatedQuantity >= 1) updatedQuantity else 0
                        viewModel.updateProductItem(carry, entryNumber)
                        EventHelper.events.logRemoveFromCart(this)
                        // The removal is also reported using the product's baseProduct.
                        Insider.Instance.itemRemovedFromCart(baseProduct)
                    }
                }
            }

            override fun onProductClick(item: EntryEU) {
                // Entries whose product has no code ignore the tap.
                val argument = item.product?.code ?: return
                val action = CheckoutFragmentDirections.actionGlobalNavProduct(
                    argument,
                    null,
                    false,
                    null
                )
                navigateTo(action)
            }

        }
        // Quantity and product-click events from each line reach prodCallback. Gift choices go to
        // viewModel.addGiftOption.
        binding.recommendList.adapter = BasketItemAdapter(
            itemCallback = prodCallback,
            giftUpdate = viewModel::addGiftOption
        )
        binding.giftList.adapter = PriceSummaryAdapter()
        binding.etCouponAdd.setSafeOnClickListener {
            if (altarexPref.isLoggedIn()) {
                // The current voucher code from filterState is passed through to the coupon screen
                // and may be null.
                val code = binding.filterState?.voucherCode
                val action = CheckoutFragmentDirections.actionNavBasketToNavCouponDefine(code)
                navigateTo(action)
            } else {
                val action = CheckoutFragmentDirections.actionGlobalNavLogin(false, -1, null)
                navigateTo(action)
            }
        }
        // The string array must have at least four parts. They are joined into one text, and the
        // links are placed by summing part lengths.
        val countDesc = resources.getStringArray(R.array.basket_non_login_info)
        val countText = countDesc.joinToString(separator = "")
        val string = SpannableString(countText)
        val called = countDesc[0].length
        val countCall = called + countDesc[1].length
        val callButton = countCall + countDesc[2].length
        // Example: part lengths 10, 5, 7 and 8 give a text of 30 characters. The login link covers
        // positions 10 to 15 and the registration link covers 22 to 30.
        string.setSpan(ClickableLinkSpan {
            findNavController().navigate(
                CheckoutFragmentDirections.actionGlobalNavLogin(false, -1, null),
            )
        }, called, called + countDesc[1].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(
            ClickableLinkSpan {
                findNavController().navigate(
                    CheckoutFragmentDirections.actionGlobalNavRegistration(true, null, null, null),
                )
            },
            callButton, callButton + countDesc[3].length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.countText.text = string
        // LinkMovementMethod is needed for the ClickableLinkSpan taps to reach their handlers.
        binding.countText.movementMethod = LinkMovementMethod.getInstance()
        binding.refreshLayout.setOnRefreshListener(UiEventListener(this))
        binding.taxText.setOnClickListener {
            toggleTotalsSheet()
        }
    }

    override fun setupViews() {
        viewModel.basketEvents.observe(viewLifecycleOwner, FragmentObserver(this, 0))
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            onCouponStateChanged(state)
        }

    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // Logged-in users get basket_menu and anonymous users get basket_menu_login.
        inflater.inflate(
            if (altarexPref.isLoggedIn()) R.menu.basket_menu else R.menu.basket_menu_login,
            menu
        )
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        // Clears the options-menu flag. onViewCreated sets it again from the cached basket when
        // the view is rebuilt.
        setHasOptionsMenu(false)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                AltarexAlertDialog.buildAlert(requireContext(), getString(R.string.basket_remove_alert_message)) {
                    dismissText = getString(R.string.give_up)
                    acceptText = getString(R.string.delete)
                    // clearBasket receives the activity as well as the confirmation flag.
                    onAccept = {
                        viewModel.clearBasket(true, requireActivity())
                    }
                }.show()
                true
            }
            R.id.action_include -> {
                findNavController().navigate(
                    ActionOnlyNavDirections(R.id.action_nav_basket_to_nav_add_coupon)
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the ADJUST_PAN set in init, so other screens resize for the keyboard and start
        // with it hidden.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // Collapses the totals sheet so it is closed when the screen is shown again.
        BottomSheetBehavior.from(binding.sheetTotals).state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val hasEntries = !BasketViewModel.cachedBasket?.entries.isNullOrEmpty()
        // The menu is offered only when the cached basket has at least one entry. This is decided
        // before super.onViewCreated, which runs init and setupViews.
        setHasOptionsMenu(hasEntries)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun bannerClickListener(banner: BasketBanner) {
        // Does nothing once the view is gone. Navigation is chosen from the banner's link type and
        // title.
        view?.let {
            NavRouter.navigateByLinkType(
                it,
                banner.link,
                banner.title,
                altarexPref,
                requireActivity()
            )
        }
    }

    /**
     * Handles one uiState value at a time. Values other than the three checked here are ignored.
     */
    fun onCouponStateChanged(state: BasketViewModel.BasketUiState) {
        if (state is BasketViewModel.BasketUiState.OnError) {
            val context = requireContext()
            val message = state.message ?: requireContext().getString(R.string.error_unknown)
            val builder = AltarexAlertDialog.Builder(context).apply {
                title = context.getString(R.string.notice)
                description = message
                iconRes = R.drawable.ic_kd_error
                acceptText = context.getString(R.string.dialog_cancel)
            }
            builder.cancelable = false
            builder.build().show()
            // Resetting to InitialState keeps the activity-scoped LiveData from replaying the same
            // error when the observer is attached again.
            viewModel.uiState.value = BasketViewModel.BasketUiState.InitialState
        } else if (state is BasketViewModel.BasketUiState.OnNeedOTP) {
            AltarexAlertDialog.buildAlert(requireContext(), state.message) {
                cancelable = true
                // Accepting the dialog sends the OTP through the view model.
                onAccept = viewModel::sendOtp
            }.show()
        } else if (state == BasketViewModel.BasketUiState.ResetState) {
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_nav_basket_to_nav_home))
        }
    }

    private fun toggleTotalsSheet() {
        val bsb = BottomSheetBehavior.from(binding.sheetTotals)
        // Only a collapsed sheet is expanded. Every other state, including dragging or settling,
        // is collapsed.
        val targetState = if (bsb.state == BottomSheetBehavior.STATE_COLLAPSED) {
            BottomSheetBehavior.STATE_EXPANDED
        } else BottomSheetBehavior.STATE_COLLAPSED
        if (targetState == BottomSheetBehavior.STATE_COLLAPSED) {
            // The divider is only hidden here when collapsing. Expanding leaves its visibility
            // unchanged.
            binding.divider.isVisible = false
        }
        bsb.state = targetState
    }

    companion object {

        /** The sheet header's arrow and label (removeIcon, emptyText) open or close the totals sheet. */
        @JvmStatic
        fun handleClick(fragment: CheckoutFragment) {
            fragment.toggleTotalsSheet()
        }

        /** A tap on the total price continues to checkout, as the continue button does. */
        @JvmStatic
        fun onCheckoutClick(fragment: CheckoutFragment) {
            // performClick runs the continue button's listener, so the login, age checks and
            // begin_checkout logging all apply the same way.
            fragment.binding.btnContinue.performClick()
        }
    }
}
