/*
 * Carries one labelled total line (code, label, value) that Gson maps from keys of the same names.
 * All three fields are final and set once by the constructor, and equals, hashCode and toString
 * each cover them in the order code, label, value.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BasketTotal {
    @SerializedName("code")
    private final String code;

    @SerializedName("label")
    private final String label;

    @SerializedName("value")
    private final String value;

    /**
     * label is required: a null label makes Intrinsics.checkNotNullParameter throw before any
     * field is set, while code and value may be null.
     */
    public BasketTotal(String code, String label, String value) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.code = code;
        this.label = label;
        this.value = value;
    }

    /**
     * code and value may be null; a null field contributes zero to the hash.
     */
    @Override
    public final int hashCode() {
        return (this.value == null ? 0 : this.value.hashCode()) + androidx.datastore.preferences.protobuf.a_2.c(this.label, (this.code == null ? 0 : this.code.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("BasketTotal(code=");
        builder.append(this.code);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", value=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.value, ')');
    }

    public final String getCode() { return this.code; }

    public final String getLabel() { return this.label; }

    public final String getValue() { return this.value; }

    /**
     * Fields are compared with Intrinsics.areEqual, which treats two nulls as equal, so two totals
     * with the same label and null code and value are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasketTotal)) {
            return false;
        }
        BasketTotal basketTotal = (BasketTotal) obj;
        if (!Intrinsics.areEqual(this.code, basketTotal.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, basketTotal.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, basketTotal.value)) {
            return false;
        }
        return true;
    }
}
