package net.galviza.client.karacaeu.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import toolbar.MenuItemId
import toolbar.ToolbarConfig

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltanor.Seltanor

import config.AppConfig
import common.DeeplinkPrefixes

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

import app.altarex.di.LoginFragmentDirections
import app.databinding.IconButtonsBinding
import app.databinding.MainScreenBinding
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import euromsg.com.euromobileandroid.EuroMobileManager

import localization.LocaleWrapper

import logging.ErrorLogger

import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.observe
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.util.EventHelper

import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MainNavHostActivity : Hilt_MainNavHostActivity<MainScreenBinding, MainNavHostViewModel>() {

    override val layoutId: Int = R.layout.activity_main_nav_host
    override val viewModel: MainNavHostViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()
    lateinit var navController: NavController

    @JvmField
    @Inject
    var euroMobileManager: EuroMobileManager? = null

    private fun destinationListener(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        onChangeDestination(destination, arguments)
    }

    // toolbar and bottom navigation are configured from the annotations on the destination's fragment class
    private fun onChangeDestination(destination: NavDestination, arguments: Bundle?) {
        if (destination is FragmentNavigator.Destination) {
            // A "toolbarTitle" argument replaces the destination label before the toolbar state
            // below is built, so that title is the one shown.
            arguments?.getString("toolbarTitle")?.let { destination.label = it }
            // The destination's fragment class is loaded by name so its ToolbarConfig and
            // MenuItemId annotations can be read; a class that cannot be loaded throws here.
            val annotations = classLoader.loadClass(destination.className).annotations
            val toolbarConfig =
                annotations.firstOrNull { ToolbarConfig::class.java.isAssignableFrom(it.javaClass) } as ToolbarConfig?
            val menuItemId =
                annotations.firstOrNull { MenuItemId::class.java.isAssignableFrom(it.javaClass) } as MenuItemId?
            if (toolbarConfig != null) {
                viewModel.toolbarStateLiveData.value =
                    MainNavHostViewModel.ToolbarState(toolbarConfig, destination.label?.toString())
                if (toolbarConfig.hasBrandMark)
                    // The brand mark does nothing on nav_discover, opens a bottom sheet on the
                    // four category destinations, and elsewhere pops back to nav_discover while
                    // keeping it on the stack.
                    binding.logo.setSafeOnClickListener {
                        val controller = findNavController(R.id.nav_host_fragment)
                        when (controller.currentDestination?.id) {
                            R.id.nav_discover -> {
                            }
                            R.id.nav_shop,
                            R.id.nav_bed,
                            R.id.nav_table,
                            R.id.nav_pot -> {
                                val b = binding.root as ViewGroup
                                val bb = BottomSheetDialog(this, R.style.BottomSheetDialogTheme).apply {
                                    // Inflated against the root only for layout params;
                                    // attachToRoot is false because the dialog takes the view
                                    // through setContentView.
                                    val binding = IconButtonsBinding.inflate(layoutInflater, b, false)
                                    setContentView(binding.root)
                                    binding.iconView.setOnClickListener { dismiss() }
                                    binding.leftButton.setOnClickListener { dismiss() }
                                    binding.rightButton.setOnClickListener { dismiss() }
                                }
                                bb.show()
                            }
                            else -> controller.popBackStack(R.id.nav_discover, false)
                        }
                    }
            } else binding.toolbar.isVisible = false
            viewModel.apply {
                menuItemId?.let { item: MenuItemId ->
                    annotationLiveData.value = item
                    // This returns from onChangeDestination, not only from the let block, so the
                    // bottom bar is hidden only for fragments without a MenuItemId.
                    return
                }

                binding.bottomNav.isVisible = false
            }
        }
    }

    /**
     * Rebuilds the toolbar state so observers redraw with the new title; if no state exists yet,
     * only the destination label changes.
     */
    fun setTitle(s: String?){
        val destination = navController.currentDestination
        if (destination != null) {
            destination.label = s
            val model = viewModel
            val toolbarState = model.toolbarStateLiveData.value
            if (toolbarState != null) {
                model.toolbarStateLiveData.value = MainNavHostViewModel.ToolbarState(toolbarState.annotation, s)
            }
        }
    }

    /**
     * Index 0 is a scheme and index 1 a host; handleIntent reads them in that order. Any site code
     * other than the two named ones, including "europe-site", gets the last pair.
     */
    private fun getDeepLinkSchemes(): Array<String> {
        val site = AppConfig.site
        return if (site == "eng-site") {
            arrayOf("shopuk://", "shop-uk.example")
        }
        else if (site == "fra-site") {
            arrayOf("shopfr://", "shop-fr.example")
        }
        else {
            arrayOf("shopeu://", "shop-de.example")
        }
    }

    fun setStatusBarTransparentLight() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // The light status bar flag gives dark status icons for the transparent bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }
    fun setStatusBarTransparent() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setStatusBarLight(){
        val window = window
        // This replaces the whole flag set, so fullscreen layout from the setters above is
        // dropped.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
    }

    /**
     * Returns the position of the item in the bottom menu, or null when no item has this id.
     */
    fun findMenuIndex(itemId: Int): Int? {
        val b = binding.bottomNav
        for (i in 0 until b.menu.size()) {
            if (itemId == b.menu.getItem(i).itemId) {
                return i
            }
        }
        return null
    }

    override fun init() {
        // Must run before onStart, which uses navController; reading it earlier throws because it
        // is lateinit.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        basketViewModel.apply {
            val pref = this.altarexPref
            // Unknown site codes post null, which onBasketStateChanged ignores.
            AppConfig.basketCount.postValue(
                when (AppConfig.site) {
                    "eng-site" -> pref.getInt("eng_basket_size")
                    "europe-site" -> pref.getInt("eu_basket_size")
                    "fra-site" -> pref.getInt("fr_basket_size")
                    else -> null
                }
            )

            // Logged-in users restore the basket by code, guests by guid; nothing happens while
            // cachedBasket is null.
            if (pref.isLoggedIn()) {
                BasketViewModel.cachedBasket?.code = when (AppConfig.site) {
                    "eng-site" -> pref.getString("login-eng-site", null)
                    "europe-site" -> pref.getString("login-europe-site", null)
                    "fra-site" -> pref.getString("login-fra-site", null)
                    else -> null
                }
            }
            else BasketViewModel.cachedBasket?.guid = pref.getLoginValue(AppConfig.site)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so destination changes are not applied to
        // the toolbar while the activity is stopped.
        navController.addOnDestinationChangedListener(::destinationListener)
        binding.bottomNav.setOnNavigationItemSelectedListener {
            findMenuIndex(it.itemId)?.let(binding.indicator::moveToPosition)
            // A signed-out user's account tab opens the login screen, which then shows the account screen.
            // Like a tab's screen it stands right above home (the other tab's stack saved), so the
            // account is not left in the stack of the tab it was opened from.
            if (it.itemId == R.id.accountFragment && !altarexPref.isLoggedIn()) {
                navController.navigate(LoginFragmentDirections(false, R.id.accountFragment, null),
                    NavOptions.Builder().setPopUpTo(navController.graph.findStartDestination().id, false, true).build())
                true
            } else NavigationUI.onNavDestinationSelected(it, navController)
        }

        binding.bottomNav.setOnNavigationItemReselectedListener {
            // Reselecting a tab pops back to that tab's own destination and keeps it: an item
            // naming a global action stands for the action's destination, a graph for its start.
            val graph = navController.graph
            val tab = graph.findNode(graph.getAction(it.itemId)?.destinationId ?: it.itemId)
            navController.popBackStack((if (tab is NavGraph) tab.findStartDestination() else tab)?.id ?: it.itemId, false)
        }
    }

    override fun onStop() {
        super.onStop()
        navController.removeOnDestinationChangedListener(::destinationListener)
    }

    fun handleIntent(intent: Intent?, array: Array<String>) {
        if (intent != null) {
            setIntent(intent)
        }

        var data: String? = getIntent()?.let { it.dataString }
        // With no data and no extras, the link stored under "intent" is used instead; the default
        // is "", which is rejected below.
        var from_message2: String? =
            if (getIntent()?.dataString == null && getIntent()?.extras == null) altarexPref.getString("intent", "") else null

        if (data != null) {
            from_message2 = null
        }

        when {
            // A link that contains neither the scheme nor the host is stored under "intent" and
            // the splash graph is set, so a later call without data reads it back.
            data != null && (!data.contains(array[0]) && !data.contains(array[1])) -> {
                altarexPref.putString("intent", data)
                navController.apply {
                    val graph = navController.navInflater.inflate(net.galviza.client.karacaeu.R.navigation.nav_splash_graph)
                    graph.setStartDestination(net.galviza.client.karacaeu.R.id.nav_splash)

                    setGraph(graph, null)
                }
            }
            else -> {
                // isNotEmpty rejects the "" default, so an absent stored link never replaces data.
                if (data == null && from_message2 != null && from_message2.isNotEmpty()) {
                    altarexPref.intentData = null
                    data = from_message2
                }

                // links starting with one of these prefixes are handed to the default browser
                val imported = data?.substringBefore('&')?.let { stripped ->
                    DeeplinkPrefixes.prefixes.firstOrNull { stripped.startsWith(it) || stripped.startsWith("$it/") }
                }

                when {
                    imported != null -> try {
                        val packageManager = packageManager
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse("http://"))

                        //To list all the apps that can handle the web request.
                        val list = packageManager.queryIntentActivities(
                            browserIntent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )

                        var packageName: String? = null
                        // When no app answers, nothing is launched and the activity stays open.
                        if (list.isNotEmpty())
                            packageName = list.firstOrNull()?.activityInfo?.packageName
                        packageName?.let {
                            Intent(Intent.ACTION_VIEW, Uri.parse(data))
                                .setPackage(it)
                                .run(::startActivity)
                            finish()
                        }

                    } catch (e: ActivityNotFoundException) {
                        ErrorLogger.log(e)
                    }
                    data != null -> {
                        // The home page reads the link as the push path hands it: without this
                        // site's scheme, or its host and the '/' after it.
                        val link = data.substringAfter(array[0]).substringAfter(array[1] + "/")
                        // The link is routed through loadingScreen only when siteFlow holds a
                        // value and the graph knows the link; the return then skips the plain
                        // siteName assignment.
                        if ((application as? App)?.siteFlow?.get() != null) {
                            val graph = navController.graph
                            if (graph.hasDeepLink(Uri.parse(data))) {
                                if ((application as? App)?.siteFlow?.get() != null) {
                                    setIntent(getIntent())
                                    navController.navigate(R.id.loadingScreen)
                                    (application as? App)?.siteName = link
                                    (application as? App)?.siteFlow?.set(null)
                                }
                                return
                            }
                        }
                        (application as? App)?.siteName = link
                    }
                }
            }
        }
    }



    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Kept for onResume, which runs next and handles it: a push notification, or else its link.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        var notificationIntent = false
        val deepLinkSchemes = getDeepLinkSchemes()
        val localExtras = getIntent()?.extras
        if (localExtras != null) {
            // A push notification is handled here, and handleIntent is then skipped for this
            // resume.
            val notification = euroMobileManager?.getNotification(getIntent())
            if(notification != null){
                notificationIntent = true
                euroMobileManager?.sendOpenRequest(notification)
                (application as? App)?.siteCode = notification.url
                notification.params?.also { params ->
                    altarexPref.run {
                        val map = HashMap<String, String>()
                        val campaignName: String? = params["utm_campaign"]
                        val campaignSource: String? = params["utm_source"]
                        val campaignMedium: String? = params["utm_medium"]
                        // All three utm values are needed; if any is missing, nothing is sent, and
                        // the return leaves only this block.
                        if (campaignName == null || campaignSource == null || campaignMedium == null) return@also
                        map["utm_campaign"] = campaignName
                        map["utm_source"] = campaignSource
                        map["utm_medium"] = campaignMedium
                        map["OM.AppVersion"] = "1.6.9"
                        map["OM.p_lng"] = language
                        map["OM.p_site"] = AppConfig.site
                        map["OM.p_shippingCountry"] = country
                        // The profile's visitor id is used before the one kept in preferences; an
                        // empty id is left out.
                        val visitorId: String? = AppConfig.userProfile?.exVisitorId ?: customerId
                        if (!visitorId.isNullOrEmpty()) {
                            map["OM.exVisitorID"] = visitorId
                        }
                        Seltanor.CallAPI()?.sendCampaignParameters(map)
                    }
                }
            }
            // A carousel URL overrides the siteCode set from a notification above.
            var data = localExtras.getString("net.galviza.client.karacaeu.ui.main.CAROUSEL_CLICKED_URL", null)
            if (data != null) {
                (application as? App)?.siteCode = data
            }
        }
        if(!notificationIntent) handleIntent(intent, deepLinkSchemes)

        // Cleared so the next resume does not handle the same intent again.
        setIntent(null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        viewModel.toolbarStateLiveData.value?.annotation?.menuId?.takeIf { it != -1 }?.let { menuInflater.inflate(it, menu) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> findNavController(R.id.nav_host_fragment).apply {
                // When the nav stack cannot pop, the activity's own back handling runs.
                if (!popBackStack())
                    onBackPressed()
            }
            R.id.action_notification -> {
                EventHelper.analytics?.logEvent("headermenu_clicked", bundleOf("menu_item" to "NOTIFICATIONS"))
                navController.navigate(ActionOnlyNavDirections(R.id.action_global_notificationsFragment))
            }
            R.id.action_search -> {
                EventHelper.analytics?.logEvent("headermenu_clicked", bundleOf("menu_item" to "SEARCH"))
                navController.navigate(ActionOnlyNavDirections(R.id.action_global_searchProductsFragment))
            }
        }
        // Super runs even for the items handled above, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    // shows the basket size as a badge on the bottom navigation
    private fun onBasketStateChanged(count: Int?) {
        if (count != null) {
            // Zero removes the badge, and null changes nothing. The stored basket size is updated
            // only for counts above zero.
            if (count == 0) {
                binding.bottomNav.removeBadge(R.id.nav_basket)
            } else {
                binding.bottomNav.getOrCreateBadge(R.id.nav_basket).apply {
                    // -1 is 0xFFFFFFFF, which is white.
                    badgeTextColor = -1
                    backgroundColor = getColor(R.color.badgeColor)
                    number = count
                    // Three characters means counts above 99 show as "99+".
                    maxCharacterCount = 3
                    badgeGravity = BadgeDrawable.TOP_END
                    // The badge moves by half its minimum height and a third of its minimum width.
                    verticalOffset = minimumHeight / 2
                    horizontalOffset = minimumWidth / 3
                }
                altarexPref.setBasketSize(count, false)
            }
        }
    }

    override fun onViewReady() {
        observe(this, AppConfig.basketCount, ::onBasketStateChanged)

        viewModel.apply {
            toolbarState.observe(this@MainNavHostActivity, {
                if (it == null) return@observe
                binding.toolbar.show(it)
            })

            annotations.observe(this@MainNavHostActivity, Observer { annotation ->
                binding.apply {
                    if (annotation == null) {
                        bottomNav.isVisible = false
                        return@Observer
                    }
                    // Shown again when an annotated destination follows one that hid the bar; an
                    // unknown item id leaves the checked item unchanged.
                    if (!bottomNav.isVisible) bottomNav.isVisible = true
                    val menuIndex = findMenuIndex(annotation.menuItemId)
                    if (menuIndex != null) {
                        val item = bottomNav.menu.getItem(menuIndex)
                        item.isChecked = true
                        indicator.moveToPosition(menuIndex)
                    }
                }
            })
        }
    }

    /**
     * Shows the toolbar for a destination's ToolbarConfig: back icon (-1 for none), menu (-1 for
     * none), and either the brand mark or the title.
     */
    private fun Toolbar.show(state: MainNavHostViewModel.ToolbarState) {
        visibility = View.VISIBLE
        val hasBack = state.annotation.backDrawableId != -1
        supportActionBar?.setDisplayHomeAsUpEnabled(hasBack)
        supportActionBar?.setDisplayShowHomeEnabled(hasBack)
        if (hasBack) navigationIcon = ContextCompat.getDrawable(this@MainNavHostActivity, state.annotation.backDrawableId)
        // This toolbar is the support action bar: its menu is the options menu, which
        // onCreateOptionsMenu builds from the state.
        invalidateOptionsMenu()
        if (state.annotation.hasBrandMark) {
            binding.title.text = null
            binding.switcher.visibility = View.VISIBLE
        } else {
            binding.switcher.visibility = View.GONE
            binding.title.text = state.title
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // With no base context, super gets it unchanged and no locale is applied.
        var baseContext: Context = newBase ?: run {
            super.attachBaseContext(newBase)
            return
        }

        val localeWrapper = EntryPointAccessors.fromApplication(baseContext, LocaleWrapper::class.java)
        val useSystemLanguage = localeWrapper.getAltarexPref().getUseSystemLanguage(false)
        val language = if (useSystemLanguage) {
            var local = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                baseContext.resources.configuration.locales.get(0).language
            } else {
                @Suppress("DEPRECATION")
                baseContext.resources.configuration.locale.language
            }
            // A system language missing from the system asset locales falls back to "en", and so
            // does "nl".
            if (!Resources.getSystem().assets.locales.contains(local) || local == "nl") {
                local = "en"
            }
            // Stored so that later reads of the language preference match what is applied here.
            localeWrapper.getAltarexPref().language = local
            local
        } else {
            localeWrapper.getAltarexPref().language
        }

        val locale =
            if (!useSystemLanguage && localeWrapper.getAltarexPref().country == "GB") Locale(
                language, Locale.UK.country
            ) else Locale(language)

        // This changes the default locale for the whole process, not only this activity.
        Locale.setDefault(locale)
        // Above N a new configuration context is created; N and below change the existing
        // resources in place.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            baseContext =
                baseContext.createConfigurationContext(
                    Configuration(baseContext.resources.configuration).apply {
                        setLocale(locale)
                    })
        } else {
            baseContext.resources.apply {
                val config = configuration
                config.setLocale(locale)
                updateConfiguration(config, displayMetrics)
            }
        }

        super.attachBaseContext(baseContext)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    companion object
}
