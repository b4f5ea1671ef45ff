/*
 * Holds the code and guid of the cart produced by a merge. Only code has a getter, while both
 * fields drive toString, equals and hashCode.
 */
package app.cart.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class MergeCartResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("guid")
    private String guid;

    @Override
    public final String toString() {
        return "MergeCartResponse(code=" + this.code + ", guid=" + this.guid + ')';
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public final int hashCode() {
        // Uses the same scheme as CreateCartResponse: code's hash times 31 plus guid's, with nulls
        // as 0. A MergeCartResponse and a CreateCartResponse with equal fields therefore hash
        // alike, yet they never compare equal because of the instanceof check.
        return (this.code == null ? 0 : this.code.hashCode()) * 0x1F + (this.guid == null ? 0 : this.guid.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof MergeCartResponse)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.code, ((MergeCartResponse)other).code)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.guid, ((MergeCartResponse)other).guid)) {
                return false;
            }

            return true;
        }

        return true;
    }
}
