/*
 * Models a Gson response holding one string from the JSON key "mobileContent". No constructor or
 * setter assigns the field, so it stays null until Gson sets it. The getter, equals and hashCode
 * all accept null, and hashCode then returns 0.
 */
package brand;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BrandResponse {
    @SerializedName("mobileContent")
    private String mobileContent;

    public final String getMobileContent() {
        return this.mobileContent;
    }

    public String toString() {
        return "BrandResponse(mobileContent=" + this.mobileContent + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof BrandResponse) && Intrinsics.areEqual(this.mobileContent, ((BrandResponse) obj).mobileContent)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.mobileContent;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
