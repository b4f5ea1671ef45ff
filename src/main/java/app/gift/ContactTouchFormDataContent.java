/*
 * Holds an immutable text and value pair, built through its constructor and mapped to the JSON
 * keys text and value, with equality and hashing over both.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ContactTouchFormDataContent {

    @SerializedName("text")
    private final String text;

    @SerializedName("value")
    private final Integer value;

    /**
     * Neither argument is checked, so both fields may be null. No getters exist, so the values are
     * read only by the methods here or by reflection such as Gson's.
     */
    public ContactTouchFormDataContent(String text, Integer value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ContactTouchFormDataContent(text=");
        builder.append(this.text);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactTouchFormDataContent)) {
            return false;
        }
        ContactTouchFormDataContent contactTouchFormDataContent = (ContactTouchFormDataContent) obj;
        if (!Intrinsics.areEqual(this.text, contactTouchFormDataContent.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, contactTouchFormDataContent.value)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the text hash times 31 plus the value hash, counting null as 0; a null text with
     * value 2 gives 0*31 + 2 = 2.
     */
    @Override
    public final int hashCode() {
        String text = this.text;
        int i = 0;
        int result = (text == null ? 0 : text.hashCode()) * 31;
        Integer value = this.value;
        if (value != null) {
            i = value.hashCode();
        }
        return result + i;
    }
}
