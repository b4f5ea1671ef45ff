/*
 * Immutable value holding a points count that Gson reads from the JSON key "points". Equality and
 * hash depend only on that count, so two scores with equal points act as the same map key.
 */
package app.coupon2;

import com.google.gson.annotations.SerializedName;

public final class CouponScore {

    @SerializedName("points")
    private final int points;

    public CouponScore(int points) {
        this.points = points;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CouponScore(points=").append(points).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CouponScore))
            return false;

        CouponScore couponScore = (CouponScore) other;
        return points == couponScore.points;
    }

    @Override
    public final int hashCode() {
        // The int itself is the hash, e.g. 7 points hashes to 7.
        return points;
    }
}
