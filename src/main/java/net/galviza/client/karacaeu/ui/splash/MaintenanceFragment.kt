/*
 * Shows an error code as the title and an error message as the subtitle, both taken from
 * navigation arguments, and opens a store page when the button is tapped.
 */
package net.galviza.client.karacaeu.ui.splash

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.navArgs
import config.AppConfig
import app.databinding.ButtonBinding3
import app.navigation.MaintenanceFragmentArgs
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener

class MaintenanceFragment : Hilt_MaintenanceFragment<ButtonBinding3>()  {
    override val layoutId: Int get() = R.layout.maintenance_page

    private val navArgs by navArgs<MaintenanceFragmentArgs>()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onBindingInflated() {
        (binding as ButtonBinding3).run {
            subtitle = navArgs.errorMessage
            title = navArgs.errorCode
        }
    }

    override fun onViewReady() {
        (binding as ButtonBinding3).button.setSafeOnClickListener {
            // Only an English language setting on the nld-site build picks the fixed store page;
            // every other case uses default_store_url.
            val url = if (altarexPref.getLanguage().equals("en", ignoreCase = true)) {
                when (AppConfig.site) {
                    "nld-site" -> "https://www.store.example/stores/page/00000000-0000-0000-0000-000000000000"
                    else -> resources.getString(R.string.default_store_url)
                }
            } else {
                resources.getString(R.string.default_store_url)
            }

            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If no installed app can handle the view intent, startActivity throws and the tap
            // does nothing.
            try {
                startActivity(i)
            } catch (ignored: Exception) {}
        }
    }
}
