/*
 * Holds the mobileContent text that Gson maps from JSON, with equals, hashCode and toString all
 * based on that single field.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ConditionResponse {
    @SerializedName("mobileContent")
    private String mobileContent;

    public final String getMobileContent() {
        return this.mobileContent;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Two instances are equal when both fields are null or both hold equal strings.
        return this == obj || (obj instanceof ConditionResponse && Intrinsics.areEqual(this.mobileContent, ((ConditionResponse) obj).mobileContent));
    }

    @Override
    public final int hashCode() {
        final String s = this.mobileContent;
        return (s == null) ? 0 : s.hashCode();
    }

    @Override
    public final String toString() {
        return "ConditionResponse(mobileContent=" + this.mobileContent + ')';
    }
}
