/*
 * Packages the arguments for navigating to the address add/update screen through the global action
 * id. The constructor stores a title, a selector flag, an optional address to edit and three
 * flags, and getArguments copies them under fixed string keys into a fresh Bundle on each call.
 * equals and hashCode compare the six argument fields but not actionId, which every instance sets
 * to the same resource id, so two instances with the same arguments are interchangeable.
 */
package app.altarex.di;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;
import kotlin.jvm.internal.Intrinsics;

public final class AddressAddUpdateFragmentDirections implements NavDirections {
    public final int actionId;
    public final AddressEU editAddress;
    public final boolean onlyBilling;
    public final boolean onlyShipping;
    public final boolean phoneNecessary;
    public final boolean showSelector;
    public final String toolbarTitle;

    public AddressAddUpdateFragmentDirections() {
        // The no-argument form uses a fixed title, shows the selector, passes no address to edit,
        // clears the shipping-only and billing-only flags, and sets phoneNecessary to true.
        this("Yeni Adres Ekle", true, (AddressEU) null, false, false, true);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("toolbarTitle", this.toolbarTitle);
        bundle.putBoolean("showSelector", this.showSelector);
        // The class check picks how editAddress is stored. If AddressEU implemented neither
        // Parcelable nor Serializable, the key would be left out of the Bundle entirely. A null
        // editAddress is still written under the key by whichever put method runs.
        if (Parcelable.class.isAssignableFrom(AddressEU.class)) {
            bundle.putParcelable("editAddress", this.editAddress);
        } else if (Serializable.class.isAssignableFrom(AddressEU.class)) {
            bundle.putSerializable("editAddress", (Serializable) this.editAddress);
        }
        bundle.putBoolean("onlyShipping", this.onlyShipping);
        bundle.putBoolean("onlyBilling", this.onlyBilling);
        bundle.putBoolean("phoneNecessary", this.phoneNecessary);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalAddressAddUpdateFragment(toolbarTitle=");
        builder.append(this.toolbarTitle);
        builder.append(", showSelector=");
        builder.append(this.showSelector);
        builder.append(", editAddress=");
        builder.append(this.editAddress);
        builder.append(", onlyShipping=");
        builder.append(this.onlyShipping);
        builder.append(", onlyBilling=");
        builder.append(this.onlyBilling);
        builder.append(", phoneNecessary=");
        return androidx.core.view.accessibility.a_2.c(builder, this.phoneNecessary, ')');
    }

    public AddressAddUpdateFragmentDirections(String toolbarTitle, boolean showSelector, AddressEU editAddress, boolean onlyShipping, boolean onlyBilling, boolean phoneNecessary) {
        // toolbarTitle must be non-null because hashCode dereferences it without a guard, so a
        // null argument throws here instead. editAddress may be null.
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        this.toolbarTitle = toolbarTitle;
        this.showSelector = showSelector;
        this.editAddress = editAddress;
        this.onlyShipping = onlyShipping;
        this.onlyBilling = onlyBilling;
        this.phoneNecessary = phoneNecessary;
        this.actionId = R.id.action_global_address_add_update_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressAddUpdateFragmentDirections)) {
            return false;
        }
        AddressAddUpdateFragmentDirections other = (AddressAddUpdateFragmentDirections) obj;
        if (!Intrinsics.areEqual(this.toolbarTitle, other.toolbarTitle) || this.showSelector != other.showSelector || !Intrinsics.areEqual(this.editAddress, other.editAddress) || this.onlyShipping != other.onlyShipping || this.onlyBilling != other.onlyBilling || this.phoneNecessary != other.phoneNecessary) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        int titleHash = this.toolbarTitle.hashCode();
        int result = ((titleHash * 31) + (this.showSelector ? 1 : 0)) * 31;
        AddressEU addressEU = this.editAddress;
        // Folds the fields with multiplier 31 in constructor order, with true counting as 1 and a
        // null editAddress as 0. For example, a title hash of 5 with showSelector true and
        // everything else false or null gives (5*31+1)*31 = 4836, then 4836*31*31*31 = 144069276.
        // Larger title hashes overflow and wrap, which equal objects still share.
        return ((((((result + (addressEU == null ? 0 : addressEU.hashCode())) * 31) + (this.onlyShipping ? 1 : 0)) * 31) + (this.onlyBilling ? 1 : 0)) * 31) + (this.phoneNecessary ? 1 : 0);
    }
}
