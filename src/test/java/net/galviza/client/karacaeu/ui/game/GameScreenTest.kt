/*
 * Exercises the game lobby, the game page, the how-to list, the leaderboard and the free game page
 * inside a running app. Sign-in goes through the login view model, and a preference flag switches
 * the contest on or off. Tests set that flag after signing in and before opening the lobby. Each
 * test opens a destination with run.open, waits with idleUntil, then checks the binding, a
 * WebView's shadow, or the request log of the test server. The game test sends a message into the
 * page's JavaScript interface. It then follows the score to the server, the coupon title and the
 * leaderboard.
 */
package net.galviza.client.karacaeu.ui.game

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.BaseSixViewBinding
import app.databinding.DialogActionsBinding
import app.databinding.RecyclerListBinding3
import app.databinding.WebContentBinding2
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppRunner
import testsupport.RunningApp
import java.time.Duration
import testsupport.tap
import testsupport.texts
import testsupport.at
import testsupport.binding

/** K13-K17: the game lobby, the game and its bridge, how-to, leaderboard and the free web page, from the app's start. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class GameScreenTest {
    /**
     * Each test gets a new running app, and stop shuts it down afterwards.
     */
    private val run = RunningApp()

    /**
     * JUnit calls this after every test, whether it passed or failed.
     */
    @After
    fun stop() = run.stop()

    /** Signs in through the login screen's view model call, as its login button does. */
    private fun signIn() {
        // Sends the user to sign in with the generated directions object. The arguments false, -1
        // and null are passed as they stand.
        run.nav.navigate(app.altarex.di.LoginFragmentDirections(false, -1, null)) // as the screens send a guest to sign in
        run.idleUntil { run.screen is LoginFragment }
        (run.screen as LoginFragment).viewModel.passwordLogin("jane@example.com", "secret123", false, hatirla = true)
        // The login screen going away is the sign that the login finished.
        run.idleUntil { run.screen !is LoginFragment }
    }

    /** The contest switch as the splash stores it from app-config gamification.competition. */
    private fun competition(on: Boolean) = run.app.appPref.putBoolean("game_competition", on)

    /**
     * Covers declining and then accepting the contest agreement, and checks that the accepted
     * consent is loaded again by a new lobby.
     */
    @Test
    fun theLobbyShowsTheContestAgreementAndItsAcceptanceIsKept() {
        signIn()
        // The contest flag is set before the lobby is opened.
        competition(true)
        run.open(R.id.gameHomeFragment)
        val lobby = run.binding<BaseSixViewBinding>()
        val home = (run.screen as GameHomeFragment).viewModel
        // Waits for both the consent area to show and the agreement text to arrive. With no
        // consent stored yet, the area stays visible.
        run.idleUntil { lobby.container.visibility == View.VISIBLE && home.contestAgreement.value != null } // no consent stored yet
        // Each tap on the container shows a new dialog. Its binding is read from the first child
        // of the dialog's content view, so popUp is called again for every dialog.
        fun popUp(): DialogActionsBinding {
            tap(lobby.container)
            val dialog = ShadowDialog.getLatestDialog()
            return DataBindingUtil.getBinding(dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        }
        // Declining must neither call the save endpoint nor hide the consent area.
        tap(popUp().negativeButton) // declined: nothing saved, still asked
        // The server's request log is matched by the path's ending.
        assertTrue(run.server.requests.none { it.endsWith("save-contest-consent") })
        assertEquals(View.VISIBLE, lobby.container.visibility)
        val accept = popUp()
        assertTrue(accept.messageText.text.toString(), accept.messageText.text.contains("Stand-in rules."))
        // The dialog's root view must carry a background of its own.
        assertTrue(accept.root.background != null) // its own background under the transparent window
        tap(accept.positiveButton)
        // Accepting moves on to the game and sets the consent to true.
        run.idleUntil { run.at() == "gameFragment" && home.contestConsent.value == true }

        // A second lobby with a new view model must read the consent back from the server, so it
        // shows true and hides the area.
        run.open(R.id.gameHomeFragment) // the lobby again, loading the consent the shop kept
        val again = (run.screen as GameHomeFragment).viewModel
        run.idleUntil { again.contestAgreement.value != null }
        // true here comes from loading, not from the earlier instance's state.
        assertEquals(true, again.contestConsent.value)
        assertEquals(View.GONE, run.binding<BaseSixViewBinding>().container.visibility)
    }

    @Test
    fun withoutTheContestTheLobbyAsksNothingAndHidesIt() {
        signIn()
        // With the flag off, the lobby shows nothing to consent to.
        competition(false)
        run.open(R.id.gameHomeFragment)
        assertEquals(View.GONE, run.binding<BaseSixViewBinding>().container.visibility)
        // With the flag off, no request whose path mentions contest may be sent at all.
        assertTrue(run.server.requests.none { it.contains("contest") })
    }

    @Test
    fun howToPlayListsItsFourSteps() {
        signIn()
        run.open(R.id.gameHomeFragment)
        // In the lobby, the left icon opens the how-to screen.
        tap(run.binding<BaseSixViewBinding>().leftIcon)
        run.idleUntil { run.at() == "gameHowToFragment" }
        val steps = run.binding<RecyclerListBinding3>().recyclerView
        // The how-to list has exactly four steps.
        assertEquals(4, steps.adapter!!.itemCount)
        // An item count does not mean the rows are bound. The test therefore also waits until the
        // first step's string appears in the list's texts.
        run.idleUntil(frameMs = 20) { texts(steps).contains(run.activity.getString(R.string.how_to_play_first)) } // its rows lay out
    }

    @Test
    fun aFinishedGameSavesTheScoreShowsTheCouponAndRanksThePlayer() {
        signIn()
        run.open(R.id.gameFragment)
        val game = run.binding<WebContentBinding2>()
        // The game page loads the URL kept in the preferences under altarex_game_url.
        assertEquals(run.app.appPref.getString("altarex_game_url"), shadowOf(game.webView).lastLoadedUrl)
        // The page talks to the app through the interface registered under the name Android. The
        // test calls it directly, as the page's script would.
        val bridge = shadowOf(game.webView).getJavascriptInterface("Android") as GameFragment.JsBridge
        // A GameOver message with score 150 must end with a 5 € coupon in the title and a
        // save-game request.
        bridge.receiveMessage("{\"type\":\"GameOver\",\"score\":150}")
        run.idleUntil { game.includedLayout.titleView.text.toString() == "5 €" }
        assertTrue(run.server.requests.any { it.contains("/game/save-game") })

        run.open(R.id.leaderBoardFragment)
        run.idleUntil {
            // Each poll moves the main looper on by 20 ms so the pager can lay out its first tab
            // before the texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // frames: the tab pager lays out its first tab
            texts(run.screen.requireView()).containsAll(listOf("Jane", "150"))
        }
    }

    @Test
    fun theFreeGamePageLoadsItsTrimmedUrl() {
        // The url argument has spaces at both ends, and the page must load it without them.
        run.open(R.id.gameFreeWebViewFragment, bundleOf("url" to " https://www.shop.example/game-info "))
        // Searches the view tree depth-first for the first WebView, and returns null if there is
        // none.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        assertEquals("https://www.shop.example/game-info", shadowOf(find(run.screen.requireView())!!).lastLoadedUrl)
    }
}
