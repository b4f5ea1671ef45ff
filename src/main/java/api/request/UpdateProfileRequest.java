/*
 * Profile-update body serialized by Gson under eight keys, of which callers set only five: first
 * and last name, contact email, phone number and mailOptIn. The constructor fixes birthDate and
 * marriageDate to empty strings and smsOptIn to false, so every instance sends those same three
 * values. equals, hashCode and toString still read all eight fields. Because the fixed three never
 * vary, only the five constructor arguments decide whether two instances are equal.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UpdateProfileRequest {
    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("contactEmail")
    private final String contactEmail;

    /**
     * birthDate and marriageDate have no constructor parameters; both are always the empty string
     * assigned in the constructor.
     */
    @SerializedName("birthDate")
    private final String birthDate;

    @SerializedName("marriageDate")
    private final String marriageDate;

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    @SerializedName("mailOptIn")
    private final Boolean mailOptIn;

    @SerializedName("smsOptIn")
    private final Boolean smsOptIn;

    /**
     * No argument is checked, so any of the five may be null; the null-safe comparisons and
     * hashing below accept that.
     */
    public UpdateProfileRequest(String firstName, String lastName, String contactEmail, String phoneNumber, Boolean mailOptIn) {
        String birthDate = "";
        String marriageDate = "";
        // smsOptIn is boxed but always false here, so it is never null and always contributes
        // Boolean.FALSE.hashCode(), 1237.
        Boolean smsOptIn = false;
        this.firstName = firstName;
        this.lastName = lastName;
        this.contactEmail = contactEmail;
        this.birthDate = birthDate;
        this.marriageDate = marriageDate;
        this.phoneNumber = phoneNumber;
        this.mailOptIn = mailOptIn;
        this.smsOptIn = smsOptIn;
    }

    @Override
    public final String toString() {
        return "UpdateProfileRequest(firstName=" + this.firstName + ", lastName=" + this.lastName + ", contactEmail=" + this.contactEmail + ", birthDate=" + this.birthDate + ", marriageDate=" + this.marriageDate + ", phoneNumber=" + this.phoneNumber + ", mailOptIn=" + this.mailOptIn + ", smsOptIn=" + this.smsOptIn + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateProfileRequest)) return false;
        UpdateProfileRequest that = (UpdateProfileRequest) other;
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(this.contactEmail, that.contactEmail)) return false;
        if (!Intrinsics.areEqual(this.birthDate, that.birthDate)) return false;
        if (!Intrinsics.areEqual(this.marriageDate, that.marriageDate)) return false;
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) return false;
        if (!Intrinsics.areEqual(this.mailOptIn, that.mailOptIn)) return false;
        if (!Intrinsics.areEqual(this.smsOptIn, that.smsOptIn)) return false;
        return true;
    }

    /**
     * Eight-step fold of (result + h) * 31 with null as 0. mailOptIn is added before the last
     * multiply, so true versus false (1231 versus 1237) shifts the result by 6 * 31 = 186 when all
     * other fields are equal.
     */
    @Override
    public final int hashCode() {
        String it = this.firstName;
        int result = (it == null ? 0 : it.hashCode()) * 31;

        String it2 = this.lastName;
        result = (result + (it2 == null ? 0 : it2.hashCode())) * 31;

        String it3 = this.contactEmail;
        result = (result + (it3 == null ? 0 : it3.hashCode())) * 31;

        String it4 = this.birthDate;
        result = (result + (it4 == null ? 0 : it4.hashCode())) * 31;

        String it5 = this.marriageDate;
        result = (result + (it5 == null ? 0 : it5.hashCode())) * 31;

        String it6 = this.phoneNumber;
        result = (result + (it6 == null ? 0 : it6.hashCode())) * 31;

        Boolean it7 = this.mailOptIn;
        result = (result + (it7 == null ? 0 : it7.hashCode())) * 31;

        Boolean it8 = this.smsOptIn;
        result = result + (it8 != null ? it8.hashCode() : 0);
        return result;
    }
}
