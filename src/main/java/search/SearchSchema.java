/*
 * Gson-mapped search request body made of a schema name, the search text and a nested SearchFilter
 * serialized as an object under "filter". It compares by value, using SearchFilter's own equals
 * and hashCode for the nested filter.
 */
package search;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSchema {

    @SerializedName("schema")
    private final String schema;

    @SerializedName("search")
    private final String search;

    @SerializedName("filter")
    private final SearchFilter filter;

    /**
     * All three arguments may be null; none is checked.
     */
    public SearchSchema(String schema, String searchText, SearchFilter searchFilter) {
        this.schema = schema;
        this.search = searchText;
        this.filter = searchFilter;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("SearchSchema(schema=");
        builder.append(this.schema);
        builder.append(", search=");
        builder.append(this.search);
        builder.append(", filter=");
        builder.append(this.filter);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSchema)) {
            return false;
        }
        SearchSchema searchSchema = (SearchSchema) obj;
        // Two schemas with separately built but equal filters are equal, because the filter
        // comparison uses SearchFilter.equals rather than identity.
        return Intrinsics.areEqual(this.schema, searchSchema.schema) && Intrinsics.areEqual(this.search, searchSchema.search) && Intrinsics.areEqual(this.filter, searchSchema.filter);
    }

    @Override
    public final int hashCode() {
        String str = this.schema;
        int filterHash = 0;
        // Hash is (schema*31 + search)*31 + filter with nulls as 0; with schema and search null
        // and filter SearchFilter(10, null, null), the result is that filter's hash, 9610.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String searchText = this.search;
        int searchHash = (hashCode + (searchText == null ? 0 : searchText.hashCode())) * 31;
        SearchFilter searchFilter = this.filter;
        if (searchFilter != null) {
            filterHash = searchFilter.hashCode();
        }
        return searchHash + filterHash;
    }
}
