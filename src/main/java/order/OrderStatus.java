/*
 * Describes an order's status as the JSON gives it: an id, a display text, a color string and an
 * optional integer progress. Only the text has a getter, but all four fields take part in equals
 * and hashCode. Two statuses with the same text but a different progress are therefore unequal.
 */
package order;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OrderStatus {
    @SerializedName("id")
    private String statusId;

    @SerializedName("text")
    private String text;

    @SerializedName("color")
    private String color;

    /**
     * The field is boxed, so a missing progress stays null instead of becoming 0. This keeps
     * absent and zero apart in equals and hashCode.
     */
    @SerializedName("progress")
    private Integer progress;

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("OrderStatus(id=");
        builder.append(this.statusId);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(')');
        return builder.toString();
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderStatus)) {
            return false;
        }
        OrderStatus orderStatus = (OrderStatus) other;
        if (!Intrinsics.areEqual(this.statusId, orderStatus.statusId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, orderStatus.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, orderStatus.color)) {
            return false;
        }
        // Integer values are compared with equals here, so two separate boxes that both hold 5
        // still match.
        if (!Intrinsics.areEqual(this.progress, orderStatus.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String statusIdValue = this.statusId;
        int progressHash = 0;
        // The polynomial runs over id, text, color and progress. An Integer hashes to its own
        // value, so with only progress = 5 set the result is 5.
        int afterStatusId = (statusIdValue == null ? 0 : statusIdValue.hashCode()) * 31;
        String textValue = this.text;
        int afterText = (afterStatusId + (textValue == null ? 0 : textValue.hashCode())) * 31;
        String colorValue = this.color;
        int afterColor = (afterText + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        Integer progressValue = this.progress;
        if (progressValue != null) {
            progressHash = progressValue.hashCode();
        }
        return afterColor + progressHash;
    }
}
