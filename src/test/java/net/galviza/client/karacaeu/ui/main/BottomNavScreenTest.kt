/*
 * Drives the main activity's bottom bar and toolbar in the running app. Each test checks which
 * screen opens, which tab is checked and where the tab indicator sits. tab() sets the bar's
 * selected item, waits for the destination, then reads the indicator's private position field by
 * reflection and compares it with the activity's menu index for that item. The tests cover each
 * tab and the way back to home, a guest's account tab going through login, the product list's
 * toolbar actions, and a dialog state shown over the shell.
 */
package net.galviza.client.karacaeu.ui.main

import app.altarex.di.PlpDirections
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.ui.account.AccountFragment
import net.galviza.client.karacaeu.ui.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppRunner
import testsupport.RunningApp
import testsupport.tap
import testsupport.texts

/** Navigation: the bottom bar's tabs open their screens and the shown screen's tab is checked. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class BottomNavScreenTest {
    private val run = RunningApp()
    /**
     * A getter, so each use reads the binding of the current activity.
     */
    private val bar get() = run.activity.binding.bottomNav

    @After
    fun stop() = run.stop()

    /** Taps [item] as the user does and waits for [screen]; the indicator moves under the item. */
    private fun tab(item: Int, screen: Int) {
        bar.selectedItemId = item
        run.idleUntil { run.nav.currentDestination?.id == screen }
        val indicator = run.activity.binding.indicator
        // position is private to the indicator, so it is read by reflection, and it must equal the
        // item's index in the menu.
        assertEquals(run.activity.findMenuIndex(item), indicator.javaClass.getDeclaredField("position").apply { isAccessible = true }.get(indicator))
    }

    @Test
    fun eachTabOpensItsScreenAndReselectingHomeReturnsToIt() {
        assertEquals(R.id.mainHomeFragment, bar.selectedItemId)
        for ((item, screen) in listOf(R.id.categories_item to R.id.categoriesFragment,
                R.id.nav_basket to R.id.basketFragment, R.id.accountFragment to R.id.loginFragment)) { // a guest's account: login
            tab(item, screen)
            assertEquals(item, bar.selectedItemId)
            run.activity.onBackPressedDispatcher.onBackPressed() // each tab sits right above home
            run.idleUntil { run.nav.currentDestination?.id == R.id.fag_home }
            // Going back to home must also move the checked tab back to home.
            assertEquals(R.id.mainHomeFragment, bar.selectedItemId)
        }
        tab(R.id.menu_item_others, R.id.othersFragment)
        tab(R.id.mainHomeFragment, R.id.fag_home)
        // A screen with no tab of its own: the checked tab must stay on home.
        run.open(R.id.notificationListFragment) // home's toolbar screen: the home tab stays checked
        assertEquals(R.id.mainHomeFragment, bar.selectedItemId)
        bar.selectedItemId = R.id.mainHomeFragment
        run.idleUntil { run.nav.currentDestination?.id == R.id.fag_home }
    }

    @Test
    fun aGuestsAccountTabSignsInFirstThenShowsTheAccount() {
        tab(R.id.menu_item_others, R.id.othersFragment) // from another tab, which shows its own screen again after
        tab(R.id.accountFragment, R.id.loginFragment)
        val login = (run.screen as LoginFragment).binding
        login.loginEmail.setText("jane@example.com")
        login.loginPassword.setText("secret123")
        tap(login.login)
        // After login the account screen replaces the login screen, and Jane's name appears once
        // her profile is loaded.
        run.idleUntil { run.nav.currentDestination?.id == R.id.accountFragment }
        run.idleUntil { texts((run.screen as AccountFragment).view).any { "Jane" in it } }
        tab(R.id.menu_item_others, R.id.othersFragment)
    }

    @Test
    fun theProductListsToolbarMenuOpensSearchAndTheInbox() {
        // Opens a product list with its route arguments; its toolbar carries the search and inbox
        // items.
        run.nav.navigate(PlpDirections("Kitchen", "kitchen", false, null, null, null, null, "altarexScore", false))
        run.idleUntil { run.nav.currentDestination?.id == R.id.productListFragment }
        val menu = run.activity.binding.toolbar.menu
        for ((item, screen) in listOf(R.id.action_search to R.id.searchFragment, R.id.action_notification to R.id.notificationListFragment)) {
            // The items are waited for until visible, since the screen may set its menu after the
            // destination changes.
            run.idleUntil { menu.findItem(item)?.isVisible == true }
            menu.performIdentifierAction(item, 0) // a tap on the item
            run.idleUntil { run.nav.currentDestination?.id == screen }
            // Back to the list before the next item is tried.
            run.nav.popBackStack()
        }
        tab(R.id.menu_item_others, R.id.othersFragment) // More: its one item opens personal information
        run.idleUntil { menu.findItem(R.id.menu_us_details)?.isVisible == true }
        // On the More screen the toolbar menu holds exactly one item.
        assertEquals(1, menu.size())
        menu.performIdentifierAction(R.id.menu_us_details, 0)
        run.idleUntil { run.nav.currentDestination?.id == R.id.goProfileFragment }
    }

    @Test
    fun aDialogStateShowsItsMessageOverTheShell() {
        // Sets the activity view model's state directly; a DialogState must raise a dialog with
        // its message.
        run.activity.viewModel.state.value = BaseViewModel.ViewState.DialogState("Your basket was updated.")
        run.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Your basket was updated." in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }
}
