/*
 * Represents one ranking entry decoded by Gson: a customer identifier and name plus boxed points
 * and rank, all null until the JSON supplies them. Equality and hashing cover all four fields, and
 * two nulls count as equal.
 */
package app.gamerank;

import androidx.core.util.StringBuilderOutlines;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RankRecord {
    @SerializedName("customerId")
    private String customerId = null;
    @SerializedName("customerName")
    private String customerName = null;
    @SerializedName("points")
    private Integer points = null;
    @SerializedName("rank")
    private Integer rank = null;

    /**
     * The printed label is Record rather than the class name, so log searches should look for that
     * prefix.
     */
    public final String toString() {
        StringBuilder builder = StringBuilderOutlines.startBuilder("Record(customerId=");
        builder.append(this.customerId);
        builder.append(", customerName=");
        builder.append(this.customerName);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(')');
        return builder.toString();
    }

    public final String getCustomerId() {
        return this.customerId;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final Integer getPoints() {
        return this.points;
    }

    public final Integer getRank() {
        return this.rank;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankRecord)) {
            return false;
        }
        RankRecord rankRecord = (RankRecord) obj;
        if (!Intrinsics.areEqual(this.customerId, rankRecord.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, rankRecord.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.points, rankRecord.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rank, rankRecord.rank)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order as (previous + fieldHash) * 31, with null counting as
     * 0, and adds rank last without multiplying. Example: with id and name null, points 2 and rank
     * 5, pointsHash is (0 + 2) * 31 = 62 and the result is 62 + 5 = 67.
     */
    public final int hashCode() {
        String customerId = this.customerId;
        int rankHash = 0;
        int idHash = (customerId == null ? 0 : customerId.hashCode()) * 31;
        String customerName = this.customerName;
        int nameHash = (idHash + (customerName == null ? 0 : customerName.hashCode())) * 31;
        Integer points = this.points;
        int pointsHash = (nameHash + (points == null ? 0 : points.hashCode())) * 31;
        Integer rank = this.rank;
        if (rank != null) {
            rankHash = rank.hashCode();
        }
        return pointsHash + rankHash;
    }
}
