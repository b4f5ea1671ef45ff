/*
 * Holds a status reply with a type string, a numeric status code and a consent flag, each mapped
 * from its JSON key by Gson. All three are boxed or reference types that stay null when the key is
 * absent, and only the consent flag is exposed through a getter.
 */
package contest;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GameContentStatus {
    @SerializedName("type")
    private String type = null;
    @SerializedName("statusCode")
    private Integer statusCode = null;
    @SerializedName("contestConsent")
    private Boolean contestConsent = null;

    public final Boolean getContestConsent() {
        return this.contestConsent;
    }

    public String toString() {
        return "GameContentStatus(type=" + type + ", statusCode=" + statusCode + ", contestConsent=" + contestConsent + ")";
    }

    @Override
    public int hashCode() {
        int result;
        // The steps total 961*h(type) + 31*h(statusCode) + h(contestConsent), with null fields
        // counting as 0; for example null type, statusCode 2 and null consent give 31*2 = 62.
        result = (type == null ? 0 : type.hashCode()) * 31;
        result = 31 * (result + (statusCode == null ? 0 : statusCode.hashCode()));
        result = result + (contestConsent == null ? 0 : contestConsent.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GameContentStatus)) return false;
        GameContentStatus rhs = (GameContentStatus) other;
        // Each comparison is null-safe, so fields that are null on both sides count as equal.
        if (!Intrinsics.areEqual(type, rhs.type)) return false;
        if (!Intrinsics.areEqual(statusCode, rhs.statusCode)) return false;
        if (!Intrinsics.areEqual(contestConsent, rhs.contestConsent)) return false;
        return true;
    }
}
