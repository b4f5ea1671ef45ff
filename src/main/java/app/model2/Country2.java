/*
 * Maps a country object from JSON through Gson, with an ISO code and a display name. equals,
 * hashCode and toString all use only isocode, so two countries with the same code but different
 * names are equal, and name is read only through getName.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

final public class Country2 {

    @SerializedName("isocode")
    private String isocode;
    @SerializedName("name")
    private String name;

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "Country(isocode=" + this.isocode + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Country2)) return false;
        Country2 other = (Country2) o;
        String this$isocode = this.isocode;
        String other$isocode = other.isocode;
        if (this$isocode == null ? other$isocode != null : !this$isocode.equals(other$isocode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String isocode = this.isocode;
        return (isocode == null ? 0 : isocode.hashCode());
    }
}
