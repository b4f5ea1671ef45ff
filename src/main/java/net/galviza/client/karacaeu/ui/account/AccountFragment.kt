/*
 * Shows the account screen: a menu of rows that each log a click event and then navigate to a
 * sub-screen, plus a logout action and a help web page. It shares an activity-scoped
 * AccountViewModel. onResume asks that view model for the user's details, and
 * setUpViewModelStateObservers reacts to state2 by rebinding the profile or, after logout, popping
 * the back stack. onPause nulls the view model's states so values from one visit are not seen
 * again on the next. Logout clears local session data through the view model's helpers, but only
 * after the user accepts a confirmation dialog.
 */
package net.galviza.client.karacaeu.ui.account

import android.os.Bundle
import android.view.View
import net.galviza.client.karacaeu.base.extension.observe
import androidx.navigation.fragment.NavHostFragment
import com.pelteno.insider.Insider
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.AccountBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.ui.basket.basketViewModelLazy
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import net.galviza.client.karacaeu.util.EventHelper
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import app.altarex.di.FreeWebViewFragmentDirections

@ToolbarConfig(hasBrandMark = false)
@MenuItemId(R.id.accountFragment)
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<AccountBinding, AccountViewModel>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Uses accountViewModel(), which keeps the view model in the activity's ViewModelStore.
     * AddAddressFragment uses the same store, so both screens share one instance, and its state
     * outlives this fragment's view.
     */
    override val viewModel: AccountViewModel by accountViewModel()

    override val layoutId: Int
        get() {
            return R.layout.fragment_account
        }

    override fun setUpViewModelStateObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A null state, as
        // set in onPause, falls to the empty else branch.
        observe(viewLifecycleOwner, viewModel.state2) { state ->
            when (state) {
                is AccountViewModel.AccountState.OnUserDetail -> {
                    // Replaces the cached profile set in onResume with the fresh response from
                    // getUserDetail.
                    this.binding.setUserProfile(state.userDetailResponse)
                }
                is AccountViewModel.AccountState.ResetState -> {
                    // Closes the account screen's place in the graph (selectLanguageFragment).
                    NavHostFragment.findNavController(this).popBackStack(R.id.selectLanguageFragment, false)
                }
                else -> {
                }
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Because the view model is activity-scoped, a left-over ResetState or OnUserDetail would
        // otherwise still be held when the screen comes back, and a stale ResetState would pop the
        // back stack again.
        viewModel.state2.value = null
        viewModel.state.value = null
    }

    override fun onResume() {
        super.onResume()
        // Shows the cached profile at once; the OnUserDetail result overwrites it when
        // getUserDetail answers. A missing user id is sent as an empty string rather than skipping
        // the request.
        binding.userProfile = AppConfig.userProfile
        viewModel.getUserDetail(altarexPref.getUserId() ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.my_account))

        // Each row logs its label as menu_item before navigating. These label strings are the
        // values reported to analytics, so renaming one changes the reported data.
        binding.textAccountEdit.setSafeOnClickListener {
            trackAccountMenuClick("Personal Info")
            val param = AccountFragmentDirections.actionAccountFragmentToEditProfileFragment()
            safeNavigateFromNavController(param)
        }

        binding.textChangePassword.setSafeOnClickListener {
            trackAccountMenuClick("Password Change")
            val param = AccountFragmentDirections.actionAccountFragmentToChangePasswordFragment()
            safeNavigateFromNavController(param)
        }

        binding.textFavorites.setSafeOnClickListener {
            trackAccountMenuClick("Favorites")
            val param = AccountFragmentDirections.actionAccountFragmentToFavoritesFragment()
            safeNavigateFromNavController(param)
        }

        binding.textOrders.setSafeOnClickListener {
            trackAccountMenuClick("Orders")
            val param = AccountFragmentDirections.actionAccountFragmentToOrdersFragment()
            safeNavigateFromNavController(param)
        }

        binding.textAddresses.setSafeOnClickListener {
            trackAccountMenuClick("Address")
            val param = AccountFragmentDirections.actionAccountFragmentToAddressFragment()
            safeNavigateFromNavController(param)
        }

        binding.textLogout.setSafeOnClickListener {
            requireContext().apply {
                AltarexAlertDialog.Builder(this).apply {
                    title = getString(R.string.dialog_title_logout)
                    cancelable = true
                    description = getString(R.string.dialog_description_logout)
                    iconRes = R.drawable.ic_normal_logout
                    // Runs only on accept. The order matters: the session and analytics state are
                    // cleared before ResetState is posted. Because postValue delivers later on the
                    // main thread, the back-stack pop in the observer happens after userDetail is
                    // nulled and the basket reload has started.
                    onAccept = {
                        trackAccountMenuClick("Logout")
                        val model = viewModel
                        model.altarexPref.logOut()
                        EventHelper.analytics?.logEvent("logout", null)
                        Insider.Instance.tagEvent("logout").build()
                        model.userHelper.setUserProperty(AnalyticsUserHelper.UserProperties.LOGGED, "0")
                        val euroMobileManager = model.euroMobileManager
                        if (euroMobileManager != null) {
                            // Properties are removed before sync, so the sync call runs with them
                            // already gone. Both calls are skipped when euroMobileManager is null.
                            val application = model.application
                            euroMobileManager.removeUserProperties(application)
                            euroMobileManager.sync(application)
                        }
                        model.wishlistHelper.items = LinkedHashMap()
                        model.altarexPref.setBasketSize(0, true)
                        model.state2.postValue(AccountViewModel.AccountState.ResetState)
                        model.userDetail.value = null
                        basketViewModelLazy().value.getBasket(false)
                    }
                }.build().show()
            }
        }

        binding.textHelp.setSafeOnClickListener {
            trackAccountMenuClick("FAQ")
            // The app code is left-padded with zeros to five characters. For example, "42" gives
            // base + "/APP00042FAQ", while a code already five or more characters long is used
            // unchanged.
            val url =
                AppConfig.webBaseUrl(altarexPref.getCountry()) + "/" + "APP" + AppConfig.appCode.padStart(
                    5,
                    '0'
                ) + "FAQ"
            safeNavigateFromNavController(FreeWebViewFragmentDirections(url))
        }

        binding.textCoupons.setSafeOnClickListener {
            trackAccountMenuClick("Coupons")
            safeNavigateFromNavController(AccountFragmentDirections.actionAccountFragmentToPromotionCodeFragment())
        }

        // When the reward card is disabled, no click listener is set and the card is hidden.
        if (altarexPref.isRewardCardEnabled()) {
            binding.rewardCard.setOnClickListener {
                safeNavigateFromNavController(AccountFragmentDirections.actionAccountFragmentToStatusFragment())
            }
        } else
            binding.rewardCard.visibility = View.GONE
    }

    // Sends the account menu click event to Insider
    private fun trackAccountMenuClick(menuItem: String) {
        // Parameters are attached before build(), which completes the event; the logout path calls
        // build() with no parameters.
        val event = Insider.Instance.tagEvent("menu_click")
        event.addParameterWithString("menu_type", "account_menu")
        event.addParameterWithString("menu_item", menuItem)
        event.build()
    }
}
