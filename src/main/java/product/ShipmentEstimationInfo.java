/*
 * Carries a product's shipment estimate as the JSON supplies it. It holds an available amount with
 * its dates and message, an overselling amount with its own dates and message, a final message,
 * three benefit texts and an untyped data list. Only the final message has a getter; the other
 * fields appear only in equals, hashCode and toString. The hashCode method uses the private
 * hashStep helper for six string fields and inline null checks for the rest, and both follow the
 * same 31-based scheme in declaration order.
 */
package product;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ShipmentEstimationInfo {
    /**
     * The amount is a primitive int, so a missing key gives 0, and equals compares it with !=
     * rather than areEqual.
     */
    @SerializedName("availableAmount")
    private int availableAmount;

    @SerializedName("availableShipmentBufferDate")
    private String availableShipmentBufferDate;

    @SerializedName("availableShipmentDate")
    private String availableShipmentDate;

    @SerializedName("availableShipmentDateMessage")
    private String availableShipmentDateMessage;

    @SerializedName("finalShipmentMessage")
    private String finalShipmentMessage;

    @SerializedName("oversellingAmount")
    private int oversellingAmount;

    @SerializedName("oversellingShipmentBufferDate")
    private String oversellingShipmentBufferDate;

    @SerializedName("oversellingShipmentDate")
    private String oversellingShipmentDate;

    @SerializedName("oversellingShipmentDateMessage")
    private String oversellingShipmentDateMessage;

    @SerializedName("benefit1Text")
    private String benefit1Text;

    @SerializedName("benefit2Text")
    private String benefit2Text;

    @SerializedName("benefit4Text")
    private String benefit4Text;

    /**
     * The element type is Object, so equality and hashing rely entirely on the list's own equals
     * and hashCode.
     */
    @SerializedName("data")
    private List<Object> data;

    @Override
    public final int hashCode() {
        // The innermost call runs first. The seed is availableAmount times 31, then the buffer
        // date, the date and the message are each added and multiplied by 31 in that order.
        int afterAvailableMessage = hashStep(this.availableShipmentDateMessage,
                hashStep(this.availableShipmentDate,
                        hashStep(this.availableShipmentBufferDate, this.availableAmount * 31, 31), 31),
                31);
        String finalMessage = this.finalShipmentMessage;
        int dataHash = 0;
        // The final message takes one step of the same form, written inline instead of through
        // hashStep.
        int afterFinalMessage = (afterAvailableMessage + (finalMessage == null ? 0 : finalMessage.hashCode())) * 31;
        // The overselling amount is added as a plain int before the multiply, and its buffer date,
        // date and message follow through hashStep. A lone availableAmount of 1 gets multiplied by
        // 31 twelve times in all, which goes far past the int range and wraps.
        int afterOversellingMessage = hashStep(this.oversellingShipmentDateMessage,
                hashStep(this.oversellingShipmentDate,
                        hashStep(this.oversellingShipmentBufferDate, (afterFinalMessage + this.oversellingAmount) * 31, 31),
                        31),
                31);
        String benefit1 = this.benefit1Text;
        int afterBenefit1 = (afterOversellingMessage + (benefit1 == null ? 0 : benefit1.hashCode())) * 31;
        String benefit2 = this.benefit2Text;
        int afterBenefit2 = (afterBenefit1 + (benefit2 == null ? 0 : benefit2.hashCode())) * 31;
        String benefit4 = this.benefit4Text;
        int afterBenefit4 = (afterBenefit2 + (benefit4 == null ? 0 : benefit4.hashCode())) * 31;
        List<Object> dataValue = this.data;
        // The data list is the last term and is added without a multiply. With every other field
        // null or zero and data an empty list, the whole hash is 1, which is the empty list's
        // hash.
        if (dataValue != null) {
            dataHash = dataValue.hashCode();
        }
        return afterBenefit4 + dataHash;
    }

    /**
     * Each call performs one polynomial step: it adds the value's hash, or 0 for null, to the
     * running total and multiplies by the given multiplier. Int overflow wraps as usual in Java.
     * For example, hashStep("a", 2, 31) = (97 + 2) * 31 = 3069.
     */
    private static int hashStep(String value, int accumulated, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + accumulated) * multiplier;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ShipmentEstimationInfo(availableAmount=");
        builder.append(this.availableAmount);
        builder.append(", availableShipmentBufferDate=");
        builder.append(this.availableShipmentBufferDate);
        builder.append(", availableShipmentDate=");
        builder.append(this.availableShipmentDate);
        builder.append(", availableShipmentDateMessage=");
        builder.append(this.availableShipmentDateMessage);
        builder.append(", finalShipmentMessage=");
        builder.append(this.finalShipmentMessage);
        builder.append(", oversellingAmount=");
        builder.append(this.oversellingAmount);
        builder.append(", oversellingShipmentBufferDate=");
        builder.append(this.oversellingShipmentBufferDate);
        builder.append(", oversellingShipmentDate=");
        builder.append(this.oversellingShipmentDate);
        builder.append(", oversellingShipmentDateMessage=");
        builder.append(this.oversellingShipmentDateMessage);
        builder.append(", benefit1Text=");
        builder.append(this.benefit1Text);
        builder.append(", benefit2Text=");
        builder.append(this.benefit2Text);
        builder.append(", benefit4Text=");
        builder.append(this.benefit4Text);
        builder.append(", data=");
        return androidx.core.graphics.a_2.g(builder, this.data, ')');
    }

    public final String getFinalShipmentMessage() {
        return this.finalShipmentMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShipmentEstimationInfo)) {
            return false;
        }
        ShipmentEstimationInfo shipmentEstimationInfo = (ShipmentEstimationInfo) other;
        // The comparisons run in the same field order as hashCode, and the first mismatch returns
        // false.
        if (this.availableAmount != shipmentEstimationInfo.availableAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableShipmentBufferDate, shipmentEstimationInfo.availableShipmentBufferDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableShipmentDate, shipmentEstimationInfo.availableShipmentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableShipmentDateMessage, shipmentEstimationInfo.availableShipmentDateMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalShipmentMessage, shipmentEstimationInfo.finalShipmentMessage)) {
            return false;
        }
        if (this.oversellingAmount != shipmentEstimationInfo.oversellingAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oversellingShipmentBufferDate, shipmentEstimationInfo.oversellingShipmentBufferDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oversellingShipmentDate, shipmentEstimationInfo.oversellingShipmentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oversellingShipmentDateMessage, shipmentEstimationInfo.oversellingShipmentDateMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefit1Text, shipmentEstimationInfo.benefit1Text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefit2Text, shipmentEstimationInfo.benefit2Text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefit4Text, shipmentEstimationInfo.benefit4Text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, shipmentEstimationInfo.data)) {
            return false;
        }
        return true;
    }
}
