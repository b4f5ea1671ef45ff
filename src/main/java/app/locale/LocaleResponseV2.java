/*
 * Holds the availableCountries list from a JSON reply, with equality, hashing and printing based
 * on that list alone.
 */
package app.locale;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LocaleResponseV2 {

    @SerializedName("availableCountries")
    private ArrayList<AvailableCountry> availableCountries = null;

    public LocaleResponseV2() {
        // Replaces the null initialiser with an empty ArrayList, so a new instance never starts
        // with a null list. The getter returns this same list, so changes made through it alter
        // this object and its hash.
        this.availableCountries = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "LocaleResponseV2(availableCountries=" + this.availableCountries + ')';
    }

    public final ArrayList<AvailableCountry> getAvailableCountries() {
        return this.availableCountries;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleResponseV2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableCountries, ((LocaleResponseV2) obj).availableCountries)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.availableCountries.hashCode();
    }
}
