/*
 * Holds the code and guid returned when a cart is created; both are read through getters and
 * compared by value.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class CreateCartResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("guid")
    private String guid;

    @Override
    public final String toString() {
        return "CreateCartResponse(code=" + this.code + ", guid=" + this.guid + ')';
    }

    public final String getCode() {
        return this.code;
    }

    public final String getGuid() {
        return this.guid;
    }

    @Override
    public final int hashCode() {
        // The result is code's hash times 31 plus guid's hash, with null as 0. For example, code
        // null and guid "a" give 0*31+97 = 97.
        return (this.code == null ? 0 : this.code.hashCode()) * 0x1F + (this.guid == null ? 0 : this.guid.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Both fields must match null-safely for two responses to be equal, the same two fields
        // that are hashed.
        if(this != other) {
            if(!(other instanceof CreateCartResponse)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.code, ((CreateCartResponse)other).code)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.guid, ((CreateCartResponse)other).guid)) {
                return false;
            }

            return true;
        }

        return true;
    }
}
