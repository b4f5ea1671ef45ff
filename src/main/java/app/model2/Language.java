/*
 * Maps a language object from JSON through Gson: an active flag, an ISO code, a name and a native
 * name. There are no getters, so the values are reachable only through toString, equals and
 * hashCode, and all three use all four fields.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

final public class Language {

    /**
     * A boxed Boolean, so a missing key leaves null, which equals only null.
     */
    @SerializedName("active")
    private Boolean active;
    @SerializedName("isocode")
    private String isocode;
    @SerializedName("name")
    private String name;
    @SerializedName("nativeName")
    private String nativeName;

    @Override
    public String toString() {
        return "Language(active=" + this.active + ", isocode=" + this.isocode + ", name=" + this.name + ", nativeName=" + this.nativeName + ")";
    }

    /**
     * Compares the four fields in declaration order and stops at the first mismatch, with null
     * matching only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Language)) return false;
        Language other = (Language) o;
        Boolean this$active = this.active;
        Boolean other$active = other.active;
        if (this$active == null ? other$active != null : !this$active.equals(other$active)) return false;
        String this$isocode = this.isocode;
        String other$isocode = other.isocode;
        if (this$isocode == null ? other$isocode != null : !this$isocode.equals(other$isocode)) return false;
        String this$name = this.name;
        String other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        String this$nativeName = this.nativeName;
        String other$nativeName = other.nativeName;
        if (this$nativeName == null ? other$nativeName != null : !this$nativeName.equals(other$nativeName)) return false;
        return true;
    }

    /**
     * Combines the fields as result * 31 + fieldHash, with null adding 0. Example: active false
     * (hash 1237) with the other three null gives 1237 * 31 * 31 * 31 = 36851467, and all four
     * null gives 0.
     */
    @Override
    public int hashCode() {
        Boolean active = this.active;
        int result = (active == null ? 0 : active.hashCode());
        String isocode = this.isocode;
        result = result * 31 + (isocode == null ? 0 : isocode.hashCode());
        String name = this.name;
        result = result * 31 + (name == null ? 0 : name.hashCode());
        String nativeName = this.nativeName;
        result = result * 31 + (nativeName == null ? 0 : nativeName.hashCode());
        return result;
    }
}
