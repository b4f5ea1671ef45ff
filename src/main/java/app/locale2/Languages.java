package app.locale2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson-mapped wrapper for the "languages" JSON array. equals treats two null lists as equal, and
 * hashCode accepts a null list as well.
 */
public final class Languages {
    @SerializedName("languages")
    private List<Language> languages;

    public final List<Language> getLanguages() {
        return this.languages;
    }

    public final int hashCode() {
        return this.languages == null ? 0 : this.languages.hashCode();
    }

    public final String toString() {
        return new StringBuilder("Languages(list=").append(this.languages).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Languages)) {
            return false;
        }
        Languages languages = (Languages) obj;
        if (!Intrinsics.areEqual(this.languages, languages.languages)) {
            return false;
        }
        return true;
    }
}
