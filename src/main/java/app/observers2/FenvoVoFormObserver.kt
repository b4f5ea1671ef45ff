/*
 * Applies one account state to a FenvoVoFragment's form. A loaded profile fills the name, phone
 * and email fields. A list of options fills the option dropdown and sets its height. Loaded orders
 * pick the items of one order, fill the product name and code suggestion lists, and either fill
 * both fields or move focus to the name field. A failure shows an error message under the option
 * field. Any other state, including null, changes nothing.
 */
package app.observers2

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import helper.BasketRequestFactory
import config.AppConfig
import logging.ErrorLogger
import toolbar.MenuItemId
import app.navigation.MenuSelectTask
import app.pricing.DowryPrice
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU
import net.galviza.client.karacaeu.ui.account.AccountViewModel
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsPassive
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsViewModel
import net.galviza.client.karacaeu.ui.basket.PaymentSuccessFragment
import net.galviza.client.karacaeu.ui.campaigns.CampaignsListFragment
import net.galviza.client.karacaeu.ui.campaigns.adapter.DowryBundleListAdapter
import net.galviza.client.karacaeu.ui.dowry.DowryFragment
import net.galviza.client.karacaeu.ui.game.GameFragment
import net.galviza.client.karacaeu.ui.game.GameViewModel
import net.galviza.client.karacaeu.ui.game.LeaderBoardViewModel
import net.galviza.client.karacaeu.ui.game.LeaderBoardWeeklyFragment
import net.galviza.client.karacaeu.ui.locale.LocaleFragment
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment
import net.galviza.client.karacaeu.ui.store.map.StoreMapActivity

/**
 * Case 8 of [ObserverDispatcher], moved out of it: it fills a FenvoVo form of another version
 * (first/last name, phone, option and product fields) that this version's FenvoVoFragment does not
 * have, and nothing observes with kind 8. Kept out of the build (build-tools/excluded.txt).
 */
internal fun fenvoVoFormChanged(host: Any, value: Any?) {
    // The subject is the constant 8, so this branch runs on every call. host must be a
    // FenvoVoFragment, or the cast throws ClassCastException.
    when (8) {
            8 -> {
                val fragment = host as FenvoVoFragment
                val state = value as AccountViewModel.AccountState?
                if (state is AccountViewModel.AccountState.ProfileLoaded) {
                    // Only the profile branch is wrapped, so an exception in any other branch
                    // reaches the caller.
                    try {
                        val binding = fragment.binding
                        // The fields are filled from AppConfig.userProfile, not from the state. A
                        // null user leaves them untouched. An exception stops the filling, so
                        // later fields may stay unset.
                        val user = AppConfig.userProfile
                        if (user != null) {
                            binding.firstNameField.input.setText(user.firstName)
                            binding.lastNameField.input.setText(user.lastName)
                            binding.phoneField.input.setText(user.phone)
                            binding.emailText.setText(user.email)
                        }
                    } catch (e: Exception) {
                    }
                } else if (state is AccountViewModel.AccountState.OptionsLoaded) {
                    // Options without a title are dropped. A null options list leaves both the
                    // adapter and the dropdown height as they were.
                    val options = state.options?.mapNotNull { it.title }
                    if (options != null) {
                        fragment.optionsAdapter.setItems(options)
                        // Up to four rows of 48dp, otherwise a fixed 216dp.
                        val height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            if (options.size > 4) 216.0f else options.size * 48.0f + 4,
                            fragment.resources.displayMetrics
                        ).toInt()
                        // Example: 3 titles give 3 × 48 + 4 = 148dp and 4 give 196dp, while 5 or
                        // more give 216dp; the dp value is converted to pixels and truncated to an
                        // int.
                        fragment.binding.optionField.input.setDropDownHeight(height)
                    }
                } else if (state is AccountViewModel.AccountState.OrdersLoaded) {
                    val viewModel = fragment.viewModel
                    // A preselected order takes the first entry of response.orders. Otherwise the
                    // keyboard is hidden first and the first paged order is used. An empty list
                    // gives null items.
                    val items = if (fragment.isOrderPreselected()) {
                        state.response.orders.firstOrNull()?.items
                    } else {
                        val inputMethodManager = fragment.requireActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(fragment.binding.root.windowToken, 0)
                        state.response.pagedOrders?.orders?.firstOrNull()?.items
                    }
                    // The items are stored on the view model and then read back from it. Null
                    // items leave the adapters and both fields untouched, although the stored
                    // value is still replaced.
                    viewModel.orderItems = items
                    val orderItems = fragment.viewModel.orderItems
                    if (orderItems != null) {
                        // Names and codes are filtered separately, so the two lists can differ in
                        // length and their positions need not match.
                        val names = orderItems.mapNotNull { it.product?.details?.productName }
                        val codes = orderItems.mapNotNull { it.product?.details?.productCode }
                        fragment.productNameAdapter.setItems(names)
                        fragment.productCodeAdapter.setItems(codes)
                        val binding = fragment.binding
                        binding.productNameField.setEditable(true)
                        binding.productCodeField.setEditable(true)
                        // Both fields are filled only when exactly one name and exactly one code
                        // remain. Otherwise the name field takes focus and a task is posted, so it
                        // runs after this callback returns.
                        if (names.size == 1 && codes.size == 1) {
                            binding.productNameField.input.setText(names.first())
                            binding.productCodeField.input.setText(codes.first())
                        } else {
                            binding.productNameField.input.requestFocus()
                            binding.productNameField.input.post(androidx.appcompat.widget.c_2(binding, 5))
                        }
                    }
                } else if (state is AccountViewModel.AccountState.Failure) {
                    val error = state.error
                    val context = fragment.requireContext()
                    val message = BasketRequestFactory.errorMessage(error, context)
                    // The text comes from BasketRequestFactory.errorMessage and is shown on the
                    // option field's layout, whatever field caused the failure.
                    fragment.binding.optionField.inputLayout.error = message
                }
            }
        }
    }
