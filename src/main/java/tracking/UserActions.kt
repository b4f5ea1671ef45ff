package tracking

import android.app.Activity
import androidx.core.os.bundleOf
import app.catalog.Product
import net.galviza.client.karacaeu.util.EventHelper

/**
 * User actions that screens report to analytics: wishlist changes and login. Nothing is logged
 * when no tracker is set. The view model and activity are the caller's context; they are not read.
 */
object UserActions {

    @JvmStatic
    fun onWishlistAdded(product: Product, viewModel: Any?, activity: Activity?) {
        EventHelper.analytics?.logEvent("add_to_wishlist", EventHelper.toProductBundle(product))
    }

    @JvmStatic
    fun onWishlistRemoved(product: Product, viewModel: Any?, activity: Activity?) {
        EventHelper.analytics?.logEvent("remove_from_wishlist", EventHelper.toProductBundle(product))
    }

    @JvmStatic
    fun onLogin(userId: String?, viewModel: Any?) {
        EventHelper.analytics?.logEvent("login_user", bundleOf("user_id" to userId))
    }
}
