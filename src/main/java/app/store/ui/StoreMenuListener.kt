/*
 * Handles toolbar menu clicks for the store screen, opening the store map with the current store
 * list.
 */
package app.store.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU
import net.galviza.client.karacaeu.ui.store.StoreFragment

class StoreMenuListener(@JvmField val fragment: StoreFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem) = when (item.itemId) {
        R.id.actionGoMapView -> {
            // An unset value becomes a null array, and no store is preselected.
            with(fragment.viewModel.storesEUPublic.value as ArrayList<StoreEU>?) {
                fragment.findNavController()
                    .navigate(StoreToStoreMapAction(
                        this?.toTypedArray(),
                        null))
            }
            // Returning true marks the map item as consumed; any other item returns false.
            true
        }
        else -> false
    }
}
