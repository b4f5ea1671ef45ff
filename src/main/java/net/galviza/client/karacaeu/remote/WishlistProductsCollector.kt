package net.galviza.client.karacaeu.remote

import config.AppConfig
import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2
import app.wishlist.model.WishListResponse

/**
 * Updates wishlist product codes.
 * @property downstream The flow collector to which this collector passes data.
 */
class WishlistProductsCollector(
	private val downstream: FlowCollector<Result2<WishListResponse>>,
	private val manager: AltarexDataManager
) : FlowCollector<Result2<WishListResponse>> {
	
	/** Stores the codes of wishlist products returned from the server,
	 *  then passes the value on.
	 *  @param value [Result2] issued by wishlist flow.
	 */
	override suspend fun emit(value: Result2<WishListResponse>) {
		// A non-success result passes through and leaves the earlier cached codes in place.
		if (value is Result2.Success) {
			val keys = mutableListOf<String>()
			val products = value.value.products
			
			for (p in products)
				keys.add(p.code)
			
			// An empty product list stores an empty list, which replaces the codes cached before.
			manager.localStore.cache.put(
				AppConfig.WISHLIST_PRODUCTS_KEY, keys.toList()
			)
		}
		
		// This runs after the cache write, so downstream code already sees the new codes.
		downstream.emit(value)
	}
}
