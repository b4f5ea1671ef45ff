/*
 * Checks NavRouter's link dispatch on a real NavController that holds bottom_nav_graph but shows
 * no fragments. The Screen navigator turns the graph's fragment and dialog destinations into plain
 * NavDestinations, so navigating only records the destination and its arguments. The router finds
 * the controller through a bare View, and the preferences give web links a fixed base URL. Each
 * row of a table navigates, checks that the current destination is or lies inside the expected
 * screen, compares one argument, and pops back to the start before the next row.
 */
package vm

import android.app.Application
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.cms.link.CmsLink
import app.gift.Link
import com.google.gson.Gson
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.data.model.enums.LoginType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.AppPreferences

/**
 * C5: NavRouter.navigateByLinkType and handleCmsLink, the link dispatch of the home page's CMS
 * items, on the app's bottom_nav_graph (screens stand in as plain destinations).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavRouterTest {
    /**
     * setGraph inflates a destination only if a navigator is registered under its tag name, so
     * this navigator is added as both "fragment" and "dialog" and builds each destination as a
     * plain NavDestination.
     */
    private class Screen(private val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app).apply {
        setEnvironment("CUSTOM")
        putString("base_url", "http://127.0.0.1:8080/")
    }
    /**
     * The navigators must be registered before setGraph, because inflating the graph already needs
     * them.
     */
    private val nav = NavController(app).apply {
        navigatorProvider.addNavigator("fragment", Screen("fragment"))
        navigatorProvider.addNavigator("dialog", Screen("dialog"))
        setGraph(R.navigation.bottom_nav_graph)
    }
    /**
     * setViewNavController stores the controller on the view, so
     * Navigation.findNavController(view) inside the router finds it.
     */
    private val view = View(app).also { Navigation.setViewNavController(it, nav) }

    /**
     * Only the type and either the id or the url vary between calls; the other Link fields and
     * router arguments stay null or 0.
     */
    private fun open(type: String, url: String? = null, id: String? = null) =
        NavRouter.navigateByLinkType(view, Link(id, null, type, url, 0), null, prefs, null)

    @Test
    fun linksOpenTheirScreens() {
        val start = nav.currentDestination!!.id
        // link type, id or url -> screen, one argument it gets (a guest)
        for ((link, screen, arg) in listOf(
            Triple("PRODUCT" to "P1", R.id.product_detail_graph, "productId" to "P1"),
            Triple("CATEGORY" to "kitchen", R.id.productListFragment, "mainCategoryId" to "kitchen"),
            Triple("MANUFACTURER" to "M1", R.id.productListFragment, "query" to "M1"),
            Triple("LANDING" to "cookware", R.id.landing_page, "id" to "cookware"),
            Triple("ORDER" to "O1", R.id.orderDetailFragment, "orderId" to "O1"),
            Triple("PACKET" to "77", R.id.dowryFragment, "packageId" to "77"),
            Triple("CAMPAIGN_PAGE" to null, R.id.campaignsListFragment, "isCampaign" to true),
            Triple("DOWRYSETS" to null, R.id.campaignsListFragment, "isCampaign" to false),
            Triple("COUPONS" to null, R.id.loginFragment, "nextDestination" to R.id.coupons),
            Triple("WV" to "APPeuropeFAQ", R.id.freeWebViewFragment, "url" to "http://127.0.0.1:8080/APPeuropeFAQ"),
            Triple("STORE_PAGE" to null, R.id.storeFragment, null),
            Triple("BRANDS" to null, R.id.goBrandsFragment, null),
            Triple("FAVORITE_PAGE" to null, R.id.myWishListFragment, null),
            Triple("HELP_PAGE" to null, R.id.freeWebViewFragment, null),
            Triple("KIRIK_PARCA_PAGE" to null, R.id.fenvoVoFragment, null),
            Triple("CART_PAGE" to null, R.id.nav_basket, null),
            Triple("GIFT_PAGE" to null, R.id.topLandingFragment, null),
            Triple("GIFT-CARD" to null, R.id.goGiftCardFragment, null),
            Triple("CATEGORY_PAGE" to null, R.id.nav_categories, null),
        )) {
            val (type, value) = link
            // WV links carry their target as a URL, and every other row carries it as an id.
            if (type == "WV") open(type, url = value) else open(type, id = value)
            // hierarchy also includes the graphs that contain the current destination, so a row
            // can name a nested graph such as product_detail_graph. The type is the failure
            // message, so a failure names its row.
            assertTrue(type, nav.currentDestination!!.hierarchy.any { it.id == screen })
            // No login type is set here, so the user is a guest. That is why COUPONS lands on
            // loginFragment, with coupons passed as nextDestination.
            if (arg != null) assertEquals(type, arg.second, nav.currentBackStackEntry!!.arguments!!.get(arg.first))
            // Passing false keeps the start destination itself, so the next row navigates from the
            // same place.
            nav.popBackStack(start, false)
        }
    }

    @Test
    fun cmsLinksOpenTheirScreens() {
        val start = nav.currentDestination!!.id
        // CMS link JSON -> screen, one argument it gets (the kinds that share navigateByLinkType's paths are above)
        for ((json, screen, arg) in listOf(
            Triple("""{"linkedItemType":"IFRAME","contentPageData":{"label":"APPeuropeFAQ"}}""", R.id.freeWebViewFragment, "url" to "http://127.0.0.1:8080/APPeuropeFAQ"),
            Triple("""{"linkedItemType":"LandingPage","appLandingPageUrl":"summer"}""", R.id.freeWebViewFragment, "url" to "http://127.0.0.1:8080/summer"),
            Triple("""{"linkedItemType":"ContentPage","contentPageData":{"label":"storefinder"}}""", R.id.storeFragment, null),
            Triple("""{"linkedItemType":"Product","customLinkedItemType":"","productData":{"code":"P1"}}""", R.id.product_detail_graph, "productId" to "P1"),
            Triple("""{"linkedItemType":"Category","categoryData":{"code":"kitchen","name":"Kitchen"}}""", R.id.productListFragment, "mainCategoryId" to "kitchen"),
            Triple("""{"linkedItemType":"LP","contentPage":"12"}""", R.id.landingPageFragment, "contentPageID" to "12"),
            Triple("""{"linkedItemType":"REGISTER_PAGE"}""", R.id.registerFragment, null),
            Triple("""{"linkedItemType":"BundlePage","bundlePage":{"bundleId":"77"}}""", R.id.dowryFragment, "packageId" to "77"),
        )) {
            // Gson fills CmsLink from the JSON by field name, so each row sets only the fields
            // that its link type reads.
            NavRouter.Navigator.handleCmsLink(view, Gson().fromJson(json, CmsLink::class.java), prefs)
            assertTrue(json, nav.currentDestination!!.hierarchy.any { it.id == screen })
            if (arg != null) assertEquals(json, arg.second, nav.currentBackStackEntry!!.arguments!!.get(arg.first))
            nav.popBackStack(start, false)
        }
    }

    @Test
    fun theGameLinkNeedsTheGameSwitchedOnAndASignedInUser() {
        val start = nav.currentDestination!!.id
        // altarex_game_key has not been set yet, and the router does not navigate, so the
        // destination stays at the start.
        open("GAME") // game off (app-config gamification.status)
        assertEquals(start, nav.currentDestination!!.id)

        // With the flag on, a guest is sent to login and carries R.id.game as nextDestination.
        prefs.putBoolean("altarex_game_key", true)
        open("GAME")
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        assertEquals(R.id.game, nav.currentBackStackEntry!!.arguments!!.getInt("nextDestination"))

        // A PASSWORD login type counts as signed in, so the same link now reaches
        // gameHomeFragment. The back stack is not popped between these calls, and only the current
        // destination is checked.
        prefs.setLoginType(LoginType.PASSWORD)
        open("GAME")
        assertEquals(R.id.gameHomeFragment, nav.currentDestination!!.id)
    }
}
