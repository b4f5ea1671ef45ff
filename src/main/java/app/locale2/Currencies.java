/*
 * Gson-mapped holder for the "currencies" JSON array, with value semantics over that one list.
 * hashCode returns 0 for a null list, and equals uses Intrinsics.areEqual, so two instances with
 * null lists compare equal and a null list never equals a non-null one.
 */
package app.locale2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Currencies {
    @SerializedName("currencies")
    private List<Currency> currencies;

    /**
     * Returns the held list itself, not a copy.
     */
    public final List<Currency> getCurrencies() {
        return currencies;
    }

    public final int hashCode() {
        List<Currency> list = this.currencies;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public final String toString() {
        return new StringBuilder("Currencies(currencies=").append(this.currencies).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Currencies)) {
            return false;
        }
        Currencies currencies = (Currencies) obj;
        if (!Intrinsics.areEqual(this.currencies, currencies.currencies)) {
            return false;
        }
        return true;
    }
}
