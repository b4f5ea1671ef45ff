/*
 * Routes one observed stream of updates to one screen. The constructor fixes host and kind, so
 * each instance serves a single screen. On every change, onChanged casts host and value to the
 * pair its kind expects and writes the value into that screen's adapters, bindings or map camera.
 * Apart from that, the dispatcher keeps no state between calls.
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
 * Single observer that routes LiveData updates to the screen selected by [kind].
 */
class ObserverDispatcher(val host: Any, val kind: Int) : Observer<Any?> {
    /**
     * The value of kind picks the branch, and each branch casts host and value to one fixed pair
     * of types. A mismatched pair throws ClassCastException. Any kind outside 0 to 7 is handled as
     * the store map. Case 8, for a form screen of another version, stands in FenvoVoFormObserver.kt.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                host as DiscountCouponsPassive
                val state = value as DiscountCouponsViewModel.UiState?
                val isData = state is DiscountCouponsViewModel.UiState.OnDiscountData
            }
            1 -> {
                val fragment = host as PaymentSuccessFragment
                // The element type is erased here; the adapter takes the list as it is.
                val list = value as List<Nothing>?
                if (list != null) {
                    fragment.getString(R.string.related_products)
                }
                // Passing null to the adapter clears its list. A null update therefore empties the
                // related products, and the next line hides the section.
                fragment.relatedProductsAdapter.submitList(list)
                // Both null and an empty list hide the section. For example, a list of 2 items
                // makes it VISIBLE, while listOf() or null makes it GONE.
                fragment.binding.contentBinding.root.visibility =
                    if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            2 -> {
                val fragment = host as CampaignsListFragment
                // The element type is erased here; the adapter takes the list as it is.
                val campaigns = value as java.util.ArrayList<promo.bundle.BundlePromotionDetail>
                (fragment.binding.bottomList.adapter as? DowryBundleListAdapter)?.submitList(campaigns)
                fragment.binding.setCount(campaigns.size)
            }
            3 -> {
                host as DowryFragment
                value as DowryPrice?
            }
            4 -> {
                val fragment = host as GameFragment
                val event = value as GameViewModel.CouponEvent?
                if (event is GameViewModel.CouponEvent.OnCreateCouponSuccess) {
                    // runOnUiThread runs the task at once when called on the UI thread and
                    // otherwise queues it. Events of other types, and null, are ignored.
                    fragment.requireActivity().runOnUiThread(net.galviza.client.karacaeu.ui.game.CouponSuccessTask(event, fragment))
                } else if (event is GameViewModel.CouponEvent.OnCreateCouponFailed) {
                    fragment.requireActivity()
                        .runOnUiThread(androidx.constraintlayout.motion.widget.CouponFailedToast(fragment, event, 9))
                }
            }
            5 -> {
                val fragment = host as LeaderBoardWeeklyFragment
                val event = value as LeaderBoardViewModel.RankEvent?
                if (event is LeaderBoardViewModel.RankEvent.OnGetRanks) {
                    val ranks = event.rankResponses.weeklyRecords
                    val binding = fragment.binding
                    // The first three places are shown on the podium, the rest in the list.
                    ranks.firstOrNull { it.rank == 1 }?.let {
                        binding.titleView.text = it.customerName
                        binding.subtitleView.text = it.points.toString()
                    }
                    ranks.firstOrNull { it.rank == 2 }?.let {
                        binding.headerView.text = it.customerName
                        binding.footerView.text = it.points.toString()
                    }
                    ranks.firstOrNull { it.rank == 3 }?.let {
                        binding.statusView.text = it.customerName
                        binding.actionView.text = it.points.toString()
                    }
                    // The list is sliced by position, not by rank. With 5 records, indices 3 and 4
                    // go to the adapter. With 3 or fewer records, the adapter is not resubmitted
                    // and keeps its earlier contents.
                    if (ranks.size > 3) {
                        fragment.adapter.submitList(ranks.subList(3, ranks.size))
                    }
                }
            }
            // The cast is to a non-null type, so a null state throws instead of reaching onAlert.
            6 -> (host as LocaleFragment).onAlert(value as LocaleViewModel.LocaleState)
            7 -> {
                val activity = host as MainNavHostActivity
                val state = value as MenuItemId
                // The bottom bar is made visible on every update, before any selection change.
                activity.binding.bottomNav.visibility = View.VISIBLE
                // A menuItemId of -1 skips selection. A selection is also skipped when the bar
                // already shows that item, which avoids reselecting the current tab.
                if (state.menuItemId != -1 &&
                    activity.binding.bottomNav.selectedItemId != state.menuItemId
                ) {
                    val position = activity.findMenuIndex(state.menuItemId)
                    // A null index from findMenuIndex means no selection is posted.
                    if (position != null) {
                        val intValue = position.toInt()
                        // Posting to the root view's queue runs the selection after this callback
                        // returns, not during it.
                        activity.binding.root.post(MenuSelectTask(activity, intValue))
                    }
                }
                // The divider and the elevation are switched together. With hasBottomLine true,
                // the result is a visible divider and elevation 3.0f; with it false, an invisible
                // divider and elevation 0.0f.
                if (state.hasBottomLine) {
                    activity.binding.divider.visibility = View.VISIBLE
                    activity.binding.bottomNav.elevation = 3.0f
                } else {
                    activity.binding.divider.visibility = View.INVISIBLE
                    activity.binding.bottomNav.elevation = 0.0f
                }
            }
            else -> {
                val activity = host as StoreMapActivity
                val store = value as StoreEU?
                if (store != null) {
                    activity.binding.appBar.setStore(store)
                    activity.binding.appBar.root.visibility = View.VISIBLE
                    // A store without a geoPoint makes the camera move to latitude 0.0, longitude
                    // 0.0.
                    val latLng = LatLng(store.geoPoint?.latitude ?: 0.0, store.geoPoint?.longitude ?: 0.0)
                    activity.mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                } else {
                    try {
                        // The !! throws when boundsBuilder is null. LatLngBounds.Builder.build
                        // throws when no points were included. Either failure is caught below.
                        val bounds = activity.boundsBuilder!!.build()
                        activity.mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
                        // The app bar is hidden only after the camera move succeeds. If an
                        // exception is thrown, the bar keeps its previous visibility.
                        activity.binding.appBar.root.visibility = View.INVISIBLE
                    } catch (e: Exception) {
                        // Failures are logged and not rethrown, so one bad update does not end
                        // observation.
                        ErrorLogger.log(e)
                    }
                }
            }
        }
    }
}
