/*
 * Handles observed values for one of five fragment screens chosen by screenId, casting the
 * fragment and the value to the types that screen needs. Screen 0 rebinds the checkout basket and
 * logs cart analytics, 1 refreshes a landing item after a wishlist change and tracks it, 2 shows
 * or hides product-detail cross-sells, 3 syncs the product-list delivery toggle, and any other id
 * handles login success on the register screen. A screenId paired with the wrong fragment or value
 * type throws ClassCastException, so whoever creates the observer must match them.
 */
package app.basket.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.pelteno.insider.Insider
import config.AppConfig
import app.databinding.BasketBinding
import app.basket.note.PriceSummaryAdapter
import app.image.InsiderTracker
import app.databinding.ProductDetailBinding6
import app.databinding.ProductListBinding3
import app.catalog.Product
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment
import net.galviza.client.karacaeu.ui.basket.adapter.BasketItemAdapter
import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter
import net.galviza.client.karacaeu.ui.landing.LandingFragment
import net.galviza.client.karacaeu.ui.landing.LandingViewModel
import net.galviza.client.karacaeu.ui.login.LoginViewModel
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment
import net.galviza.client.karacaeu.ui.productList.ProductListFragment
import net.galviza.client.karacaeu.ui.register.RegisterFragment
import net.galviza.client.karacaeu.util.EventHelper
import tracking.UserActions

class FragmentObserver(private val fragment: BaseViewModelFragment<*, *>, private val screenId: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (screenId) {
            0 -> {
                val f = fragment as CheckoutFragment
                val v = value as BasketViewModel.BasketEvent
                // Only OnBasketData is handled; other basket events are ignored.
                when (v) {
                    is BasketViewModel.BasketEvent.OnBasketData -> {
                        val basket = v.basketEU
                        val binding = f.binding as BasketBinding
                        binding.setSort(basket)
                        // The age confirmation shows only on "eng-site" when the basket holds
                        // restricted products; null hides it.
                        binding.ageConfirmLayout.visibility = if (AppConfig.site == "eng-site" && basket.restrictedProductsExist == true) View.VISIBLE else View.GONE

                        // The options menu appears only when the basket has at least one entry; a
                        // null or empty entry list hides it.
                        f.setHasOptionsMenu(basket.entries.isNullOrEmpty().not())
                        (binding.recommendList.adapter as? BasketItemAdapter)?.submitList(basket.entries)
                        (binding.giftList.adapter as? PriceSummaryAdapter)?.submitList(basket.getSummaryRows(f.altarexPref.getLanguage()))
                        // Binds the first applied voucher, or null when the voucher list is null
                        // or empty.
                        binding.setFilter(basket.appliedVouchers?.getOrNull(0))
                        // Applies the pending bindings now instead of on the next frame, so the
                        // views show this basket before analytics runs.
                        binding.executePendingBindings()

                        // skipCartEvent suppresses the cart events for one basket and is then
                        // reset, so the next one logs again.
                        if (f.skipCartEvent != true) {
                            // The event is skipped when analytics is null; its bundle comes from
                            // EventHelper.toCartBundle.
                            EventHelper.analytics?.logEvent("view_cart", EventHelper.toCartBundle(basket))

                            val instance = Insider.Instance
                            // Without an applied voucher, an empty code is passed for every entry.
                            val voucherCode = basket.appliedVouchers?.firstOrNull()?.voucherCode
                            // Computed once from the whole basket and shared by every entry's
                            // tracker product.
                            val total = InsiderTracker.helper.getAveragePrice(basket)
                            // Each entry becomes one tracker product; a null entry list skips
                            // visitCartPage entirely.
                            basket.entries?.map {
                                InsiderTracker.helper.createVoucherProduct(it, instance, voucherCode ?: "", total)
                            }?.toTypedArray()?.let { instance.visitCartPage(it) }
                        } else {
                            f.skipCartEvent = false
                        }
                    }
                }
            }
            1 -> {
                val f = fragment as LandingFragment
                // Only OnItemWishStatusChanged is handled; other wish events are ignored.
                val v = value as LandingViewModel.WishEvent
                when (v) {
                    is LandingViewModel.WishEvent.OnItemWishStatusChanged -> {
                        // Targets the item of the event's product; -1 means none was found.
                        var position = -1

                        // Linear scan in which the first item whose code equals the event's
                        // productId wins; every item is cast to Product.
                        for ((index, item) in f.adapter.items.withIndex()) {
                            if ((item as Product).code == v.productId) {
                                position = index
                                break
                            }
                        }

                        // Also checks the position against the adapter's current item count before
                        // notifying.
                        if (position > -1 && f.adapter.itemCount > position) {
                            try {
                                // Redraws that row so it shows the new wishlist state.
                                f.adapter.notifyItemChanged(position)

                                (f.adapter.items[position] as Product).let {
                                    // The wishlist is read after the change: if the product is now
                                    // in it, the add is tracked, a Lottie composition is
                                    // requested, and the return leaves onChanged, so the removal
                                    // call below is skipped.
                                    if (f.recommendationHelper.isInWishlist(it.code)) {
                                        UserActions.onWishlistAdded(it, f.viewModel, f.requireActivity())

                                        com.airbnb.lottie.LottieCompositionFactory.fromUrl(
                                            f.requireContext(),
                                            "https://assets10.lottiefiles.com/datafiles/hvAaKBDVLhuV5Wl/data.json"
                                        )
                                        return
                                    }

                                    UserActions.onWishlistRemoved(it, f.viewModel, f.requireActivity())
                                }
                            } catch (e: Throwable) {
                                // Any failure while notifying or tracking is recorded to
                                // Crashlytics instead of propagating out of the observer.
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    }
                }

            }
            3 -> {
                val f = fragment as ProductListFragment
                val v = value as Boolean

                // The stored delivery info is read again on every emission.
                val state = f.viewModel.altarexPref.getDeliveryInfo()
                (f.binding as ProductListBinding3).run {
                    // The toggle follows the stored delivery state.
                    checkBox.isChecked = state.isEnable

                    // Hands the same state to the delivery-location listener setter, so it stays
                    // in step with the toggle.
                    setDeliveryLocationListener(state)
                }
            }
            2 -> {
                val f = fragment as ProductDetailFragment
                // Unchecked cast: only the List type is checked at runtime, not its elements.
                @Suppress("UNCHECKED_CAST")
                val v = value as List<Nothing>

                (f.binding as ProductDetailBinding6).crossSellList.visibility =
                    if (v.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                f.getString(R.string.interests_other_products)

                ((f.binding as ProductDetailBinding6).crossSellList.adapter as? ProductHomeAdapter)?.submitList(v)
            }
            else -> {
                val f = fragment as RegisterFragment
                val v = value as LoginViewModel.LoginEvent
                // Only OnLoginSuccess acts; every other login event is ignored.
                when (v) {
                    is LoginViewModel.LoginEvent.OnLoginSuccess -> {
                        // Logs a login event with method Email and modal Default when analytics
                        // exists.
                        Bundle().apply {
                            putString("method", "Email")
                            putString("modal", "Default")
                        }.let { EventHelper.analytics?.logEvent("login", it) }

                        // Passes the current AppConfig.userId to UserActions.onLogin.
                        UserActions.onLogin(AppConfig.userId, f.viewModel)

                        f.apply {
                            // Pops the register screen off the back stack before going home, so
                            // going back from home does not return to it.
                            NavHostFragment.findNavController(this).popBackStack()
                            NavHostFragment.findNavController(this).navigate(ActionOnlyNavDirections(R.id.action_to_home))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
