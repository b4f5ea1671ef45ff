/*
 * Card type sent as a JSON object with code and name keys. The no-argument constructor sets both
 * to "visa", and equals and hashCode work only on those two strings.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CardType {
    @SerializedName("code")
    private final String code;

    @SerializedName("name")
    private final String name;

    public CardType() {
        code = "visa";
        name = "visa";
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder();
        s.append("CardType(");
        s.append("code=").append(code).append(", ");
        s.append("name=").append(name);
        s.append(')');
        return s.toString();
    }

    @Override
    public final int hashCode() {
        int result = code == null ? 0 : code.hashCode();
        // With both fields "visa", this gives h*31 + h, which is 32 times "visa".hashCode().
        return result * 31 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof CardType)) return false;

        CardType o = (CardType) other;
        if (!Intrinsics.areEqual(code, o.code)) {
            return false;
        } else return Intrinsics.areEqual(name, o.name);
    }
}
