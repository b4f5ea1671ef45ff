package wishlist

import config.AppConfig

/**
 * The app-wide wishlist store (one singleton; the DI names it RecommendationHelper too): the product
 * codes of the last wishlist fetch under AppConfig.WISHLIST_PRODUCTS_KEY, and the ids moved to favourites.
 */
class WishlistHelper {
    val cache: MutableMap<String, List<String>> = HashMap()
    var items: MutableMap<Long, Long> = LinkedHashMap()

    fun isInWishlist(code: String?): Boolean =
        cache[AppConfig.WISHLIST_PRODUCTS_KEY]?.contains(code) == true

    fun contains(id: Long?): Boolean = items.containsKey(id)

    fun addItem(id: Long) {
        items[id] = id
    }
}
