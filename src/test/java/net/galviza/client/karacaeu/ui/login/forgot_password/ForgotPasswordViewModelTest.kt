package net.galviza.client.karacaeu.ui.login.forgot_password

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import app.image.Result2
import net.galviza.client.karacaeu.ui.login.DefineNewPasswordViewModel
import net.galviza.client.karacaeu.ui.login.DefineNewPasswordViewModel.ViewEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/** I7 and I9: asking for a reset (DI case 19), then setting the new password with its token (DI case 12). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordViewModelTest {
    private val g = JobGraph()

    @After
    fun tearDown() = g.stop()

    private fun canLogIn(password: String) = runBlocking {
        g.dataManager.login("jane@example.com", password).toList().last() is Result2.Success
    }

    @Test
    fun aResetRequestThenTheNewPasswordFromItsTokenReplacesTheOldOne() {
        val forgot = ForgotPasswordViewModel(g.dataManager)
        val seen = ArrayList<ForgotPasswordViewModel.State>()
        forgot.stateLiveData.observeForever { seen.add(it) }
        forgot.forgottenPasswordEU("jane@example.com")
        untilMain("reset sent") { seen.isNotEmpty() }
        assertEquals(listOf(ForgotPasswordViewModel.State.Success, ForgotPasswordViewModel.State.Idle), seen)
        val token = g.server.shop.received.last { it["type"].asString == "passwordReset" }["token"].asString

        val define = DefineNewPasswordViewModel(g.dataManager, SavedStateHandle())
        define.restoreState(Bundle().apply { putString("token", token) }) // the reset link's bundle
        define.definePassword("brandnew1")
        untilMain("password set") { define.events.value != null }
        assertTrue(define.events.value is ViewEvent.OnPasswordSuccess)
        assertTrue(canLogIn("brandnew1"))
        assertTrue(!canLogIn("secret123"))

        define.definePassword("again1234") // the token is used up
        untilMain("expired") { define.events.value is ViewEvent.OnErrorToken }
        assertTrue((define.events.value as ViewEvent.OnErrorToken).message.contains("The link has expired"))
    }
}
