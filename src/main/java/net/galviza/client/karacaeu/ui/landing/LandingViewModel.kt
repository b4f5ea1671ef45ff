/*
 * Holds the landing screen's product data and screen events. A category fetch stores the id and
 * collects the data manager's product-search flow in viewModelScope. It hands each emission to a
 * ProductListingByCategoryIdRequest, which writes productResponse, loaded, events and products
 * back into this model. visibleProducts is derived from products, so it changes only after
 * products is set.
 */
package net.galviza.client.karacaeu.ui.landing

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.catalog.Product
import app.image.SingleLiveEvent
import prefs.AppPreferences as KaracaPreferences
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager
import productsearch.ProductListResponse

class LandingViewModel(val dataManager: AltarexDataManager, val altarexPref: KaracaPreferences) :
    BaseViewModel() {

    override fun restoreState(bundle: Bundle?) {
        bundle?.getString("id")
    }

    /**
     * Set by the request handler on each successful result.
     */
    var productResponse: ProductListResponse? = null

    /**
     * Only the request handler writes this in the shown code, and it only ever sets it to true.
     */
    var loaded: Boolean = false

    var categoryId: String? = null

    /** Lists a category's products (the product-list search; every product when id is null), each result through ProductListingByCategoryIdRequest. */
    fun getProductListingByCategoryId(id: String?) {
        categoryId = id
        // this is passed twice: once as the model whose state gets Loading, Success and Error, and
        // once as the landing model that receives the results. DEFAULT publishes both the loading
        // and the success state.
        val request = ProductListingByCategoryIdRequest(StateType.DEFAULT, this, RequestType.ACTION, this, id)
        // Each call launches its own collection and does not keep the returned Job. The collection
        // ends when viewModelScope is cancelled.
        dataManager.getProductSearchEu(com.bumptech.glide.C(null, id)).onEach { request.onResult(it) }.launchIn(viewModelScope)
    }

    val events = MutableLiveData<LandingEvent>()
    val  eventChannel =  SingleLiveEvent<LandingEvent>()
    val wishStatus = MutableLiveData<Any>()

    val products = MutableLiveData<List<Product>>()

    /**
     * Calls altarexPref.load() on every products emission while observed, then passes the list
     * through unchanged.
     */
    val visibleProducts: LiveData<List<Product>> =
        products.map { altarexPref.getLandingData() ; it }

    val loading = MutableLiveData<Boolean>(false)


    /**
     * The request handler posts OnProductResponse with newPage false, passing the requested
     * category id as categoryName.
     */
    abstract class LandingEvent {
        data class OnProductResponse(val newPage: Boolean, val categoryName: String?) : LandingEvent()

        data class OnSortSelected(val sort: Any?) : LandingEvent()

         class EmptyEvent : LandingEvent()
    }

    abstract class WishEvent {
        data class OnItemWishStatusChanged(val productId: String?) : WishEvent()
    }
}
