/*
 * Represents one applied filter facet as the JSON describes it: the facet's code and name, the
 * chosen value's code and name, and a FilterDetail under removeQuery. Only the value name has a
 * getter. The equals, hashCode and toString methods cover all five fields in declaration order,
 * and removeQuery is compared through its own equals.
 */
package product;

import app.catalog.FilterDetail;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Breadcrumb {
    @SerializedName("facetCode")
    private final String facetCode;

    @SerializedName("facetName")
    private final String facetName;

    @SerializedName("facetValueCode")
    private final String facetValueCode;

    @SerializedName("facetValueName")
    private final String facetValueName;

    /**
     * This is the only field the constructor leaves null, and both equals and hashCode allow for
     * that.
     */
    @SerializedName("removeQuery")
    private final FilterDetail removeQuery;

    /**
     * Gson uses a no-argument constructor when one exists, so any key missing from the JSON keeps
     * the empty-string default rather than null.
     */
    public Breadcrumb() {
        this.facetCode = "";
        this.facetName = "";
        this.facetValueCode = "";
        this.facetValueName = "";
        this.removeQuery = null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("Breadcrumb(facetCode=");
        builder.append(this.facetCode);
        builder.append(", facetName=");
        builder.append(this.facetName);
        builder.append(", facetValueCode=");
        builder.append(this.facetValueCode);
        builder.append(", facetValueName=");
        builder.append(this.facetValueName);
        builder.append(", removeQuery=");
        builder.append(this.removeQuery);
        builder.append(')');
        return builder.toString();
    }

    public final String getFacetValueName() {
        return this.facetValueName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Breadcrumb)) {
            return false;
        }
        Breadcrumb breadcrumb = (Breadcrumb) other;
        if (!Intrinsics.areEqual(this.facetCode, breadcrumb.facetCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facetName, breadcrumb.facetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facetValueCode, breadcrumb.facetValueCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.facetValueName, breadcrumb.facetValueName)) {
            return false;
        }
        // The nested filter is compared with its own equals, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.removeQuery, breadcrumb.removeQuery)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String facetCodeValue = this.facetCode;
        int removeQueryHash = 0;
        // Each string is null-checked before hashing. With the constructor defaults every string
        // is empty and hashes to 0 and removeQuery is null, so a default Breadcrumb hashes to 0.
        int afterFacetCode = (facetCodeValue == null ? 0 : facetCodeValue.hashCode()) * 31;
        String facetNameValue = this.facetName;
        int afterFacetName = (afterFacetCode + (facetNameValue == null ? 0 : facetNameValue.hashCode())) * 31;
        String facetValueCodeValue = this.facetValueCode;
        int afterFacetValueCode = (afterFacetName + (facetValueCodeValue == null ? 0 : facetValueCodeValue.hashCode())) * 31;
        String facetValueNameValue = this.facetValueName;
        int afterFacetValueName = (afterFacetValueCode + (facetValueNameValue == null ? 0 : facetValueNameValue.hashCode())) * 31;
        FilterDetail filterDetail = this.removeQuery;
        if (filterDetail != null) {
            removeQueryHash = filterDetail.hashCode();
        }
        return afterFacetValueName + removeQueryHash;
    }
}
