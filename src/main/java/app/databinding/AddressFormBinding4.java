/*
 * Fills an address edit form from one Address object. setAddress stores the address and marks it
 * dirty, and the next executeBindings copies its phone, street, district, city, first and last
 * name and zone into the text fields and picks the save button's label. The dirtyFlags word is
 * shared by the setter, invalidateAll and executeBindings under the object lock. Bit 1 means a new
 * address and bit 2 a full refresh, and either one makes the next pass rewrite every field. The
 * views come from mapBindings before the superclass constructor runs, because the superclass
 * receives them by slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.data.model.Address;
import net.galviza.client.karacaeu.view.BtEditLabel;

public final class AddressFormBinding4 extends AddressFormBinding3 {

    // ===========================================================
    // Fields
    // ===========================================================

    public long dirtyFlags = -1;

    /**
     * Lets mapBindings place views that have an id but no binding tag; read only while the
     * constructor maps the layout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();


    static {

        // The view with this id goes into slot 9 of the bindings array.
        viewIdMap.put(2131363388, 9);

    }

    // ===========================================================
    // Constructors
    // ===========================================================

    public AddressFormBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array, with slot 0 holding the root
        // layout; the private constructor then casts the slots into the superclass's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private AddressFormBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatButton) bindings[8],
        (BtEditLabel) bindings[5],
        (BtEditLabel) bindings[6],
        (BtEditLabel) bindings[7],
        (BtEditLabel) bindings[1],
        (BtEditLabel) bindings[2],
        (BtEditLabel) bindings[3],
        (BtEditLabel) bindings[4] );
        // Clears the tag each view carried for mapBindings, so no binding marker stays on the
        // views after mapping.
        this.buttonSave.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtPhone.setTag(null);
        this.etCity.setTag(null);
        this.etDistrict.setTag(null);
        this.etPostalCode.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.etStreet.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules a first pass, so the fields are written even if setAddress is never called.
        invalidateAll();
    }

    // ===========================================================
    // Setters
    // ===========================================================

    @Override
    public final void setAddress(@Nullable Address address) {
        this.mAddress = address;
        synchronized(this) {
            // ORed in under the lock that executeBindings uses to read and clear the flags, so a
            // set made during a pass survives for the next one.
            this.dirtyFlags |= 1;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // ===========================================================
    // ViewDataBinding
    // ===========================================================

    @Override
    public final void executeBindings() {
        long fields = 0;
        String addressId = null;
        boolean secondTextAddress = false;
        String addressTelephone = null;
        String addressAddress1 = null;
        String addressDistrict = null;
        String addressCity = null;
        String addressLastname = null;
        String addressZone = null;
        String addressFirstname = null;
        synchronized(this) {
            // Snapshot and reset happen in one locked step; anything flagged after this waits for
            // the next pass.
            fields = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Address address = this.mAddress;

        // Mask 3 covers bit 1 (new address) and bit 2 (invalidateAll).
        if ((fields & 3) != 0) {

                    // With a null address every string stays null, so each field is set to null
                    // text.
                    if (address != null) {
                        addressTelephone = address.getTelephone();
                        addressId = address.getAddressId();
                        addressAddress1 = address.getAddress1();
                        addressDistrict = address.getDistrict();
                        addressCity = address.getCity();
                        addressLastname = address.getLastname();
                        addressZone = address.getZone();
                        addressFirstname = address.getFirstname();
                    }

                // A null id counts as not empty. Example: id "" gives true, so the label is
                // "KAYDET"; id "7" or null gives false, so the label is "GÜNCELLE".
                secondTextAddress = (addressId != null) ? addressId.isEmpty() : false;
            if((fields & 3) != 0) {
                if(secondTextAddress) {
                        fields |= 8;
                }
                else {
                        fields |= 4;
                }
            }

                // read addressId.isEmpty() ? "KAYDET" : "GÜNCELLE"
                addressId = ((secondTextAddress) ? ("KAYDET") : ("GÜNCELLE"));
        }
        // The same mask applies here, so every field is rewritten even when only one address value
        // differs.
        if ((fields & 3) != 0) {

            // addressId now holds the button label chosen above, not the address id.
            TextViewBindingAdapter.setText(this.buttonSave, addressId);
            this.etCity.setText(addressCity);
            this.etDistrict.setText(addressDistrict);
            this.etStreet.setText(addressAddress1);
            this.edtFirstName.setText(addressFirstname);
            this.edtLastName.setText(addressLastname);
            this.edtPhone.setText(addressTelephone);
            this.etPostalCode.setText(addressZone);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops any bit set by setAddress; 2 still passes the
            // & 3 test, so the next pass writes all fields from mAddress.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is taken and routed to setAddress; any other id returns false, telling the
        // caller the variable was not set.
        boolean variableSet = true;
        switch(variableId) {
            case 2:
                setAddress((Address) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
