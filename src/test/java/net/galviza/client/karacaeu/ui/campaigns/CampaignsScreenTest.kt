/*
 * Drives the campaign and bundle-set screens inside a running app. Each test navigates, waits with
 * idleUntil until the expected fragment or data is present, then inspects that screen's data
 * binding or the HTML last handed to its WebViews. The list helper opens either list through one
 * global action with an isCampaign argument. firstRow forces a layout so that a row view exists.
 * html reads what loadDataWithBaseURL was given. All helpers share the one RunningApp, which is
 * stopped after every test.
 */
package net.galviza.client.karacaeu.ui.campaigns

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConfigListBinding
import app.databinding.WebPairBinding
import app.databinding.WebViewPageBinding
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.dowry.DowryFragment
import net.galviza.client.karacaeu.ui.login.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.RunningApp

/** H2 campaigns and bundle-set lists, H3 a campaign's page, H4 a bundle's page as a sheet and its links. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class CampaignsScreenTest {
    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * RunningApp.
     */
    private val run = RunningApp()

    /**
     * JUnit runs After methods whether the test passed or failed, so the app is stopped in both
     * cases.
     */
    @After
    fun stop() = run.stop()

    /**
     * The same fragment class serves both lists, and the isCampaign argument picks which one. The
     * helper waits until CampaignsListFragment is the shown screen before casting, because the
     * screen may not have changed yet when navigate returns.
     */
    private fun list(isCampaign: Boolean): ConfigListBinding {
        run.nav.navigate(R.id.action_global_campaigns_list_fragment, bundleOf("isCampaign" to isCampaign))
        run.idleUntil { run.screen is CampaignsListFragment }
        // The cast assumes the list screen inflates ConfigListBinding. If that layout changes,
        // this throws a ClassCastException instead of failing an assertion.
        return (run.screen as CampaignsListFragment).binding as ConfigListBinding
    }

    /**
     * Returns the first bound row. A RecyclerView creates child views only after measure and
     * layout, so this is done by hand here.
     */
    private fun firstRow(list: RecyclerView): View {
        // The helper waits for at least one adapter item first, because with an empty adapter
        // getChildAt(0) would return null.
        run.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured at 1080 px wide with an unbounded height, so it takes the height
        // its rows need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The list is laid out to the height it just measured, which binds the rows that fit.
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.getChildAt(0)
    }

    /**
     * If no loadDataWithBaseURL call was made, this yields an empty string, so an unloaded WebView
     * fails the contains checks instead of throwing.
     */
    private fun html(web: WebView) = shadowOf(web).lastLoadDataWithBaseURL?.data.orEmpty()

    @Test
    fun h2_h3_theCampaignsAreListedAndOneOpensItsPage() {
        val binding = list(isCampaign = true)
        // The test data has exactly one campaign.
        assertEquals(1, binding.topList.adapter!!.itemCount)
        val row = firstRow(binding.topList)
        assertTrue(testsupport.texts(row).contains("Autumn sale"))
        // The details link inside the row is what opens the detail page.
        run.tap(row.findViewById(R.id.textView6)) // the details link
        run.idleUntil { run.screen is CampaignsDetailFragment }
        val page = (run.screen as CampaignsDetailFragment).binding as WebPairBinding
        // The body text is checked in the primary WebView, while the secondary WebView must hold
        // exactly the title.
        assertTrue(html(page.primaryWeb).contains("Up to 20% off cookware"))
        assertEquals("Autumn sale", html(page.secondaryWeb))
    }

    @Test
    fun h2_aBundleSetInTheListOpensItsBuilder() {
        val binding = list(isCampaign = false)
        val row = firstRow(binding.bottomList)
        assertTrue(testsupport.texts(row).contains("Kitchen starter"))
        run.tap(row)
        run.idleUntil { run.screen is DowryFragment }
        // The row tap hands the set's id on to the builder as packageId.
        assertEquals("B1", run.screen.requireArguments().getString("packageId"))
    }

    @Test
    fun h4_theBundlesPageOpensAsASheetAndALinkInItOpensTheSitePage() {
        // The test opens the builder directly instead of going through the list.
        run.nav.navigate(R.id.action_global_dowry_fragment, bundleOf("packageId" to "B1"))
        // Rows exist only once the view model has loaded the set, so the test waits for dowry to
        // be non-null.
        run.idleUntil { (run.screen as? DowryFragment)?.viewModel?.dowry != null }
        val rows = ((run.screen as DowryFragment).binding as app.databinding.DowryBinding).rvItems
        // The first row of the builder's list is its header, and its details link opens the sheet.
        run.tap(firstRow(rows).findViewById(R.id.textView)) // the header's details link
        lateinit var sheet: CampaignsDetailBottomSheetFragment
        // The sheet is not a navigation destination. It is found as the last child fragment of the
        // nav host's fragment manager and kept in sheet once it appears.
        run.idleUntil {
            val shown: Fragment? = run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull()
            (shown as? CampaignsDetailBottomSheetFragment)?.also { sheet = it } != null
        }
        val page = sheet.binding as WebViewPageBinding
        // The title and the description may sit in either WebView, so both HTML strings are joined
        // before the check.
        val loaded = html(page.footerWebView) + html(page.contentWebView)
        assertTrue(loaded, loaded.contains("Kitchen starter") && loaded.contains("Choose a pan and a knife"))

        // A request built by hand to look like a tapped link in the main frame. It is passed
        // straight to the sheet's WebViewClient.
        val tapped = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.shop.example/c/kitchen")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handled the link itself instead of letting the WebView load it.
        // The free web page is then expected to open.
        assertTrue(shadowOf(page.footerWebView).webViewClient.shouldOverrideUrlLoading(page.footerWebView, tapped))
        run.idleUntil { run.nav.currentDestination?.id == R.id.freeWebViewFragment }
        // Only the end of the path is compared, so the host part of the URL does not matter.
        assertTrue(run.screen.requireArguments().getString("url")!!.endsWith("/c/kitchen"))
    }
}
