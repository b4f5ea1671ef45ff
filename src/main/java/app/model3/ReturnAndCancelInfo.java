/*
 * Holds a title and content pair from JSON with no getters; it is observed only through toString,
 * equals and hashCode. The no-argument constructor starts both fields as empty strings.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReturnAndCancelInfo {

    @SerializedName("title")
    private final String title;

    @SerializedName("content")
    private final String content;

    /**
     * Both fields are final and set to "", so this value persists unless Gson overwrites it during
     * parsing.
     */
    public ReturnAndCancelInfo() {
        this.title = "";
        this.content = "";
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ReturnAndCancelInfo(title=");
        builder.append(title);
        builder.append(", content=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, content, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReturnAndCancelInfo)) return false;

        ReturnAndCancelInfo returnAndCancelInfo = (ReturnAndCancelInfo) other;

        if (!Intrinsics.areEqual(this.title, returnAndCancelInfo.title)) return false;
        return Intrinsics.areEqual(this.content, returnAndCancelInfo.content);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so it relies on neither being null. With both
        // fields empty the result is 0 * 31 + 0 = 0.
        return ((this.title.hashCode() * 31 + this.content.hashCode()));
    }
}
