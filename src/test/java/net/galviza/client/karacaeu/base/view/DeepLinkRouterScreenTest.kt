/*
 * Calls handleDeepLink on the resumed home page of a running app, once for each route in a table.
 * For each link it checks the destination reached and, where one is given, one argument of the
 * back-stack entry, then pops back to home for the next link. Two more links are expected to leave
 * the app as ACTION_VIEW intents carrying the full https URL, one of them aimed at a named browser
 * package.
 */
package net.galviza.client.karacaeu.base.view

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination.Companion.hierarchy
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.home.homev2.HomePageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.RunningApp

/**
 * N2: BaseViewModelFragment.handleDeepLink on the running home page (a guest), one link per
 * route, the scheme already stripped as the home page and the inbox hand it on. landing/, plp/
 * and links of no known route are HomeScreenTest's.
 */
@RunWith(AppRunner::class)
@Config(application = App::class)
class DeepLinkRouterScreenTest {
    private val run = RunningApp()

    @After
    fun stop() = run.stop()

    private fun home(): HomePageFragment {
        // Waits until the screen is a HomePageFragment in the RESUMED state, so each link is given
        // to a home page that is back in front after the previous pop.
        run.idleUntil { (run.screen as? HomePageFragment)?.lifecycle?.currentState == Lifecycle.State.RESUMED }
        return run.screen as HomePageFragment
    }

    @Test
    fun eachKindOfLinkOpensItsScreenWithItsArguments() {
        // Web URLs are built from the server's base URL without its trailing slash, for example
        // "$web/APPgiftcard".
        val web = run.server.baseUrl().removeSuffix("/")
        // Each entry holds a link without scheme, the expected destination and an optional
        // argument name with its expected value. orders/AB12 expects the id lowercased to "ab12",
        // and coupons for a guest expects login with the shared coupons screen as nextDestination.
        val routes = listOf(
            Triple("register", R.id.registerFragment, null),
            Triple("store-finder", R.id.storeFragment, null),
            Triple("campaigns", R.id.campaignsListFragment, "isCampaign" to true),
            Triple("wedding-sets", R.id.campaignsListFragment, "isCampaign" to false),
            Triple("cart", R.id.nav_basket, null),
            Triple("orders", R.id.myOrdersFragment, null),
            Triple("orders/AB12", R.id.orderDetailFragment, "orderId" to "ab12"),
            Triple("bundle/77", R.id.dowryFragment, "packageId" to "77"),
            Triple("brands", R.id.freeWebViewFragment, "url" to "$web/APPeurope-siteBrand"),
            Triple("coupons", R.id.loginFragment, "nextDestination" to R.id.sharedCouponsFragment),
            Triple("wish-list", R.id.myWishListFragment, null),
            Triple("sale", R.id.topLandingFragment, "id" to null),
            Triple("lp/12", R.id.landingPageFragment, "contentPageID" to "12"),
            Triple("product/P1001", R.id.product_detail_graph, "productId" to "P1001"),
            Triple("wv/www.store.example/help", R.id.freeWebViewFragment, "url" to "https://www.store.example/help"),
            Triple("iframe/giftcard", R.id.freeWebViewFragment, "url" to "$web/APPgiftcard"),
        )
        for ((link, screen, arg) in routes) {
            home().handleDeepLink(link)
            // Every route leaves fag_home, so reaching any other destination means the navigation
            // has happened.
            run.idleUntil { run.nav.currentDestination!!.id != R.id.fag_home }
            // hierarchy covers the destination and its parent graphs, so a nested graph id such as
            // product_detail_graph counts as a match.
            assertTrue(link, run.nav.currentDestination!!.hierarchy.any { it.id == screen })
            if (arg != null) assertEquals(link, arg.second, run.nav.currentBackStackEntry!!.arguments!!.get(arg.first))
            // Popping back to fag_home, which itself stays, resets the stack for the next link.
            run.nav.popBackStack(R.id.fag_home, false)
        }

        // links that leave the app: Chrome for free/, any viewer for youtube/
        for ((link, url, browser) in listOf(
            Triple("free/www.store.example/terms", "https://www.store.example/terms", "com.android.chrome"),
            Triple("youtube/www.youtube.com/watch?v=7", "https://www.youtube.com/watch?v=7", null),
        )) {
            home().handleDeepLink(link)
            // External links start an activity instead of navigating, and Robolectric records that
            // start for nextStartedActivity.
            val opened = shadowOf(run.activity).nextStartedActivity
            assertEquals(link, Intent.ACTION_VIEW, opened.action)
            assertEquals(link, url, opened.dataString)
            // A null package leaves the choice of viewer to any app able to open the URL.
            assertEquals(link, browser, opened.`package`)
        }
        // Neither external link navigated, so home is still the current destination.
        assertEquals(R.id.fag_home, run.nav.currentDestination!!.id)
    }
}
