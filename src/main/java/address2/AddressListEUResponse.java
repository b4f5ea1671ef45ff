/*
 * Wraps the addresses array of a JSON response as a list of AddressEU, read by Gson under the key
 * "addresses"; equals and hashCode both delegate to that list.
 */
package address2;

import java.util.List;

import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AddressListEUResponse {
    /**
     * Nothing in this class assigns the field, so it stays null unless set from outside, for
     * example by Gson reflection; callers of getAddresses must handle null.
     */
    @SerializedName("addresses")
    private List<AddressEU> addresses;

    @Override
    public final String toString() {
        return new StringBuilder("AddressListEUResponse(addresses=").append(addresses).append(')').toString();
    }

    public final List<AddressEU> getAddresses() {
        return addresses;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddressListEUResponse)) {
            return false;
        }
        AddressListEUResponse other = (AddressListEUResponse) o;
        if (!Intrinsics.areEqual(addresses, other.addresses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A list that was never set hashes to 0, matching equals.
        return addresses == null ? 0 : addresses.hashCode();
    }
}
