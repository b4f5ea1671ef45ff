/*
 * Tests the game view models directly over a JobGraph, with no screens involved. Before each test
 * the user logs in through the data manager, and the token and user id are stored in the
 * preferences. Each test then builds a view model over that data manager and those preferences,
 * and reads its values with await.
 */
package net.galviza.client.karacaeu.ui.game

import android.app.Application
import app.auth2.Token
import app.image.Result2
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.await

/**
 * K13 game lobby (contest consent and agreement), K14 the game's score and coupon, K16 the
 * leaderboard: the view models of DI cases 20, 21 and 26 for the signed-in seed user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameViewModelsTest {
    /**
     * Supplies the data manager and preferences that the view models are built over. tearDown
     * stops it.
     */
    private val g = JobGraph()
    private val uid = "jane@example.com"

    @Before
    fun signIn() {
        @Suppress("UNCHECKED_CAST")
        val token = runBlocking { g.dataManager.login(uid, "secret123").toList() }.last() as Result2.Success<Token>
        g.prefs.setAccessToken(token.value.accessToken)
        g.prefs.setUserId(uid)
    }

    @After
    fun tearDown() = g.stop()

    @Test
    fun theLobbyLoadsTheContestConsentAndAgreementAndStoresTheConsent() {
        // The contest is switched on before the view model is created.
        g.prefs.putBoolean("game_competition", true)
        val vm = GameHomeViewModel(g.dataManager, g.prefs)
        assertTrue(await(vm.contestAgreement).toString().contains("Stand-in rules."))
        // No consent has been stored yet, so it starts as false.
        assertEquals(false, vm.contestConsent.value)

        vm.saveContestConsent(true)
        assertEquals(true, await(vm.contestConsent) { it == true })
        // A new view model reads true back, which shows the consent was kept beyond the first
        // instance.
        assertEquals(true, await(GameHomeViewModel(g.dataManager, g.prefs).contestConsent)) // kept by the shop
    }

    @Test
    fun aScoreForAnotherUserIsRefusedWithAFailureEvent() {
        val vm = GameViewModel(g.dataManager)
        // Asks for a coupon for a user other than the signed-in one. The view model must report
        // OnCreateCouponFailed with an access-denied message.
        vm.createGameCoupon("someone@example.com", 150)
        val failed = await(vm.state6) as GameViewModel.CouponEvent.OnCreateCouponFailed
        assertTrue(failed.message, failed.message.contains("Access is denied"))
    }
}
