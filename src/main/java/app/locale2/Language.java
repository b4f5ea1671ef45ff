/*
 * Language entry read from JSON (active flag, ISO code, name, native name) plus a mutable
 * isChecked selection flag. The four serialized fields are final and set only through the
 * constructor, so copy is how a variant with another name or selection state is made. equals and
 * hashCode cover all five fields, isChecked included, so toggling the flag changes an instance's
 * equality and hash.
 */
package app.locale2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
    @SerializedName("active")
    private final Boolean active;
    @SerializedName("isocode")
    private final String isocode;
    @SerializedName("name")
    private final String name;
    @SerializedName("nativeName")
    private final String nativeName;
    /**
     * Public and mutable; because it feeds hashCode, changing it while the object is a HashSet
     * element or HashMap key leaves it filed under its old hash.
     */
    public boolean isChecked;

    /**
     * Stores every argument as given, with no null or format checks.
     */
    public Language(Boolean active, String isocode, String name, String nativeName, boolean isChecked) {
        this.active = active;
        this.isocode = isocode;
        this.name = name;
        this.nativeName = nativeName;
        this.isChecked = isChecked;
    }

    /**
     * Each set bit in mask keeps that field from language. A clear bit nulls active, isocode and
     * nativeName, takes the name argument for name and the isChecked argument for isChecked.
     * Example: mask = 27 (1+2+8+16) copies every field but name, which becomes the name argument.
     */
    public static Language copy(Language language, String name, boolean isChecked, int mask) {
        Boolean bool;
        String str2;
        String str3;
        String str4;
        if ((mask & 1) != 0) {
            bool = language.active;
        } else {
            bool = null;
        }
        if ((mask & 2) != 0) {
            str2 = language.isocode;
        } else {
            str2 = null;
        }
        if ((mask & 4) != 0) {
            str3 = language.name;
        } else {
            str3 = name;
        }
        if ((mask & 8) != 0) {
            str4 = language.nativeName;
        } else {
            str4 = null;
        }
        if ((mask & 16) != 0) {
            isChecked = language.isChecked;
        }
        return new Language(bool, str2, str3, str4, isChecked);
    }

    public final Boolean getActive() {
        return this.active;
    }

    public final String getIsocode() {
        return this.isocode;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Same 31-multiplier fold as the field order in equals, ending with nativeName then isChecked;
     * the z = true step leaves z unchanged, so the flag adds 1 or 0 after the last multiply.
     * Example: with active and all strings null and isChecked true, the result is 0*31 + 1 = 1.
     */
    public final int hashCode() {
        Boolean bool = this.active;
        int i = 0;
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.isocode;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.nativeName;
        if (str3 != null) {
            i = str3.hashCode();
        }
        int i2 = (hashCode3 + i) * 31;
        boolean z = this.isChecked;
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Language(active=");
        sb.append(this.active);
        sb.append(", isocode=");
        sb.append(this.isocode);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", symbol=");
        sb.append(this.nativeName);
        sb.append(", isChecked=");
        sb.append(this.isChecked);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Compares the four object fields with null-tolerant Intrinsics.areEqual, then isChecked by
     * value; the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        if (!Intrinsics.areEqual(this.active, language.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isocode, language.isocode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, language.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeName, language.nativeName)) {
            return false;
        }
        if (this.isChecked != language.isChecked) {
            return false;
        }
        return true;
    }
}
