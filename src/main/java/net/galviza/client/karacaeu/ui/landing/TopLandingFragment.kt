/*
 * A landing screen variant with -1 as its icon and the series menu item. It shares the
 * activity-scoped LandingViewModel and HomePageViewModel, so a product list loaded by another
 * fragment of the same activity shows here. It forwards home-page events to onHomePageEvent.
 */
package net.galviza.client.karacaeu.ui.landing

import androidx.fragment.app.activityViewModels
import net.galviza.client.karacaeu.R
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel

@ToolbarConfig(-1, hasBrandMark = false, menuId = R.menu.menu_top_landing_options)
@MenuItemId(menuItemId = R.id.series_button)
class
TopLandingFragment : LandingFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override val viewModel: LandingViewModel by activityViewModels { defaultViewModelProviderFactory }

    val  homePageViewModel: HomePageViewModel by activityViewModels { defaultViewModelProviderFactory }


    override fun onBindingInflated() {

        super.onBindingInflated()

        // Observed with viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        homePageViewModel.events.observe(viewLifecycleOwner) { onHomePageEvent(it) }
    }


    private fun onHomePageEvent(homeEvent: HomePageViewModel.HomeEvent) {


    }

}
