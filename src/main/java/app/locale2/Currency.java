/*
 * Gson-mapped record of one currency entry (active flag, ISO code, name, symbol) with data-class
 * style value methods. equals, hashCode and toString all cover every field, including active,
 * which has no getter, so two entries that differ only in active are unequal.
 */
package app.locale2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Currency {
    @SerializedName("active")
    private Boolean active;
    @SerializedName("isocode")
    private String isocode;
    @SerializedName("name")
    private String name;
    @SerializedName("symbol")
    private String symbol;

    public final String getIsocode() {
        return this.isocode;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSymbol() {
        return this.symbol;
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + fieldHash, with a null field counting
     * as 0. Example: with only symbol set to "A" the result is ((0*31+0)*31+0)*31+65 = 65.
     */
    public final int hashCode() {
        Boolean bool = this.active;
        int i = 0;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.isocode;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.symbol;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Currency(active=");
        sb.append(this.active);
        sb.append(", isocode=");
        sb.append(this.isocode);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Checks fields in the same order as hashCode; Intrinsics.areEqual lets null match null, so
     * equal objects still get equal hashes.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Currency)) {
            return false;
        }
        Currency currency = (Currency) obj;
        if (!Intrinsics.areEqual(this.active, currency.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isocode, currency.isocode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, currency.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symbol, currency.symbol)) {
            return false;
        }
        return true;
    }
}
