/*
 * Drives the add/edit address screen. restoreState reads the screen arguments and sets up the
 * shipping and billing forms, then starts loading the country list, which preselects the stored
 * country on whichever forms exist. addUpdateAddress turns the forms into create or edit requests
 * and hands them to AddUpdateCombineFlow. That flow reports back through resultLiveData and
 * cancels pendingJob. resultLiveData also carries zone and city data to the screen, so each
 * observer has to check which UiEvent arrived.
 */
package net.galviza.client.karacaeu.ui.basket.address

import android.os.Bundle
import address.AddressFormViewModel
import address.country.GetCountryListResponse
import address.country.GetCityListResponse
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.image.Result2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU
import net.galviza.client.karacaeu.remote.AltarexDataManager
import prefs.AppPreferences as KaracaPreferences

class AddressAddUpdateViewModel(
    val dataManager: AltarexDataManager,
    val altarexPref: KaracaPreferences
) : BaseViewModel() {

    /**
     * This is null in billing-only mode, because restoreState never sets it then.
     */
    var shippingAddress = ObservableField<AddressFormViewModel>()
    var billingAddress = ObservableField<AddressFormViewModel>()
    val billingOnly = ObservableBoolean(false)
    val zones = ObservableField<GetCountryListResponse>()
    val toolbarTitle = ObservableField<String>()

    /**
     * When this is non-null, addUpdateAddress edits an existing address instead of creating new
     * ones.
     */
    val editingAddress = ObservableField<AddressFormViewModel>()

    val resultLiveData = MutableLiveData<UiEvent>()

    /**
     * Holds the collection of the current AddUpdateCombineFlow, so a new save or that flow itself
     * can stop it.
     */
    var pendingJob: Job? = null

    override fun restoreState(arguments: Bundle?) {
        // The screen always passes its arguments; a null bundle fails here as before.
        val bundle = arguments!!
        val editingAddress =
            bundle.getParcelable<AddressEU?>("editAddress")
        val onlyShipping = bundle.getBoolean("onlyShipping")
        val onlyBillingArg = bundle.getBoolean("onlyBilling")
        val phoneNecessary = bundle.getBoolean("phoneNecessary")

        // editingAddress olma durumu. onlyShippingArg ve onlyBilling gibi durumları eklemeye dikkat edelim
        if (editingAddress != null) {
            this.shippingAddress.set(AddressFormViewModel(editingAddress))
            this.billingAddress.set(AddressFormViewModel(editingAddress))
            this.editingAddress.set(AddressFormViewModel(editingAddress))
            toolbarTitle.set("Adres Güncelle")
        } else if (onlyBillingArg) {
            // In this branch the shipping form stays unset, so the country preselection skips it
            // through its safe call.
            this.billingOnly.set(true)
            this.billingAddress.set(AddressFormViewModel("2"))
        } else {
            this.shippingAddress.set(AddressFormViewModel("1"))
            this.billingAddress.set(AddressFormViewModel("2"))
        }
        toolbarTitle.set(bundle.getString("toolbarTitle"))

        // The forms are set first so that the country result can write selectedCountry into them.
        initZoneData()
    }

    /**
     * Loading is shown for DEFAULT and ONLY_START_PROGRESS, success only for DEFAULT, and failure
     * for every state type.
     */
    private fun initZoneData(
        requestType: RequestType = RequestType.ACTION,
        state: StateType = StateType.DEFAULT
    ) {
        dataManager.getCountryListEu().onEach {
            when (it) {
                is Result2.Loading -> {
                    if (state == StateType.DEFAULT || state == StateType.ONLY_START_PROGRESS)
                        this.state.value = ViewState.LoadingState(requestType)
                }
                is Result2.Success -> {
                    zones.set(it.value)
                    // preselect the country whose ISO code is stored in the preferences
                    val countryIsoCode = altarexPref.getCountry()
                    // If no country matches the stored code, null is written to both forms'
                    // selectedCountry.
                    val selectedCountry = it.value.getCountries().find {
                        it.isocode.equals(countryIsoCode, ignoreCase = true)
                    }

                    this.shippingAddress.get()?.selectedCountry?.value = selectedCountry
                    this.billingAddress.get()?.selectedCountry?.value = selectedCountry

                    if (state == StateType.DEFAULT)
                        this.state.value = ViewState.SuccessState(requestType)
                }
                is Result2.Failure -> {
                    it.error.printStackTrace()
                    this.state.value = ViewState.ErrorState(
                        it.error,
                        requestType
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Saves the forms: an edited address is updated in place, otherwise the shipping form is
     * created, and the billing form too when billingOnly is set. AddUpdateCombineFlow waits for
     * every request and posts CompletedEvent or OnError.
     */
    fun addUpdateAddress(shipping: AddressFormViewModel?, billing: AddressFormViewModel?, billingOnly: Boolean) {
        val editing = editingAddress.get()
        // Edit mode sends a single request built from the shipping form and ignores billing.
        // Otherwise shipping is always created, and billing only when billingOnly is true. For
        // example, both forms present with billingOnly false gives one create request, and
        // shipping null with billingOnly true gives one.
        val flows: List<Flow<Result2<*>>> = if (editing != null && shipping != null)
            listOf(dataManager.editAddressEU(altarexPref.userId.orEmpty(), editing.addressId.orEmpty(), shipping.buildRequest(billingOnly)))
        else listOfNotNull(
            shipping?.let { dataManager.createAddressEU(it.buildRequest(false)) },
            billing?.takeIf { billingOnly }?.let { dataManager.createAddressEU(it.buildRequest(true)) }
        )
        // Stops the previous save's collection so that two saves cannot both post results.
        pendingJob?.cancel()
        pendingJob = AddUpdateCombineFlow(flows.toTypedArray(), this).launchIn(viewModelScope)
    }

    fun publishAddress(address: AddressFormViewModel) {
        // If the countries have not loaded yet, this sets resultLiveData to null instead of
        // keeping the previous event.
        resultLiveData.value = this.zones.get()?.let { UiEvent.OnZoneData(it, address) }
    }

    /**
     * The events posted to resultLiveData: OnCityData comes from GetCitiesResponseHandler, and
     * OnError and CompletedEvent come from AddUpdateCombineFlow.
     */
    sealed class UiEvent {
        object IdleEvent : UiEvent()

        data class OnZoneData(
            val zones: GetCountryListResponse,
            val address: AddressFormViewModel
        ) : UiEvent()

        data class OnCityData(
            val cities: GetCityListResponse,
            val address: AddressFormViewModel
        ) : UiEvent()

        /**
         * message is null when no failed request carried a non-empty missing-field message.
         */
        data class OnError(val message: String?) : UiEvent()

        object CompletedEvent : UiEvent() // AddUpdateFlow sonlanınca

        data class OnDistrictData(
            val districts: Any?,
            val address: AddressFormViewModel?
        ) : UiEvent()
    }

}
