/*
 * Carries one date in the three text forms the JSON gives under the keys long, short and normal,
 * and compares and hashes them as a value. ActiveOrder holds two of these, so its own equality and
 * hash depend on the rules here.
 */
package order;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ActiveOrderDate {
    @SerializedName("long")
    private String longDate;

    @SerializedName("short")
    private String shortDate;

    @SerializedName("normal")
    private String normalDate;

    @Override
    public final String toString() {
        // The output matches the other classes' toString: the class name, then each field as
        // name=value in declaration order.
        StringBuilder builder = androidx.core.util.a_2.d("ActiveOrderDate(longDate=");
        builder.append(this.longDate);
        builder.append(", shortDate=");
        builder.append(this.shortDate);
        builder.append(", normalDate=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.normalDate, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActiveOrderDate)) {
            return false;
        }
        ActiveOrderDate activeOrderDate = (ActiveOrderDate) other;
        // All three strings must match, and null matches only null.
        if (!Intrinsics.areEqual(this.longDate, activeOrderDate.longDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDate, activeOrderDate.shortDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.normalDate, activeOrderDate.normalDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String longDateValue = this.longDate;
        int normalDateHash = 0;
        // The same 31-based scheme runs with long first and normal last. For example, long "a"
        // with the others null gives 97 * 31 = 3007, then 3007 * 31 = 93217.
        int afterLongDate = (longDateValue == null ? 0 : longDateValue.hashCode()) * 31;
        String shortDateValue = this.shortDate;
        int afterShortDate = (afterLongDate + (shortDateValue == null ? 0 : shortDateValue.hashCode())) * 31;
        String normalDateValue = this.normalDate;
        if (normalDateValue != null) {
            normalDateHash = normalDateValue.hashCode();
        }
        return afterShortDate + normalDateHash;
    }
}
