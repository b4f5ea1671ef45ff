/*
 * Holds the editable fields of an address form as observable values and turns them into an
 * AddAddressRequest. One constructor starts a blank form from an address type string. The other
 * fills the fields and the selected country from a stored AddressEU and derives the type from its
 * default flags. buildRequest then reads the fields back; how it builds the address line, province
 * and post code depends on whether AppConfig.site equals "eng-site".
 */
package address;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import address.country.InolocationsData;
import app.gift.District;
import address2.AddAddressRequest;

import kotlin.text.Regex;

import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;

import config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class AddressFormViewModel {
    public ObservableField<String> firstName = new ObservableField<>();
    public ObservableField<String> lastName = new ObservableField<>();
    public ObservableField<String> district = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> street = new ObservableField<>();
    public ObservableField<String> comment = new ObservableField<>();
    public ObservableField<String> zipCode = new ObservableField<>();
    public ObservableField<String> region = new ObservableField<>();
    public ObservableField<String> city = new ObservableField<>();
    public ObservableField<String> neighborhood = new ObservableField<>();
    public ObservableField<String> building = new ObservableField<>();
    public ObservableField<String> province = new ObservableField<>();
    public ObservableField<String> provinceLabel= new ObservableField<>();


    /**
     * Type code string: a "1" in it marks the address for shipping and a "2" for billing, as
     * buildRequest reads it, and it may hold both.
     */
    public String addressType;

    /**
     * Default flags copied from a stored address; in buildRequest each one turns the matching flag
     * on whatever addressType holds.
     */
    public boolean isDefaultBilling;
    public boolean isDefaultShipping;

    public ObservableField<String> postCode = new ObservableField<>();

    public String addressId;

    public AddressFormViewModel(String addressType) {
        this.addressType = addressType;
        Intrinsics.areEqual(addressType, "2");
    }

    public static final int INITIAL_VALUE = 0;

    static {
        new Regex("[^0-9]");
    }

    public final ObservableBoolean isLoading = new ObservableBoolean(false);

    public final MutableLiveData<Country> selectedCountry = new MutableLiveData<>();

    public final MutableLiveData<InolocationsData> addressItems = new MutableLiveData<>();

    public final MutableLiveData<District> errorState = new MutableLiveData<>();

    public AddressFormViewModel(AddressEU address) {
        this.addressId = address.getAddressId();
        this.firstName.set(address.getFirstName());
        this.lastName.set(address.getLastName());
        this.city.set(address.getPostalCodeValue());
        this.neighborhood.set(address.getHouseNumber());
        this.street.set(address.getCountryDialCode());

        Country countryData = address.getCountry();
        // A missing country becomes a Country of empty strings, so this constructor always leaves
        // a value in selectedCountry. The type-string constructor leaves it unset, which is why
        // buildRequest still checks for null.
        selectedCountry.setValue(countryData != null ? countryData : new Country("", "", "", ""));

        this.phone.set(address.getPhone());
        // Comparing against true makes a null flag count as false.
        this.isDefaultBilling = Intrinsics.areEqual(address.getBillingAddress(), true);
        this.isDefaultShipping = Intrinsics.areEqual(address.getShippingAddress(), true);
        // A stored address's type is its own flags: "1" delivery, "2" billing, both for both.
        this.addressType = (isDefaultShipping ? "1" : "") + (isDefaultBilling ? "2" : "");

        this.province.set(address.getTownValue());
        this.provinceLabel.set(address.getTownValue());
        this.postCode.set(address.getTownCodeValue());
        this.building.set(address.getDistrict());
        this.district.set(address.getMainStreet());


    }

    public AddAddressRequest buildRequest(boolean isBillingAddress) {
        String addressValue;
        String firstNameValue = firstName.get();
        String lastNameValue = lastName.get();
        
        // Outside eng-site the address line is province and district joined by a comma. On
        // eng-site it is city and district, plus the neighborhood only when that is non-empty; for
        // example city A, district B and an empty neighborhood give "A,B". An unset field is
        // joined in as the text null.
        if (!Intrinsics.areEqual(AppConfig.site, "eng-site")) {
            addressValue = province.get() + "," + district.get();
        } else {
            boolean neighborhoodEmpty;
            CharSequence neighborhoodText = neighborhood.get();
            if (neighborhoodText == null || neighborhoodText.length() == 0) {
                neighborhoodEmpty = true;
            } else {
                neighborhoodEmpty = false;
            }
            addressValue = city.get() + "," + district.get()
                    + (neighborhoodEmpty ? "" : "," + neighborhood.get());

        }

        // eng-site sends the province label and an empty post code; other sites send the province
        // value and postCode.
        String provinceValue =(Intrinsics.areEqual(AppConfig.site, "eng-site")? provinceLabel: province).get();
        String postalCodeValue = city.get();
        String phoneValue = phone.get();
        String postCodeValue = Intrinsics.areEqual(AppConfig.site, "eng-site")? "": postCode.get();
        String neighborhoodValue = neighborhood.get();
        String buildingValue = building.get();
        String streetValue = district.get();
        Country selected = selectedCountry.getValue();
        // Only the ISO code and name of the selected country are sent; either falls back to an
        // empty string when no country is selected or the value is null.
        String isoCode = selected != null && selected.getIsocode() != null ? selected.getIsocode() : "";
        String countryName = selected != null && selected.getName() != null ? selected.getName() : "";
        Country countryData=new Country(isoCode, countryName, "", "");
        
        boolean isShippingAddress = isDefaultShipping || kotlin.text.StringsKt.contains(addressType, "1", false);

        // The parameter can only add billing, never clear it. A form created with type "2" is
        // billing even when false is passed, and type "1" with false gives shipping only.
        isBillingAddress = isDefaultBilling || kotlin.text.StringsKt.contains(addressType, "2", false) || isBillingAddress;

        return new AddAddressRequest(
                firstNameValue,
                lastNameValue,
                "mr",
                addressValue,
                provinceValue,
                postalCodeValue,
                phoneValue,
                postCodeValue,
                neighborhoodValue,
                buildingValue,
                streetValue,
                countryData,
                "",
                isShippingAddress,
                isBillingAddress
        );
    }

}
