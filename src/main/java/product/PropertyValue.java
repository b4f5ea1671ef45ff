/*
 * Holds one product property as the JSON gives it: a detail text, a property name, a title and a
 * value. Only the detail and the title have getters. The constructor sets all four fields to empty
 * strings, and hashCode depends on that because it calls hashCode on detail and value without null
 * checks.
 */
package product;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PropertyValue {
    @SerializedName("detail")
    private final String detail;

    @SerializedName("propertyName")
    private final String propertyName;

    @SerializedName("title")
    private final String title;

    @SerializedName("value")
    private final String value;

    /**
     * Gson calls this constructor, so any key missing from the JSON keeps an empty string.
     */
    public PropertyValue() {
        this.detail = "";
        this.propertyName = "";
        this.title = "";
        this.value = "";
    }

    @Override
    public final int hashCode() {
        // The chain is seeded with detail's hash times 31, takes in propertyName and then title
        // through helper calls, and adds value's hash last.
        return this.value.hashCode()
                + androidx.datastore.preferences.protobuf.a_2.c(this.title,
                        androidx.datastore.preferences.protobuf.a_2.c(this.propertyName, this.detail.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("PropertyValue(detail=");
        builder.append(this.detail);
        builder.append(", propertyName=");
        builder.append(this.propertyName);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", value=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.value, ')');
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyValue)) {
            return false;
        }
        PropertyValue propertyValue = (PropertyValue) other;
        // All four strings must match, so two default instances are equal.
        if (!Intrinsics.areEqual(this.detail, propertyValue.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyName, propertyValue.propertyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, propertyValue.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, propertyValue.value)) {
            return false;
        }
        return true;
    }
}
