package storemap

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.MenuItem

/**
 * The store map's "settings" toolbar item: opens the device's location settings, so the map can
 * use the user's position.
 */
class SettingsMenuItemListener(private val activity: Activity) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        return true
    }
}
