/*
 * Holds the mobile text of a contest agreement, read from the "mobileContent" JSON key through
 * Gson's SerializedName mapping, with equality and hashing based on that single string.
 */
package contest;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ContestAgreement {
    @SerializedName("mobileContent")
    private String mobileContent = null;

    public final String getMobileContent() {
        return this.mobileContent;
    }

    public String toString() {
        return "ContestAgreement(mobileContent=" + mobileContent + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContestAgreement)) return false;
        ContestAgreement that = (ContestAgreement) o;
        // Intrinsics.areEqual is null-safe, so two agreements whose content is null compare equal
        // and both hash to 0.
        if (!Intrinsics.areEqual(this.mobileContent, that.mobileContent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.mobileContent;
        return (str == null ? 0 : str.hashCode());
    }
}
