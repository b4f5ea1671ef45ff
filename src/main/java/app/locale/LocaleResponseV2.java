package app.locale;

import java.util.ArrayList;

import th.g_2;

public final class LocaleResponseV2 {

    @w9.b("availableCountries")
    private ArrayList<AvailableCountry> availableCountries = null;

    /**
     * The list starts empty so that hashCode does not dereference null.
     */
    public LocaleResponseV2() {
        this.availableCountries = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "LocaleResponseV2(availableCountries=" + this.availableCountries + ')';
    }

    /**
     * This returns the live list. Changes made through it alter equals and hashCode of this
     * response.
     */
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
        if (!g_2.c(this.availableCountries, ((LocaleResponseV2) obj).availableCountries)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.availableCountries.hashCode();
    }
}
