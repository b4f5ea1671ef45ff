/*
 * Represents a selectable country with a name, currencies, ISO code, languages and site read from
 * JSON, plus a public isChecked flag. The static copy helper builds a new instance from an
 * existing one and chooses the source of each field by a mask bit. equals and hashCode cover all
 * six values, isChecked included.
 */
package app.locale;

import app.locale2.Languages;

import app.locale2.Currencies;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AvailableCountry {

    @SerializedName("countryName")
    private String countryName = null;

    @SerializedName("currencies")
    private Currencies currencies = null;

    @SerializedName("isocode")
    private String isocode = null;

    @SerializedName("languages")
    private Languages languages = null;

    @SerializedName("site")
    private String site = null;
    public boolean isChecked;

    /**
     * Stores every argument as given, including nulls, with no checks.
     */
    public AvailableCountry(String countryName, Currencies currencies, String isocode, Languages languages, String site, boolean isChecked) {
        this.countryName = countryName;
        this.currencies = currencies;
        this.isocode = isocode;
        this.languages = languages;
        this.site = site;
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return "AvailableCountry(countryName=" + this.countryName + ", currencies=" + this.currencies + ", isocode=" + this.isocode + ", languages=" + this.languages + ", site=" + this.site + ", isChecked=" + this.isChecked + ')';
    }

    // Copies the country; the mask bits select which values are taken from the source.
    public static AvailableCountry copy(AvailableCountry availableCountry, String countryName, boolean isChecked, int mask) {
        // Bit 1 keeps the source name; otherwise the countryName argument is used.
        String str = (mask & 1) != 0 ? availableCountry.countryName : countryName;
        // Bits 2, 4, 8 and 0x10 keep currencies, isocode, languages and site; a clear bit yields
        // null rather than a caller value, because copy has no parameters for these fields.
        Currencies currencies = (mask & 2) != 0 ? availableCountry.currencies : null;
        String str2 = (mask & 4) != 0 ? availableCountry.isocode : null;
        Languages languages = (mask & 8) != 0 ? availableCountry.languages : null;
        String str3 = (mask & 0x10) != 0 ? availableCountry.site : null;
        // Bit 0x20 keeps the source isChecked; otherwise the argument is used. For example, mask
        // 31 (0x1F) keeps all five values and takes the given flag, so copy(c, null, true, 31)
        // gives c marked as checked.
        boolean z = (mask & 0x20) != 0 ? availableCountry.isChecked : isChecked;
        Objects.requireNonNull(availableCountry);
        return new AvailableCountry(str, currencies, str2, languages, str3, z);
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final Currencies getCurrencies() {
        return this.currencies;
    }

    public final String getIsocode() {
        return this.isocode;
    }

    public final Languages getLanguages() {
        return this.languages;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableCountry)) {
            return false;
        }
        AvailableCountry availableCountry = (AvailableCountry) obj;
        if (!Intrinsics.areEqual(this.countryName, availableCountry.countryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencies, availableCountry.currencies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isocode, availableCountry.isocode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languages, availableCountry.languages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.site, availableCountry.site)) {
            return false;
        }
        // Compared with == because isChecked is a primitive.
        return this.isChecked == availableCountry.isChecked;
    }

    public final String getSite() {
        return this.site;
    }

    @Override
    public int hashCode() {
        String str = this.countryName;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Currencies currencies = this.currencies;
        int hashCode2 = (hashCode + (currencies == null ? 0 : currencies.hashCode())) * 31;
        String str2 = this.isocode;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Languages languages = this.languages;
        int hashCode4 = (hashCode3 + (languages == null ? 0 : languages.hashCode())) * 31;
        String str3 = this.site;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        // isChecked adds 1 or 0 after the last multiply; for example, all-null fields with
        // isChecked true hash to 1.
        return hashCode5 + (this.isChecked ? 1 : 0);
    }
}
