/*
 * Holds the parameters of a Link target: an id, a url, a top-category flag and a manufacturer,
 * bound from JSON. The masked constructor sets the id, the flag and the manufacturer from
 * arguments or their defaults, and always leaves url null. Link compares and hashes its params
 * through this class's value equality.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Param {

    @SerializedName("id")
    private final String id;

    @SerializedName("mainCategoryTop")
    private final Boolean mainCategoryTop;

    @SerializedName("manufacturer")
    private final String manufacturer;

    @SerializedName("url")
    private final String url;


    public Param() {
        // 15 sets bits 1, 2, 4 and 8, so id and mainCategoryTop become null and manufacturer
        // becomes an empty string.
        this(null, null, null, 15);
    }

    // Bits in the mask mark arguments that fall back to their defaults.
    public Param(String id, Boolean mainCategoryTop, String manufacturer, int mask) {
        // Bit 2 is not read, because url has no argument. Example: mask 8 keeps the given id and
        // flag but replaces manufacturer with an empty string.
        this.id = (mask & 1) != 0 ? null : id;
        this.url = null;
        this.mainCategoryTop = (mask & 4) != 0 ? null : mainCategoryTop;
        // Unlike the other fields, manufacturer defaults to an empty string instead of null. So a
        // default Param and one whose manufacturer is null are not equal.
        this.manufacturer = (mask & 8) != 0 ? "" : manufacturer;
    }

    @Override
    public final String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("Param(id=").append(this.id)
                .append(", url=").append(this.url).append(", mainCategoryTop=").append(this.mainCategoryTop)
                .append(", manufacturer="), this.manufacturer, ')');
    }

    public final String getId() {
        return this.id;
    }

    public final Boolean getMainCategoryTop() {
        return this.mainCategoryTop;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Compares id, url, mainCategoryTop and manufacturer in that order; null matches only null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Param)) {
            return false;
        }
        Param param = (Param) obj;
        if (!Intrinsics.areEqual(this.id, param.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, param.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainCategoryTop, param.mainCategoryTop)) {
            return false;
        }
        return Intrinsics.areEqual(this.manufacturer, param.manufacturer);
    }

    /**
     * Covers the same four fields as equals, in the same order, with nulls adding 0 and
     * manufacturer added last without a trailing multiply.
     */
    @Override
    public final int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.url;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Boolean bool = this.mainCategoryTop;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        String str3 = this.manufacturer;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }
}
