/*
 * Carries the data record of a gift journey as parsed from JSON: a product id, a checked flag, a
 * name, a type and a note, each null when its key is absent. GiftJourney reads the type to pick a
 * matching item, the name as a fallback label and the checked flag for isDataChecked.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GiftJourneyData {

    /**
     * The JSON key is isChecked but the getter is getChecked. The getter returns the boxed value,
     * so it can be null.
     */
    @SerializedName("isChecked")
    private Boolean isChecked = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("note")
    private String note = null;

    /**
     * Takes part in equality and the text form but has no getter.
     */
    @SerializedName("product_id")
    private Integer productId = null;

    @SerializedName("type")
    private String type = null;


    @Override
    public final String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("GiftJourneyData(productId=")
                .append(this.productId).append(", isChecked=").append(this.isChecked).append(", name=")
                .append(this.name).append(", type=").append(this.type).append(", note="), this.note, ')');
    }

    public final String getName() {
        return this.name;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getType() {
        return this.type;
    }

    public final Boolean getChecked() {
        return this.isChecked;
    }

    /**
     * All five fields must match under null-safe equality, starting with productId; null matches
     * only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftJourneyData)) {
            return false;
        }
        GiftJourneyData giftJourneyData = (GiftJourneyData) obj;
        if (!Intrinsics.areEqual(this.productId, giftJourneyData.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isChecked, giftJourneyData.isChecked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, giftJourneyData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, giftJourneyData.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.note, giftJourneyData.note);
    }

    /**
     * Combines the five fields in equals order with the 31 multiplier. note is added last, without
     * a trailing multiply.
     */
    @Override
    public final int hashCode() {
        Integer num = this.productId;
        int i = 0;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Boolean bool = this.isChecked;
        int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        String str = this.name;
        int hashCode3 = (hashCode2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.type;
        int hashCode4 = (hashCode3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.note;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode4 + i;
    }
}
