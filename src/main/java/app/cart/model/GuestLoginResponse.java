/*
 * Captures a guest login reply as three nullable strings mapped from JSON: guestUserId,
 * infoMessage and manipulatedGuestUserId. No getters are declared, so the values are visible only
 * through toString, equals and hashCode.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class GuestLoginResponse {
    @SerializedName("guestUserId")
    private String guestUserId;
    @SerializedName("infoMessage")
    private String infoMessage;
    @SerializedName("manipulatedGuestUserId")
    private String manipulatedGuestUserId;

    @Override
    public final String toString() {
        return "GuestLoginResponse(guestUserId=" + this.guestUserId + ", infoMessage=" + this.infoMessage + ", manipulatedGuestUserId=" + this.manipulatedGuestUserId + ')';
    }

    @Override
    public final int hashCode() {
        // Folds the three fields left to right with multiplier 31, with null as 0. For example,
        // all three null give 0, and only infoMessage "a" gives (0*31+97)*31+0 = 3007.
        return ((this.guestUserId == null ? 0 : this.guestUserId.hashCode()) * 0x1F + (this.infoMessage == null ? 0 : this.infoMessage.hashCode())) * 0x1F + (this.manipulatedGuestUserId == null ? 0 : this.manipulatedGuestUserId.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof GuestLoginResponse)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.guestUserId, ((GuestLoginResponse)other).guestUserId)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.infoMessage, ((GuestLoginResponse)other).infoMessage)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.manipulatedGuestUserId, ((GuestLoginResponse)other).manipulatedGuestUserId)) {
                return false;
            }

            return true;
        }

        return true;
    }
}
