/*
 * Checks that a landing page view model asked for a content page ID the server does not know ends
 * in an error state carrying HTTP 404 and leaves its page state empty. The JobGraph supplies the
 * data manager and is stopped after the test.
 */
package net.galviza.client.karacaeu.ui.landingpage

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.await

/** C3: a CMS content page (GET cms/pages/{contentPageID}), loaded from the screen's argument (DI case 24). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LandingPageViewModelTest {
    private val g = JobGraph()

    @After
    fun tearDown() = g.stop()

    @Test
    fun anUnknownPageIsAnErrorState() {
        // The page ID reaches the view model only through the SavedStateHandle, under the key
        // "contentPageID", as a navigation argument would.
        val vm = LandingPageViewModel(g.dataManager, SavedStateHandle(mapOf("contentPageID" to "NoSuchPage")))
        val error = (await(vm.state) { it is ViewState.ErrorState } as ViewState.ErrorState).throwable
        assertEquals(404, (error as AltarexServiceException).error.statusCode)
        assertNull(vm.pageState.value)
    }
}
