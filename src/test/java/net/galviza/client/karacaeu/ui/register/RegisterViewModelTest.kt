/*
 * Checks that RegisterViewModel turns a server refusal into OnRegisterFailed carrying the server's
 * message. The first case is an email that is already seeded, and the second is a three-character
 * password. The second wait is keyed on the value being different from the first failure, because
 * registerResult still holds that failure when the second call starts, and a plain non-null check
 * would pass at once.
 */
package net.galviza.client.karacaeu.ui.register

import android.app.Application
import api.request.RegisterUserRequest
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.login.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/** I5: the register screen (DI case 41) creates the account, then logs in with it as RegisterFragment does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterViewModelTest {
    private val g = JobGraph()
    private val vm = RegisterViewModel(g.dataManager)

    @After
    fun tearDown() = g.stop()

    @Test
    fun aTakenEmailOrAShortPasswordReportsTheServersMessage() {
        vm.registerUser(RegisterUserRequest("jane@example.com", "Jane", "Doe", "pass1234", false, true))
        untilMain("duplicate") { vm.registerResult.value != null }
        assertEquals(RegisterViewModel.RegisterEvent.OnRegisterFailed("User already exists"), vm.registerResult.value)

        // A new email, so the only reason left for a refusal is the password.
        vm.registerUser(RegisterUserRequest("new@example.com", "New", "One", "123", false, true))
        untilMain("short") { vm.registerResult.value != RegisterViewModel.RegisterEvent.OnRegisterFailed("User already exists") }
        assertEquals(RegisterViewModel.RegisterEvent.OnRegisterFailed("The password is too short"), vm.registerResult.value)
    }
}
