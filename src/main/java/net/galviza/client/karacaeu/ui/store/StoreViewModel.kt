/*
 * Holds the store-finder screen's data: it loads stores from the data manager, exposes them as
 * LiveData and filters them by city through Android's Filter API. getStores collects the data
 * manager's flow, and handleStoreListEUResult fills allStoresEU, storesEU, cities and listResult.
 * CityFilter reads allStoresEU and publishes matches to listResult and filteredStores, so
 * filtering finds nothing before a load succeeds. Set userLocation before calling getStores so
 * that distances get computed.
 */
package net.galviza.client.karacaeu.ui.store

import android.location.Location
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.text.Normalizer
import java.util.Locale
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.data.model.Store
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.exception.AltarexServiceException

class StoreViewModel(altarexDataManager: AltarexDataManager) : BaseViewModel(), Filterable {
    private val dataManager = altarexDataManager

    val listResult = MutableLiveData<StoreListEvent>()

    private val selectedStore = MutableLiveData<Store>()
    private val selectedStoreEU = MutableLiveData<StoreEU>()
    val selectedStoreEUPublic: LiveData<StoreEU>
        get() = selectedStoreEU

    private val filteredStores = MutableLiveData<ArrayList<StoreEU>>()
    /**
     * Written by handleStoreListEUResult, which is why it is internal rather than private.
     */
    internal val storesEU = MutableLiveData<ArrayList<StoreEU>>()
    val storesEUPublic: LiveData<ArrayList<StoreEU>>
        get() = storesEU

    private val error = MutableLiveData<AltarexServiceException>()
    val errorPublic: LiveData<AltarexServiceException>
        get() = error

    internal var cities: ArrayList<String> = arrayListOf()
    var query: String? = null

    private val allStores: MutableLiveData<ArrayList<Store>> = MutableLiveData()
    /**
     * The full unfiltered list that CityFilter searches; it is kept apart from storesEU.
     */
    internal val allStoresEU: MutableLiveData<ArrayList<StoreEU>> = MutableLiveData()

    var userLocation: Location? = null

    private var cityFilter: CityFilter? = null

    /**
     * Returns null until storesEU has a value, and leaves out stores whose latitude or longitude
     * is null or NaN.
     */
    fun getStoresWithCoordinates(): List<StoreEU>? {
        return storesEU.value?.filter { storeEU ->
            val latitude = storeEU.geoPoint?.latitude
            val longitude = storeEU.geoPoint?.longitude
            latitude != null && longitude != null && !latitude.isNaN() && !longitude.isNaN()
        }
    }


    /**
     * Loads the stores (GET store-finder); handleStoreListEUResult fills storesEU and the cities.
     */
    fun getStores(stateType: BaseViewModel.StateType = BaseViewModel.StateType.DEFAULT, requestType: BaseViewModel.RequestType = BaseViewModel.RequestType.INIT) {
        // Each call starts a new collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        dataManager.getAllStores()
            .onEach { handleStoreListEUResult(it, stateType, this, requestType) }
            .launchIn(viewModelScope)
    }

    sealed class StoreListEvent {
        data class OnStoreListResult(val stores: ArrayList<Store>) : StoreListEvent()
        data class OnStoreListResultEU(val storesEU: ArrayList<StoreEU>?) : StoreListEvent()
    }

    override fun getFilter(): Filter {
        // Created lazily once and reused for every later filter request.
        if (cityFilter == null)
            cityFilter = CityFilter()
        return cityFilter!!
    }

    inner class CityFilter : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            val result = FilterResults()

            // A null or empty query returns the whole list unfiltered, with a count of 0 while
            // allStoresEU has no value.
            if (query.isNullOrEmpty()) {
                result.values = allStoresEU.value
                result.count = allStoresEU.value?.size ?: 0
            } else {
                val tempList = arrayListOf<StoreEU>()
                for (station in allStoresEU.value.orEmpty()) {
                    // Accents are stripped so that the city match ignores diacritics
                    val normalizedQuery = Normalizer.normalize(query.toString(), Normalizer.Form.NFD)
                        .replace(Regex("[^\\p{ASCII}]"), "")
                        .toLowerCase(Locale.ENGLISH)
                    // For example, "Köln" decomposes to "Ko" plus a combining mark, the mark is
                    // removed, and the result is "koln", which the query "kol" matches.
                    val normalizedCity = Normalizer.normalize(station.address?.town ?: "", Normalizer.Form.NFD)
                        .replace(Regex("[^\\p{ASCII}]"), "")
                        .toLowerCase(Locale.ENGLISH)
                    // A query made only of characters with no ASCII base normalizes to an empty
                    // string and then matches every store.
                    if (normalizedCity.contains(normalizedQuery)) {
                        tempList.add(station)
                    }
                }
                result.values = tempList
                result.count = tempList.size
            }

            return result
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Null or non-list values become an empty list, so the screen shows no stores instead
            // of failing.
            val filteredStations = results.values as? ArrayList<StoreEU> ?: arrayListOf()
            listResult.value = StoreListEvent.OnStoreListResultEU(filteredStations)
            // Both outputs get the same list: listResult drives the screen and filteredStores
            // keeps the latest matches.
            this@StoreViewModel.filteredStores.value = filteredStations
        }
    }


}
