package net.galviza.client.karacaeu.ui.campaigns

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/** H2 campaigns and bundle sets list; H4 a link tapped in a campaign page becomes a web link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignsViewModelTest {
    private val graph = JobGraph()

    @After
    fun tearDown() = graph.stop()

    @Test
    fun campaignsAndBundleSetsAreListed() {
        val vm = CampaignsListViewModel(graph.dataManager) // DI case 9
        untilMain("lists") { vm.campaignsState.value != null && vm.bundlePromotions.value != null }
        val campaigns = (vm.campaignsState.value as CampaignsListViewModel.CampaignsState.CampaignsData).campaignList
        assertEquals(listOf("Autumn sale"), campaigns.map { it.title })
        assertEquals(listOf("Kitchen starter"), vm.bundlePromotions.value!!.map { it.title })
    }

    @Test
    fun aLinkInTheCampaignPageOpensAsAWebLinkToItsSitePath() {
        val vm = CampaignsDetailViewModel() // DI case 8
        vm.onWebNavigate("https://www.shop.example/c/kitchen?sale=1")
        assertEquals("WV", vm.linkLiveData.value!!.type)
        assertEquals("c/kitchen?sale=1", vm.linkLiveData.value!!.url)
    }
}
