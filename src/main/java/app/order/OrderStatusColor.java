/*
 * Describes how an order status is shown: a background color, a foreground color and an icon URL,
 * decoded by Gson from JSON keys of the same names. All three fields start null and are read only
 * through the getters, toString, equals and hashCode.
 */
package app.order;

import androidx.constraintlayout.core.motion.MotionOutlines;
import androidx.core.util.StringBuilderOutlines;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OrderStatusColor {
    @SerializedName("backgroundColor")
    private final String backgroundColor = null;
    @SerializedName("color")
    private final String color = null;
    @SerializedName("statusIconUrl")
    private final String statusIconUrl = null;

    public final String toString() {
        StringBuilder builder = StringBuilderOutlines.startBuilder("OrderStatusColor(backgroundColor=");
        builder.append(this.backgroundColor);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", statusIconUrl=");
        return MotionOutlines.appendTextAndClose(builder, this.statusIconUrl, ')');
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getStatusIconUrl() {
        return this.statusIconUrl;
    }

    /**
     * Two instances with all three values null are equal, because Intrinsics.areEqual counts null
     * against null as a match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderStatusColor)) {
            return false;
        }
        OrderStatusColor orderStatusColor = (OrderStatusColor) obj;
        if (!Intrinsics.areEqual(this.backgroundColor, orderStatusColor.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, orderStatusColor.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusIconUrl, orderStatusColor.statusIconUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields count as 0. Example: with only color set to a, backgroundHash is 0 and colorHash
     * is (0 + 97) * 31 = 3007; with no icon URL, the result stays 3007.
     */
    public final int hashCode() {
        String backgroundColor = this.backgroundColor;
        int iconHash = 0;
        int backgroundHash = (backgroundColor == null ? 0 : backgroundColor.hashCode()) * 31;
        String color = this.color;
        int colorHash = (backgroundHash + (color == null ? 0 : color.hashCode())) * 31;
        String statusIconUrl = this.statusIconUrl;
        if (statusIconUrl != null) {
            iconHash = statusIconUrl.hashCode();
        }
        return colorHash + iconHash;
    }
}
