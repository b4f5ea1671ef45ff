/*
 * Holds the deep-link URL scheme that Gson reads from the key ins_dl_url_scheme. The field starts
 * as an empty string, and equals and hashCode use only that field.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Deeplink {

    @SerializedName("ins_dl_url_scheme")
    private String insDlUrlScheme = "";

    @Override
    public final String toString() {

        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("Deeplink(insDlUrlScheme="), insDlUrlScheme, ')');
    }

    public final String getInsDlUrlScheme() {

        return insDlUrlScheme;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof Deeplink)) return false;
        Deeplink other = (Deeplink) obj;

        if (!Intrinsics.areEqual(this.insDlUrlScheme, other.insDlUrlScheme)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        String str = this.insDlUrlScheme;
        // A JSON null leaves the field null, which hashes as 0 to match the null-aware equals.
        return str == null ? 0 : str.hashCode();
    }
}
