/*
 * Carries the old, new and confirmation password strings as one Gson-serialized body. The
 * constructor stores them as given and does not check that newPassword and confirmPassword match.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ChangePasswordRequest {
    @SerializedName("oldPassword")
    private final String oldPassword;

    @SerializedName("newPassword")
    private final String newPassword;

    @SerializedName("confirmPassword")
    private final String confirmPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword, String confirmPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public final String toString() {
        return "ChangePasswordRequest(oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ", confirmPassword=" + this.confirmPassword + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // Each field is compared with the null-safe Intrinsics.areEqual, so requests with some
        // fields left null can still be compared.
        if (this == other) return true;
        if (!(other instanceof ChangePasswordRequest)) return false;
        ChangePasswordRequest that = (ChangePasswordRequest) other;
        if (!Intrinsics.areEqual(this.oldPassword, that.oldPassword)) return false;
        if (!Intrinsics.areEqual(this.newPassword, that.newPassword)) return false;
        if (!Intrinsics.areEqual(this.confirmPassword, that.confirmPassword)) return false;
        return true;
    }

    /**
     * Three-field fold of (result + h) * 31 with null as 0. With only confirmPassword set, the
     * result is just that string's hashCode, because the two earlier terms stay 0 through both
     * multiplies.
     */
    @Override
    public final int hashCode() {
        String it = this.oldPassword;
        int result = (it == null ? 0 : it.hashCode()) * 31;

        String it2 = this.newPassword;
        result = (result + (it2 == null ? 0 : it2.hashCode())) * 31;

        String it3 = this.confirmPassword;
        result = result + (it3 != null ? it3.hashCode() : 0);
        return result;
    }
}
