/*
 * Pairs a name with a uid as read from JSON, with value equality and a hash over both fields. No
 * constructor or setter assigns them here, so both start null and may stay so.
 */
package product;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Principal {
    @SerializedName("name")
    private String principalName;

    @SerializedName("uid")
    private String principalUid;

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("Principal(name=");
        builder.append(this.principalName);
        builder.append(", uid=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.principalUid, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Principal)) {
            return false;
        }
        Principal principal = (Principal) other;
        // Both the name and the uid must match, and null equals only null.
        if (!Intrinsics.areEqual(this.principalName, principal.principalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.principalUid, principal.principalUid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String nameValue = this.principalName;
        int uidHash = 0;
        // The hash is the name's hash times 31 plus the uid's hash. With uid null only the name
        // term remains, so name "a" gives 97 * 31 = 3007.
        int afterName = (nameValue == null ? 0 : nameValue.hashCode()) * 31;
        String uidValue = this.principalUid;
        if (uidValue != null) {
            uidHash = uidValue.hashCode();
        }
        return afterName + uidHash;
    }
}
