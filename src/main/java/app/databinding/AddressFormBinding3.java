/*
 * Holds the views of an address form, one save button and seven BtEditLabel inputs, as final
 * references for callers to reach directly. The bindable mAddress is the Address the layout reads.
 * A concrete subclass must implement setAddress to store a new value and schedule a rebind.
 * getAddress only returns the current field, which stays null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.data.model.Address;
import net.galviza.client.karacaeu.view.BtEditLabel;

public abstract class AddressFormBinding3 extends ViewDataBinding {

    @Bindable
    public Address mAddress;
    @NonNull
    public final AppCompatButton buttonSave;
    @NonNull
    public final BtEditLabel edtFirstName;
    @NonNull
    public final BtEditLabel edtLastName;
    @NonNull
    public final BtEditLabel edtPhone;
    @NonNull
    public final BtEditLabel etCity;
    @NonNull
    public final BtEditLabel etDistrict;
    @NonNull
    public final BtEditLabel etPostalCode;
    @NonNull
    public final BtEditLabel etStreet;

    public AddressFormBinding3(Object _bindingComponent, View _root
        , AppCompatButton buttonSave
        , BtEditLabel edtFirstName
        , BtEditLabel edtLastName
        , BtEditLabel edtPhone
        , BtEditLabel etCity
        , BtEditLabel etDistrict
        , BtEditLabel etPostalCode
        , BtEditLabel etStreet
    ) {
        // Zero tells ViewDataBinding to reserve no observable local-field slots, so this base
        // registers no listeners on the address's own fields.
        super(_bindingComponent, _root, 0);
        this.buttonSave = buttonSave;
        this.edtFirstName = edtFirstName;
        this.edtLastName = edtLastName;
        this.edtPhone = edtPhone;
        this.etCity = etCity;
        this.etDistrict = etDistrict;
        this.etPostalCode = etPostalCode;
        this.etStreet = etStreet;
    }

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    public abstract void setAddress(@Nullable Address address);
}
