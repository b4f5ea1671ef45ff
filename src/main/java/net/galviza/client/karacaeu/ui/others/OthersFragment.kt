/*
 * Builds the side menu screen, where each row opens its own screen and most rows also tag an
 * Insider menu_click event. onBindingInflated wires the rows through setClickListener, which picks
 * the target by comparing the tapped view's id with the binding's row ids. The game row is wired
 * only when the game is enabled and is hidden otherwise. The game and favorites rows send
 * logged-out users to login first. For favorites, a fav_pending flag on this fragment's back-stack
 * entry lets onViewCreated open favorites once the user comes back logged in, and the toolbar's
 * profile item is routed through onCreateOptionsMenu to onMenuItemClick.
 */
package net.galviza.client.karacaeu.ui.others

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.altarex.di.FreeWebViewFragmentDirections
import app.altarex.di.LoginFragmentDirections
import app.databinding.DetailBinding3
import app.nav.directions.OthersToFenvoVoDirections
import app.nav.directions.OthersToCampaignsDirections
import com.pelteno.insider.Insider
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.util.EventHelper
import config.AppConfig
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@MenuItemId(menuItemId = R.id.menu_item_others)
@ToolbarConfig(backDrawableId = R.drawable.ic_logo, hasBrandMark = true, menuId = R.menu.other_fragment_menu)
class OthersFragment : Hilt_OthersFragment<DetailBinding3>(), Toolbar.OnMenuItemClickListener {
    override val layoutId: Int = R.layout.fragment_app_others_list

    /**
     * Takes any type but attaches a listener only when the argument is a View; anything else is
     * ignored without error. The handler reads view.id at tap time and dispatches through the when
     * below, so a wired view whose id matches no branch does nothing.
     */
    fun <T> setClickListener(view: T) {
        if (view is View) view.setSafeOnClickListener {
            when (view.id) {
                // Logged-out users go to login with R.id.menu_item_game as an argument, and
                // logged-in users go straight to the game. The game_interaction event is logged in
                // both cases, but only when EventHelper.analytics is non-null, while the Insider
                // event is tagged only on the logged-in path.
                binding.ratingView.id -> {
                    if(!altarexPref.isLoggedIn()) {
                        safeNavigateFromNavController(LoginFragmentDirections(false, R.id.menu_item_game, null))
                        EventHelper.analytics?.logEvent("game_interaction", bundleOf(Pair("method", "play_game")))
                    } else {

                        safeNavigateFromNavController(ActionOnlyNavDirections(R.id.goGameFragment))
                        EventHelper.analytics?.logEvent("game_interaction", bundleOf(Pair("method", "play_game")))

                        /**
                         * Insider Event Tracker
                         */
                        val event = Insider.Instance.tagEvent("menu_click")
                        // Every tracked row uses the same menu_click event name and left_menu
                        // menu_type; only the menu_item label differs, so that label is what tells
                        // the rows apart. Both parameters are added before build() is called.
                        event.addParameterWithString("menu_type", "left_menu")
                        event.addParameterWithString("menu_item", "Game")
                        event.build()
                    }
                }
                binding.priceView.id -> {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.goCategoryPage))

                    /**
                     * Insider Event Tracker
                     */
                    val event = Insider.Instance.tagEvent("menu_click")
                    event.addParameterWithString("menu_type", "left_menu")
                    event.addParameterWithString("menu_item", "Categories")
                    event.build()
                }
                binding.subtitleView.id -> {
                     safeNavigateFromNavController(OthersToCampaignsDirections())

                    /**
                     * Insider Event Tracker
                     */
                    val event = Insider.Instance.tagEvent("menu_click")
                    event.addParameterWithString("menu_type", "left_menu")
                    event.addParameterWithString("menu_item", "Campaigns")
                    event.build()
                }
                binding.statusView.id -> {
                    // The FAQ address is the environment's base URL, then "/APP", then countryCode
                    // with its last five characters removed, then "FAQ". For example, a
                    // twelve-character countryCode contributes its first seven characters, and one
                    // of five characters or fewer contributes nothing, since dropLast returns an
                    // empty string instead of failing.
                    val url = AppConfig.baseUrlProvider.baseUrl(altarexPref.getEnvironment()) + "/APP" + AppConfig.countryCode.dropLast(5) + "FAQ"
                    safeNavigateFromNavController(FreeWebViewFragmentDirections(url))

                    /**
                     * Insider Event Tracker
                     */
                    val event = Insider.Instance.tagEvent("menu_click")
                    event.addParameterWithString("menu_type", "left_menu")
                    event.addParameterWithString("menu_item", "FAQ")
                    event.build()
                }
                binding.dateView.id -> {
                    safeNavigateFromNavController(ActionOnlyNavDirections(R.id.goContactFormFragment))
                    /**
                     * Insider Event Tracker
                     */
                    val event = Insider.Instance.tagEvent("menu_click")
                    event.addParameterWithString("menu_type", "left_menu")
                    event.addParameterWithString("menu_item", "Touch Form")
                    event.build()

                }
                binding.footerView.id -> {
                    // The stores row tags no Insider event and navigates by action id directly,
                    // not through safeNavigateFromNavController.
                    findNavController().navigate(R.id.goStoresFragment)
                }
                binding.titleView.id -> {
                    safeNavigateFromNavController(ActionOnlyNavDirections(R.id.goBrandsFragment))
                    /**
                     * Insider Event Tracker
                     */
                    val event = Insider.Instance.tagEvent("menu_click")
                    event.addParameterWithString("menu_type", "left_menu")
                    event.addParameterWithString("menu_item", "Brands")
                    event.build()
                }
                binding.phoneView.id -> {
                    /**
                     * Insider Event Tracker
                     */
                    val event = Insider.Instance.tagEvent("menu_click")
                    // Unlike most rows, this one tags its event before navigating, and it passes
                    // null for all three arguments of OthersToFenvoVoDirections.
                    event.addParameterWithString("menu_type", "left_menu")
                    event.addParameterWithString("menu_item", "Broken Piece")
                    event.build()

                    safeNavigateFromNavController(OthersToFenvoVoDirections(null, null, null))
                }
                binding.countView.id -> {
                    // The Favorites event is tagged only for logged-in users; a logged-out tap
                    // records nothing here and postpones the favorites screen until after login.
                    if (altarexPref.isLoggedIn()) {
                        /**
                         * Insider Event Tracker
                         */
                        val event = Insider.Instance.tagEvent("menu_click")
                        event.addParameterWithString("menu_type", "left_menu")
                        event.addParameterWithString("menu_item", "Favorites")
                        event.build()
                        safeNavigateFromNavController(ActionOnlyNavDirections(R.id.goFavoriteFragment))
                    }else{
                        /** Fav tıklandı, login olması gerekiyor. Redirect → login, sonra Fav'a dön */
                        findNavController().currentBackStackEntry?.savedStateHandle?.set("fav_pending", true)
                        // fav_pending is written on the entry that is current while this fragment
                        // is shown, so it is the same savedStateHandle that onViewCreated reads on
                        // return. The key string must match in both places.
                        safeNavigateFromNavController(
                            LoginFragmentDirections(false, -1, null)
                        )
                    }
                }
                binding.addressView.id -> {
                    safeNavigateFromNavController(ActionOnlyNavDirections(R.id.goGiftCardFragment))
                    /**
                     * Insider Event Tracker
                     */
                    val event = Insider.Instance.tagEvent("menu_click")
                    event.addParameterWithString("menu_type", "left_menu")
                    event.addParameterWithString("menu_item", "Gift")
                    event.build()
                }
                binding.actionsLayout.id -> {

                    safeNavigateFromNavController(ActionOnlyNavDirections(R.id.countryLanguage))
                    /**
                     * Insider Event Tracker
                     */
                    val event = Insider.Instance.tagEvent("menu_click")
                    event.addParameterWithString("menu_type", "left_menu")
                    event.addParameterWithString("menu_item", "Country-Language")
                    event.build()

                }

            }
        }
    }

    /**
     * Runs each time the view is created again, which includes coming back from login.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        /** Girişten sonra otomatik Fav açma */
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        // contains guards the lookup, and a stored null reads as false. The flag is removed before
        // acting, so one flag opens favorites at most once. If the user returns without logging
        // in, the flag is still cleared and nothing opens.
        if (handle?.contains("fav_pending") == true) {
            val pending = handle.get<Boolean>("fav_pending") ?: false
            handle.remove<Boolean>("fav_pending")
            if (pending && altarexPref.isLoggedIn()) {
                safeNavigateFromNavController(ActionOnlyNavDirections(R.id.goFavoriteFragment))
            }
        }
    }

    override fun onBindingInflated() {

        binding.setHeading(altarexPref.getCountry() )
        // Every row except ratingView is wired here unconditionally; ratingView depends on the
        // game setting below.
        setClickListener(binding.priceView)
        setClickListener(binding.subtitleView)
        setClickListener(binding.statusView)
        setClickListener(binding.dateView)
        setClickListener(binding.footerView)
        setClickListener(binding.phoneView)
        setClickListener(binding.titleView)
        setClickListener(binding.countView)
        setClickListener(binding.addressView)
        setClickListener(binding.actionsLayout)

        // Without this call onCreateOptionsMenu would not run, and the profile item would get no
        // listener.
        setHasOptionsMenu(true)

        if (altarexPref.isGameEnabled()) {
            setClickListener(binding.ratingView)
        }else{
            // GONE also removes the row from layout, so it leaves no gap and cannot be tapped.
            binding.ratingView.visibility = View.GONE
        }
    }

    // The activity inflates other_fragment_menu from @ToolbarConfig's menuId; its item's tap comes here.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // If the menu has no menu_us_details item, the safe call skips it without error.
        menu.findItem(R.id.menu_us_details)?.setOnMenuItemClickListener(::onMenuItemClick)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // After opening the profile this returns false, leaving the click marked as not consumed.
        // Every other id, including a null item, returns true.
        when(item?.itemId) {
            R.id.menu_us_details -> {
                findNavController().navigate(R.id.goProfileFragment)
                return false
            }
            else -> return true
        }
    }

}
