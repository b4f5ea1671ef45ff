/*
 * A landing screen variant with an arrow toolbar icon and the filter menu item. It takes a
 * fragment-scoped LandingViewModel, so its products are not shared with the activity.
 */
package net.galviza.client.karacaeu.ui.landing

import androidx.fragment.app.viewModels
import net.galviza.client.karacaeu.R
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@ToolbarConfig(R.drawable.baseline_arrow_24, hasBrandMark = false, menuId = R.menu.menu_top_landing_options)
@MenuItemId(menuItemId = R.id.filter_button)
class OtherLandingPage : LandingFragment() {

    override val viewModel: LandingViewModel by viewModels { defaultViewModelProviderFactory }

    override fun onBindingInflated() {

        super.onBindingInflated()


    }
}
