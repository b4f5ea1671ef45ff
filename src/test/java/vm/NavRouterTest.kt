package vm

import android.app.Application
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import app.gift.Link
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.data.model.enums.LoginType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.AppPreferences

/**
 * C5: NavRouter.navigateByLinkType, the link dispatch of the home page's CMS items, on the app's
 * bottom_nav_graph (screens stand in as plain destinations).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavRouterTest {
    private class Screen(private val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(app).apply {
        setEnvironment("CUSTOM")
        putString("base_url", "http://127.0.0.1:8080/")
    }
    private val nav = NavController(app).apply {
        navigatorProvider.addNavigator("fragment", Screen("fragment"))
        navigatorProvider.addNavigator("dialog", Screen("dialog"))
        setGraph(R.navigation.bottom_nav_graph)
    }
    private val view = View(app).also { Navigation.setViewNavController(it, nav) }

    private fun open(type: String, url: String? = null) =
        NavRouter.navigateByLinkType(view, Link(null, null, type, url, 0), null, prefs, null)

    @Test
    fun linksOpenTheirScreens() {
        open("STORES")
        assertEquals(R.id.storeFragment, nav.currentDestination!!.id)
        open("WV", "APPeuropeFAQ")
        assertEquals(R.id.freeWebViewFragment, nav.currentDestination!!.id)
        assertEquals("http://127.0.0.1:8080/APPeuropeFAQ", nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun theGameLinkNeedsTheGameSwitchedOnAndASignedInUser() {
        val start = nav.currentDestination!!.id
        open("GAME") // game off (app-config gamification.status)
        assertEquals(start, nav.currentDestination!!.id)

        prefs.putBoolean("altarex_game_key", true)
        open("GAME")
        assertEquals(R.id.loginFragment, nav.currentDestination!!.id)
        assertEquals(R.id.game, nav.currentBackStackEntry!!.arguments!!.getInt("nextDestination"))

        prefs.setLoginType(LoginType.PASSWORD)
        open("GAME")
        assertEquals(R.id.gameHomeFragment, nav.currentDestination!!.id)
    }
}
