/*
 * Turns each emission of the store-list request into view state and store data on StoreViewModel.
 * Loading and success change the shared view state only for certain state types, while failure
 * always does. On success it fills in distances, adds towns to the city list and replaces both
 * store lists before it posts the list event.
 */
package net.galviza.client.karacaeu.ui.store

import android.location.Location
import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import store.StoreResponseEU

internal fun StoreViewModel.handleStoreListEUResult(data: Result2<StoreResponseEU>, state: BaseViewModel.StateType, baseViewModel: BaseViewModel, stateResult: BaseViewModel.RequestType) {
    when (data) {
        is Result2.Loading -> {
            // Other state types skip the loading state, so a refresh can run without a progress
            // indicator.
            if (state == BaseViewModel.StateType.DEFAULT || state == BaseViewModel.StateType.ONLY_START_PROGRESS)
                baseViewModel.state.value =
                    BaseViewModel.ViewState.LoadingState(stateResult)
        }
        is Result2.Success -> {
            val result = data.value
            // Distances are set only when userLocation was assigned before the result arrived;
            // otherwise distanceFromPhone stays as it was.
            userLocation?.let { userLoc ->
                result.storeFinderData?.stores?.forEach { store ->
                    val storeGeoPoint = store.geoPoint
                    // A store with no geoPoint is measured from latitude 0.0, longitude 0.0.
                    val storeLocation = Location("")
                    storeLocation.latitude = storeGeoPoint?.latitude ?: 0.0
                    storeLocation.longitude = storeGeoPoint?.longitude ?: 0.0

                    // Distance in kilometres
                    store.distanceFromPhone = (userLoc.distanceTo(storeLocation) / 1000)
                }
            }

            // Each town goes in once; stores without a town add an empty string, and the list is
            // not cleared between loads.
            result.storeFinderData?.stores?.forEach { store ->
                if (!cities.contains(store.address?.town ?: "")) {
                    cities.add(store.address?.town ?: "")
                }
            }

            // Two separate ArrayList copies share the same store objects, so replacing storesEU
            // later does not change the full list that the city filter reads.
            allStoresEU.value = ArrayList(result.storeFinderData!!.stores!!)
            storesEU.value = ArrayList(result.storeFinderData.stores!!)

            listResult.value = StoreViewModel.StoreListEvent.OnStoreListResultEU(result.storeFinderData.stores)

            // Only DEFAULT ends in SuccessState, while ONLY_START_PROGRESS leaves the loading
            // state set.
            if (state == BaseViewModel.StateType.DEFAULT) {
                baseViewModel.state.value =
                    BaseViewModel.ViewState.SuccessState(stateResult)
            }
        }
        is Result2.Failure -> {
            data.error.printStackTrace()
            baseViewModel.state.value =
                BaseViewModel.ViewState.ErrorState(data.error, stateResult)
        }

    }
}
