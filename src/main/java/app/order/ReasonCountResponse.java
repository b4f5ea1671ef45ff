/*
 * Pairs consignment details with the ReturnReasons for them, decoded by Gson. The no-argument
 * constructor gives both fields fresh empty objects, so when a key is absent from the JSON,
 * getReturnReasons still returns a non-null value.
 */
package app.order;

import androidx.core.util.StringBuilderOutlines;
import app.model.Consignment;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReasonCountResponse {
    @SerializedName("consignmentInfo")
    private Consignment consignmentInfo;
    @SerializedName("returnReasons")
    private ReturnReasons returnReasons;

    public ReasonCountResponse() {
        // Each instance gets its own new objects rather than a shared default.
        Consignment consignment = new Consignment();
        ReturnReasons returnReasons = new ReturnReasons();
        this.consignmentInfo = consignment;
        this.returnReasons = returnReasons;
    }

    public final String toString() {
        StringBuilder builder = StringBuilderOutlines.startBuilder("ReasonCountResponse(consignmentInfo=");
        builder.append(this.consignmentInfo);
        builder.append(", returnReasons=");
        builder.append(this.returnReasons);
        builder.append(')');
        return builder.toString();
    }

    public final ReturnReasons getReturnReasons() {
        return this.returnReasons;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonCountResponse)) {
            return false;
        }
        ReasonCountResponse reasonCountResponse = (ReasonCountResponse) obj;
        if (!Intrinsics.areEqual(this.consignmentInfo, reasonCountResponse.consignmentInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnReasons, reasonCountResponse.returnReasons)) {
            return false;
        }
        return true;
    }

    /**
     * Still checks both fields for null, so a field that is null hashes as 0 instead of failing.
     * The consignment hash is multiplied by 31 before the reasons hash is added.
     */
    public final int hashCode() {
        int reasonsHash = 0;
        Consignment consignment = this.consignmentInfo;
        int consignmentHash = (consignment == null ? 0 : consignment.hashCode()) * 31;
        ReturnReasons returnReasons = this.returnReasons;
        if (returnReasons != null) {
            reasonsHash = returnReasons.hashCode();
        }
        return consignmentHash + reasonsHash;
    }
}
