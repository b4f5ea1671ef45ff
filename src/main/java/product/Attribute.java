/*
 * An immutable name and value pair with value equality; the value must be non-null, while the name
 * may be null.
 */
package product;

import kotlin.jvm.internal.Intrinsics;

public final class Attribute {
    public final String name;
    public final String value;

    public Attribute(String name, String value) {
        // This check throws at construction when value is null, which is what lets hashCode call
        // value.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("AttributesEu(name=");
        builder.append(this.name);
        builder.append(", value=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.value, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attribute)) {
            return false;
        }
        Attribute attribute = (Attribute) other;
        if (!Intrinsics.areEqual(this.name, attribute.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, attribute.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String nameValue = this.name;
        // The hash is the name's hash times 31 plus the value's hash. Name "a" with value "b"
        // gives 97 * 31 + 98 = 3105, and a null name contributes 0.
        return this.value.hashCode() + ((nameValue == null ? 0 : nameValue.hashCode()) * 31);
    }
}
