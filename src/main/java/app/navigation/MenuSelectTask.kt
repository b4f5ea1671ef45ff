package app.navigation

import net.galviza.client.karacaeu.ui.main.MainNavHostActivity

/**
 * Posted by the bottom-menu observer: selects the bottom navigation item at [position] once the
 * current callback has returned.
 */
class MenuSelectTask(private val activity: MainNavHostActivity, private val position: Int) : Runnable {
    override fun run() {
        val bottomNav = activity.binding.bottomNav
        bottomNav.selectedItemId = bottomNav.menu.getItem(position).itemId
    }
}
