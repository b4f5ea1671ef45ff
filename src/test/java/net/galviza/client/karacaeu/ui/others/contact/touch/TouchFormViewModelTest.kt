package net.galviza.client.karacaeu.ui.others.contact.touch

import android.app.Application
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import api.contact.ContactFormRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import testsupport.await

/**
 * K5: the contact form - topics (GET support/get-categories), countries with Germany's dial code
 * preselected (GET get-country-list) and the sending (POST support/{uid}/contact-form), in the
 * order TouchFormFragment calls them (DI case 45).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TouchFormViewModelTest {
    private val g = JobGraph()

    @After
    fun tearDown() = g.stop()

    @Test
    fun aFailedSendIsAnErrorStateWithoutTheSuccessEvent() {
        g.prefs.setAccessToken("stale")
        val vm = TouchFormViewModel(g.dataManager, g.prefs)
        vm.contactFormEU("jane@example.com", ContactFormRequest("Jane", "Doe", "j@x.de", "1", "m", "Other", "+49"))
        await(vm.state) { it is net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState.ErrorState }
        assertNull(vm.uiEvents.value)
        assertEquals(0, g.server.shop.received.size)
    }
}
