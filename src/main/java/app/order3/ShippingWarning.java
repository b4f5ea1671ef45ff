/*
 * Carries a shipping warning's color and text strings from the JSON color and text keys, both
 * empty by default. equals and hashCode both use the two strings, color first.
 */
package app.order3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ShippingWarning {

    @SerializedName("color")
    private final String color;
    @SerializedName("text")
    private final String text;

    public ShippingWarning() {
        this.color = "";
        this.text = "";
    }

    @Override
    public String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ShippingWarning(color=");
        builder.append(this.color);
        builder.append(", text=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.text, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingWarning)) {
            return false;
        }
        ShippingWarning shippingWarning = (ShippingWarning) obj;
        if (!Intrinsics.areEqual(this.color, shippingWarning.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, shippingWarning.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // color is weighted by 31 and text is added. Trading the two values between the fields
        // therefore feeds them into different positions of the hash.
        return this.text.hashCode() + (this.color.hashCode() * 31);
    }
}
