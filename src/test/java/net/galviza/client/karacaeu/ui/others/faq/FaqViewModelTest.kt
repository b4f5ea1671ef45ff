package net.galviza.client.karacaeu.ui.others.faq

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.JobGraph
import org.junit.Assert.assertEquals

/** K2: the FAQ groups (GET faq) that FaqMenuFragment lists (DI case 16). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqViewModelTest {
    private val g = JobGraph()

    private fun <T> await(live: LiveData<T>, until: (T?) -> Boolean = { it != null }): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until(live.value)) return live.value
            Thread.sleep(25)
        }
        return live.value
    }

    @After
    fun tearDown() = g.stop()

    @Test
    fun theFaqGroupsAndTheirQuestionsAreShown() {
        val vm = FaqViewModel(g.dataManager)
        vm.getFaqs()
        val groups = (await(vm.faqState) as FaqViewModel.FaqState.OnFaqData).faqGroup
        assertEquals(listOf("Orders"), groups.map { it.title })
        assertEquals("How do I track my order?", groups[0].topics!![0].title)
    }
}
