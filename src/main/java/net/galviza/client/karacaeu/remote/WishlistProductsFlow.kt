package net.galviza.client.karacaeu.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2
import app.wishlist.model.WishListResponse

/**
 * Passes the upstream wishlist results through a [WishlistProductsCollector].
 */
class WishlistProductsFlow(
	private val upstream: Flow<Result2<WishListResponse>>,
	private val manager: AltarexDataManager
) :
	Flow<Result2<WishListResponse>> {

	/** Collects the wishlist results from the upstream flow.
	 *  @param collector The flow collector.
	 */
	override suspend fun collect(collector: FlowCollector<Result2<WishListResponse>>) {
		// Every collection wraps the new downstream collector, so each collector refreshes the
		// cached codes.
		upstream.collect(WishlistProductsCollector(collector, manager))
	}
}
