package net.galviza.client.karacaeu.ui.main

import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.RunningApp

/** Navigation: the bottom bar's tabs open their screens and the shown screen's tab is checked. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class BottomNavScreenTest {
    private val run = RunningApp()
    private val bar get() = run.activity.binding.bottomNav

    @After
    fun stop() = run.stop()

    /** Taps [item] as the user does and waits for [screen]. */
    private fun tab(item: Int, screen: Int) {
        bar.selectedItemId = item
        run.idleUntil { run.nav.currentDestination?.id == screen }
    }

    @Test
    fun eachTabOpensItsScreenAndReselectingHomeReturnsToIt() {
        assertEquals(R.id.mainHomeFragment, bar.selectedItemId)
        for ((item, screen) in listOf(R.id.categories_item to R.id.categoriesFragment,
                R.id.nav_basket to R.id.basketFragment, R.id.accountFragment to R.id.accountFragment)) {
            tab(item, screen)
            assertEquals(item, bar.selectedItemId)
            run.activity.onBackPressedDispatcher.onBackPressed() // each tab sits right above home
            run.idleUntil { run.nav.currentDestination?.id == R.id.fag_home }
            assertEquals(R.id.mainHomeFragment, bar.selectedItemId)
        }
        tab(R.id.shop_item, R.id.productListFragment)
        tab(R.id.mainHomeFragment, R.id.fag_home)
        run.open(R.id.notificationListFragment) // home's toolbar screen: the home tab stays checked
        assertEquals(R.id.mainHomeFragment, bar.selectedItemId)
        bar.selectedItemId = R.id.mainHomeFragment
        run.idleUntil { run.nav.currentDestination?.id == R.id.fag_home }
    }
}
