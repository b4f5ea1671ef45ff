/*
 * Registration body serialized by Gson that pairs a uid with names, a password and two boxed
 * consent flags. The constructor takes six values and fixes titleCode to "mr", so every instance
 * sends that title and it never tells two instances apart. Only password and uid have getters. The
 * other fields are read only by serialization, equals, hashCode and toString.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RegisterUserRequest {
    @SerializedName("uid")
    private final String uid;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("password")
    private final String password;

    @SerializedName("titleCode")
    private final String titleCode;

    /**
     * mailOptIn and agree are boxed Booleans, so null is allowed and is kept distinct from false
     * in both equals and hashCode.
     */
    @SerializedName("mailOptIn")
    private final Boolean mailOptIn;

    @SerializedName("agree")
    private final Boolean agree;

    public RegisterUserRequest(String uid, String firstName, String lastName, String password, Boolean mailOptIn, Boolean agree) {
        // Local constant assigned to the field below, so callers cannot choose a title.
        String titleCode = "mr";
        this.uid = uid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.titleCode = titleCode;
        this.mailOptIn = mailOptIn;
        this.agree = agree;
    }

    @Override
    public final String toString() {
        return "RegisterUserRequest(uid=" + this.uid + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", password=" + this.password + ", titleCode=" + this.titleCode + ", mailOptIn=" + this.mailOptIn + ", agree=" + this.agree + ')';
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUid() {
        return this.uid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterUserRequest)) return false;
        RegisterUserRequest that = (RegisterUserRequest) other;
        if (!Intrinsics.areEqual(this.uid, that.uid)) return false;
        if (!Intrinsics.areEqual(this.firstName, that.firstName)) return false;
        if (!Intrinsics.areEqual(this.lastName, that.lastName)) return false;
        if (!Intrinsics.areEqual(this.password, that.password)) return false;
        if (!Intrinsics.areEqual(this.titleCode, that.titleCode)) return false;
        if (!Intrinsics.areEqual(this.mailOptIn, that.mailOptIn)) return false;
        if (!Intrinsics.areEqual(this.agree, that.agree)) return false;
        return true;
    }

    /**
     * Seven-field fold of (result + h) * 31 with null as 0. Boolean.hashCode gives 1231 for true
     * and 1237 for false, and agree is added after the last multiply. Flipping agree alone from
     * true to false therefore raises the result by exactly 6.
     */
    @Override
    public final int hashCode() {
        String it = this.uid;
        int result = (it == null ? 0 : it.hashCode()) * 31;

        String it2 = this.firstName;
        result = (result + (it2 == null ? 0 : it2.hashCode())) * 31;

        String it3 = this.lastName;
        result = (result + (it3 == null ? 0 : it3.hashCode())) * 31;

        String it4 = this.password;
        result = (result + (it4 == null ? 0 : it4.hashCode())) * 31;

        String it5 = this.titleCode;
        result = (result + (it5 == null ? 0 : it5.hashCode())) * 31;

        Boolean it6 = this.mailOptIn;
        result = (result + (it6 == null ? 0 : it6.hashCode())) * 31;

        Boolean it7 = this.agree;
        result = result + (it7 != null ? it7.hashCode() : 0);
        return result;
    }
}
