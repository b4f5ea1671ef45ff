/*
 * Immutable contact-form body whose seven string fields Gson writes under the JSON keys given by
 * each SerializedName. The constructor stores its arguments unchanged and checks none of them, so
 * any field may be null. equals, hashCode and toString all read the same seven fields in the same
 * order. Two instances with field-by-field equal strings therefore compare equal and hash alike.
 */
package api.contact;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ContactFormRequest {
    @SerializedName("name")
    private final String name;

    @SerializedName("surname")
    private final String surname;

    @SerializedName("email")
    private final String email;

    @SerializedName("gsmNumber")
    private final String gsmNumber;

    @SerializedName("message")
    private final String message;

    @SerializedName("ticketCategory")
    private final String ticketCategory;

    @SerializedName("countryCode")
    private final String countryCode;

    public ContactFormRequest(String name, String surname, String email, String gsmNumber, String message, String ticketCategory, String countryCode) {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.gsmNumber = gsmNumber;
        this.message = message;
        this.ticketCategory = ticketCategory;
        this.countryCode = countryCode;
    }

    @Override
    public final String toString() {
        return "ContactFormRequest(name=" + this.name + ", surname=" + this.surname + ", email=" + this.email + ", gsmNumber=" + this.gsmNumber + ", message=" + this.message + ", ticketCategory=" + this.ticketCategory + ", countryCode=" + this.countryCode + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so a null field matches only a null field in the other instance.
        if (this == other) return true;
        if (!(other instanceof ContactFormRequest)) return false;
        ContactFormRequest that = (ContactFormRequest) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.surname, that.surname)) return false;
        if (!Intrinsics.areEqual(this.email, that.email)) return false;
        if (!Intrinsics.areEqual(this.gsmNumber, that.gsmNumber)) return false;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        if (!Intrinsics.areEqual(this.ticketCategory, that.ticketCategory)) return false;
        if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) return false;
        return true;
    }

    /**
     * Folds the fields left to right as result = (result + h) * 31, with null counting as 0 and
     * the last field added without a final multiply; int overflow wraps silently. Example: with
     * only countryCode set to "a", every earlier step stays 0, so the result is 97.
     */
    @Override
    public final int hashCode() {
        String it = this.name;
        int result = (it == null ? 0 : it.hashCode()) * 31;

        String it2 = this.surname;
        result = (result + (it2 == null ? 0 : it2.hashCode())) * 31;

        String it3 = this.email;
        result = (result + (it3 == null ? 0 : it3.hashCode())) * 31;

        String it4 = this.gsmNumber;
        result = (result + (it4 == null ? 0 : it4.hashCode())) * 31;

        String it5 = this.message;
        result = (result + (it5 == null ? 0 : it5.hashCode())) * 31;

        String it6 = this.ticketCategory;
        result = (result + (it6 == null ? 0 : it6.hashCode())) * 31;

        String it7 = this.countryCode;
        result = result + (it7 != null ? it7.hashCode() : 0);
        return result;
    }
}
