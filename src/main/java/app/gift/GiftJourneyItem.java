/*
 * Describes one item of a gift journey by name, description and type, bound from JSON and compared
 * by value. GiftJourney selects items either by list position or by matching this type against its
 * data record's type.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GiftJourneyItem {

    @SerializedName("description")
    private String description = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private String type = null;


    @Override
    public final String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("GiftJourneyItem(name=")
                .append(this.name).append(", description=").append(this.description).append(", type="), this.type,
                ')');
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Name, description and type must all match, and null matches only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftJourneyItem)) {
            return false;
        }
        GiftJourneyItem giftJourneyItem = (GiftJourneyItem) obj;
        if (!Intrinsics.areEqual(this.name, giftJourneyItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, giftJourneyItem.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, giftJourneyItem.type);
    }

    /**
     * Example: with only name set to "a" (hash 97), the result is 97 * 31 * 31 = 93217, because
     * the null description and type each add 0.
     */
    @Override
    public final int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.type;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }
}
