/*
 * Wraps the gameCoupons list from a JSON reply, and compares, hashes and prints instances by that
 * list alone.
 */
package app.coupon;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GameCouponsResponse {

    @SerializedName("gameCoupons")
    private List<GameCoupon> gameCoupons;

    public GameCouponsResponse() {
        // Starts with Kotlin's shared EmptyList singleton, so a new instance returns an empty,
        // read-only list instead of null; adding to that list throws
        // UnsupportedOperationException.
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyList, "list");
        this.gameCoupons = emptyList;
    }

    @Override
    public String toString() {
        // Prints the field under the label list rather than gameCoupons.
        return "GameCouponsResponse(list=" + this.gameCoupons + ')';
    }

    public final List<GameCoupon> getGameCoupons() {
        return this.gameCoupons;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameCouponsResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gameCoupons, ((GameCouponsResponse) obj).gameCoupons)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.gameCoupons.hashCode();
    }
}
