package net.galviza.client.karacaeu.ui.home.homev2

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeFragmentBinding
import app.gift.RecommendedProduct
import app.databinding.LandingBinding
import app.databinding.RecyclerBinding
import app.databinding.ScrollContainerBinding
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.service.commonmobileservices.push.factory.InsiderFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.RunningApp
import java.time.Duration
import testsupport.tap
import testsupport.texts
import testsupport.tappable
import testsupport.at
import testsupport.binding

/** P3 jobs C1-C6 from the app's start: the CMS home page, the push inbox, content and sale landings, CMS links. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class HomeScreenTest {
    private val run = RunningApp()

    @After
    fun stop() = run.stop()

    private val home get() = run.screen as HomePageFragment

    /** A tap whose next screen is only checked, not run (the product screen is another part's). */
    private fun tapOnly(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    private fun <V : View> V.laidOut(height: Int = 4000): V {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, height)
        return this
    }

    private fun lists(): List<RecyclerView> = run.binding<HomeFragmentBinding>().llHome.let { ll ->
        (0 until ll.childCount).map { ll.getChildAt(it) }.filterIsInstance<RecyclerView>()
    }

    /** The shown page of the home slider (a ViewPager2 over an endless list). */
    private fun slide(): View {
        val pager = run.binding<HomeFragmentBinding>().vpExpanded.laidOut(900)
        return (pager.getChildAt(0) as RecyclerView).laidOut(900).getChildAt(0)
    }

    @Test
    fun theHomePageShowsItsSliderProductRowAndTopSellersAndASlideOpensItsLandingPage() {
        run.idleUntil { lists().any { it.adapter?.itemCount == 2 } }
        val products = lists().single { it.adapter?.itemCount == 2 }.laidOut()
        // the row names its products; name, maker and prices are the catalog's
        assertTrue(texts(products).toString(), texts(products).containsAll(listOf("Cast Iron Pan 28 cm", "Altarex", "39.9 €", "49.9 €")))
        // the top sellers zone (Seltanor, zone 12): the catalog's products in stock, none sold yet
        run.idleUntil { lists().any { it.adapter is ProductHomeAdapterV2 && it.adapter!!.itemCount > 0 } }
        val topSellers = lists().single { it.adapter is ProductHomeAdapterV2 }
        assertEquals(listOf("P1001", "P1002", "P1003", "P1004", "P2001"), (topSellers.adapter as ProductHomeAdapterV2).currentList.map { it.productId })
        assertTrue(texts(topSellers.laidOut(1200)).toString(), texts(topSellers).contains("Cast Iron Pan 28 cm"))
        tap(tappable(slide())!!) // its link is a content page ("LP")
        run.idleUntil { run.at() == "landingPageFragment" }
        assertEquals("LpKitchen", run.nav.currentBackStackEntry!!.arguments!!.getString("contentPageID"))
    }

    @Test
    fun aProductCardShowsTheNewDataOfAProductThatKeepsItsId() {
        run.idleUntil { lists().any { it.adapter is ProductHomeAdapterV2 && it.adapter!!.itemCount > 0 } }
        val topSellers = lists().single { it.adapter is ProductHomeAdapterV2 }
        val adapter = topSellers.adapter as ProductHomeAdapterV2
        val renamed = RecommendedProduct(com.seltanor.json.JSONObject("""{"cur": "EUR", "img": "", "code": "P1001", "price": 49.9,
            "dprice": 39.9, "title": "Cast Iron Pan 32 cm", "brand": "Altarex", "rating": 0, "comment": 0}"""))
        adapter.submitList(listOf(renamed) + adapter.currentList.drop(1)) // P1001 keeps its id, its name changes
        run.idleUntil { "Cast Iron Pan 32 cm" in texts(topSellers.laidOut(1200)) }
    }

    private fun component(kind: String, base: String): JsonObject = JsonParser.parseString(
        """{"uid": "$kind", "visible": true, "title": "AppHomePage_${kind}_1", "content": {"de": "$kind", "en": "$kind"},
            "banners": [{"cmsLink": {"uid": "to-$kind", "visible": true, "linkedItemType": "STORES"},
                         "media": {"de": "${base}medias/banner-home.png", "en": "${base}medias/banner-home.png"},
                         "headline": {"de": "$kind", "en": "$kind"}, "content": {"de": "$kind", "en": "$kind"}}]}"""
    ).asJsonObject

    @Test
    fun aCmsComponentOfEachKindRendersItsRow() {
        val kinds = listOf("typeStory", "typeSlider", "typeCollection", "typeJustforyou", "typeStores",
            "typeFullsquare", "typeFullhorizontal", "typeFullrectangle")
        val page = JsonParser.parseString("""{"uid": "AppHomePage", "contentSlots": {"contentSlot": [{"components": {"component": []}}]}}""").asJsonObject
        val components = page["contentSlots"].asJsonObject["contentSlot"].asJsonArray[0].asJsonObject["components"].asJsonObject["component"].asJsonArray
        (listOf("typeBigslider") + kinds).forEach { components.add(component(it, run.server.baseUrl())) }
        run.server.shop.setPage("AppHomePage", page)
        home.viewModel.getHomePage() // as the page's pull-to-refresh does
        run.idleUntil { lists().size == kinds.size }
        assertEquals(listOf("StoryListAdapter", "OptionAdapter", "SliderCardAdapter", "StoryAdapter", "PromoAdapter",
            "OptionAdapter", "OptionAdapter", "OptionAdapter"), lists().map { it.adapter!!.javaClass.simpleName })
        lists().forEach { assertEquals(it.adapter!!.javaClass.simpleName, 1, it.laidOut(1200).childCount) } // each row binds its banner
        tap(tappable(slide())!!) // the big slider's "STORES" link
        run.idleUntil { run.at() == "storeFragment" }
    }

    @Test
    fun aVideoSlidesPlayerIsReleasedWhenItsLinkLeavesTheHomePage() {
        val page = JsonParser.parseString("""{"uid": "AppHomePage", "contentSlots": {"contentSlot": [{"components": {"component": []}}]}}""").asJsonObject
        val slider = component("typeBigslider", run.server.baseUrl())
        slider["banners"].asJsonArray[0].asJsonObject["cmsLink"].asJsonObject.addProperty("videoUrl", "${run.server.baseUrl()}medias/home.mp4")
        page["contentSlots"].asJsonObject["contentSlot"].asJsonArray[0].asJsonObject["components"].asJsonObject["component"].asJsonArray.add(slider)
        run.server.shop.setPage("AppHomePage", page)
        home.viewModel.getHomePage() // as the page's pull-to-refresh does
        run.idleUntil { (slide().parent as RecyclerView).getChildViewHolder(slide()) is ExpandedSliderAdapter.VideoSliderViewHolder }
        fun players() = Thread.getAllStackTraces().keys.filter { it.name == "ExoPlayer:Playback" && it.isAlive }
        val playing = players()
        assertTrue(playing.isNotEmpty()) // the video slide's player
        tap(tappable(slide())!!) // its "STORES" link
        run.idleUntil { run.at() == "storeFragment" }
        run.idleUntil(5_000) { playing.none { it.isAlive } } // the home page's view is gone, and with it the player
    }

    @Test
    fun theFastDeliveryChipOpensTheLocationDialog() {
        val bar = run.binding<HomeFragmentBinding>().tb
        tapOnly((0 until bar.childCount).map(bar::getChildAt).first { it is android.widget.ImageButton })
        assertEquals("fastDeliveryLocationDialog", run.at())
    }

    @Test
    fun theInboxAndSearchOpenFromTheToolbar() {
        run.binding<HomeFragmentBinding>().tb.menu.performIdentifierAction(R.id.notification, 0)
        run.idleUntil { run.at() == "globalNotification" }
        run.nav.popBackStack()
        run.idleUntil { run.screen is HomePageFragment }
        run.binding<HomeFragmentBinding>().tb.menu.performIdentifierAction(R.id.search, 0)
        assertEquals("globalSearch", run.at()) // only checked, not run: the search screen is another part's
    }

    @Test
    fun theInboxGroupsTodaysPushesAndOpensTheirLink() {
        val push = Bundle().apply {
            putString("source", "Insider")
            putString("title", "Autumn sale")
            putString("message", "20% off cookware")
            putString("ins_dl_url_scheme", "shopeu://campaigns")
        }
        Robolectric.setupService(InsiderFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(push))
        run.binding<HomeFragmentBinding>().tb.menu.performIdentifierAction(R.id.notification, 0)
        run.idleUntil { run.at() == "globalNotification" }
        val inbox = run.binding<RecyclerBinding>().recyclerView
        run.idleUntil { inbox.laidOut().childCount > 0 }
        val row = texts(inbox.getChildAt(0))
        assertTrue(row.toString(), row.containsAll(listOf(run.activity.getString(R.string.notification_list_day_today), "20% off cookware", "Autumn sale")))
        tap(tappable(inbox.getChildAt(0))!!)
        run.idleUntil { run.at() == "campaignsListFragment" }
    }

    @Test
    fun aContentPageShowsItsComponentsAndItsProductLinkOpensTheProduct() {
        run.open(R.id.landingPageFragment, bundleOf("contentPageID" to "LpKitchen"))
        val container = run.binding<ScrollContainerBinding>().container
        run.idleUntil { container.childCount == 1 }
        val row = (container.getChildAt(0) as RecyclerView).laidOut(1200)
        assertEquals(1, row.childCount)
        tapOnly(tappable(row.getChildAt(0))!!)
        assertEquals("productDetailFragment", run.at())
        assertEquals("P1001", run.nav.currentBackStackEntry!!.arguments!!.getString("productId"))
    }

    @Test
    fun saleAndCategoryLandingsListTheirCategorysProducts() {
        for ((link, screen) in listOf("shopeu://landing/cookware" to "topLandingFragment", "shopeu://plp/LANDING/cookware" to "landing_page")) {
            run.app.siteCode = link // a pending link, handled as the home page resumes
            run.nav.navigate(R.id.action_global_homeFragment)
            run.idleUntil { run.at() == screen }
            val list = run.binding<LandingBinding>().recyclerView
            run.idleUntil { list.adapter?.itemCount == 2 } // P1001 and P1002
            assertEquals(link, 2, list.laidOut().childCount) // its rows lay out, each with its product
            assertTrue(link, texts(list).any { "Cast Iron Pan 28 cm" in it })
        }
    }

    @Test
    fun aPendingLinkOfNoKnownRouteIsResolvedThroughUrlType() {
        run.app.siteCode = "shopeu://c/kitchen-days" // as a push or carousel click leaves it
        run.nav.navigate(R.id.action_global_homeFragment)
        run.idleUntil { run.at() == "productListFragment" }
        assertTrue(run.server.requests.toString(), run.server.requests.any { it.contains("urlType") })
        assertEquals("kitchen", run.nav.currentBackStackEntry!!.arguments!!.getString("mainCategoryId"))
    }
}
