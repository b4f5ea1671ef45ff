/*
 * Holds two navigation arguments, a store array and a selected store, and rebuilds them from a
 * Bundle. fromBundle requires both keys to be present but lets either value be null. It checks
 * list first and throws IllegalArgumentException naming whichever key is missing.
 */
package app.store.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU

data class HmsMapActivityArgs(
    @JvmField val list: Array<StoreEU?>?, @JvmField val selected: StoreEU?) :
    NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HmsMapActivityArgs {
            // Set before any read so the bundle unparcels StoreEU with this app's class loader.
            bundle.classLoader = HmsMapActivityArgs::class.java.classLoader
            val __list: Array<StoreEU?>?
            if (bundle.containsKey("list")) {
                __list = bundle.getParcelableArray("list")?.let {
                    // Copies into a typed array; each element is cast to non-null StoreEU, so a
                    // null entry throws.
                    Array<StoreEU?>(it.size) { index -> it[index] as StoreEU }
                }
            } else {
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            val __selected: StoreEU?
            if (bundle.containsKey("selected")) {
                // Depends only on the class, so for a given StoreEU it always takes the same
                // branch.
                if (Parcelable::class.java.isAssignableFrom(StoreEU::class.java) || Serializable::class.java.isAssignableFrom(StoreEU::class.java)) {
                    __selected = bundle.get("selected") as StoreEU?
                } else {
                    throw UnsupportedOperationException("${StoreEU::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selected\" is missing and does not have an android:defaultValue")
            }
            return HmsMapActivityArgs(__list, __selected)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as HmsMapActivityArgs

        // The list is compared by reference.
        if (list != other.list) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the array by its elements; a null array gives 0, and a null selection adds 0
        // through Any?.hashCode.
        var result = list.contentHashCode()
        result = 31 * result + selected.hashCode()
        return result
    }
}
