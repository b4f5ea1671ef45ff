/*
 * Models one selectable option inside a Facet: a display name, a result count, the FilterDetail
 * query it stands for, an optional rgbColor string and a selected flag. Every field but selected
 * is final, and setSelected is the one way to change state after decoding. Because selected takes
 * part in equals and hashCode, toggling it changes the hash of an instance already held in a
 * hash-based collection.
 */
package productsearch;

import app.catalog.FilterDetail;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class FacetValue {
    @SerializedName("count")
    private final int count;
    @SerializedName("name")
    private final String name;
    @SerializedName("query")
    private final FilterDetail query;
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("rgbColor")
    private final String rgbColor;

    public FacetValue() {
        this.count = 0;
        // query starts as a new FilterDetail instead of null, so hashCode and equals can use it
        // when the JSON has no "query" key.
        FilterDetail filterDetail = new FilterDetail(null, null, 3, null);
        this.name = "";
        this.query = filterDetail;
        this.selected = false;
        this.rgbColor = null;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    public final FilterDetail getQuery() {
        return this.query;
    }

    public final String getRgbColor() {
        return this.rgbColor;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    @Override
    public int hashCode() {
        int result = this.count;
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.query.hashCode();
        result = result * 31 + (this.selected ? 1 : 0);
        // rgbColor is the one field treated as nullable here, contributing 0 to the hash when
        // absent.
        result = result * 31 + (this.rgbColor == null ? 0 : this.rgbColor.hashCode());
        return result;
    }

    public String toString() {
        // The text begins with "Value(" rather than the class name, which matters when searching
        // logs.
        return "Value(count=" + this.count + ", name=" + this.name + ", query=" + this.query + ", selected=" + this.selected + ", rgbColor=" + this.rgbColor + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FacetValue)) return false;
        FacetValue facetValue = (FacetValue) o;
        if (this.count != facetValue.count) return false;
        if (!Intrinsics.areEqual(this.name, facetValue.name)) return false;
        if (!Intrinsics.areEqual(this.query, facetValue.query)) return false;
        // Two options that differ only in selection state are unequal.
        if (this.selected != facetValue.selected) return false;
        if (!Intrinsics.areEqual(this.rgbColor, facetValue.rgbColor)) return false;
        return true;
    }

    /**
     * Changes the selection in place; the same instance stays in its facet's list.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

}
