/*
 * Gson-mapped widget request pairing a widget name with an optional SearchFilter, compared by
 * value through both fields.
 */
package search;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchWidget {

    @SerializedName("widget")
    private final String widget;

    @SerializedName("filter")
    private final SearchFilter filter;

    public SearchWidget(String widget, SearchFilter searchFilter) {
        this.widget = widget;
        this.filter = searchFilter;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("SearchWidget(widget=");
        builder.append(this.widget);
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
        if (!(obj instanceof SearchWidget)) {
            return false;
        }
        SearchWidget searchWidget = (SearchWidget) obj;
        // The filter is compared with SearchFilter.equals, so equal but distinct filter objects
        // match.
        return Intrinsics.areEqual(this.widget, searchWidget.widget) && Intrinsics.areEqual(this.filter, searchWidget.filter);
    }

    @Override
    public final int hashCode() {
        String str = this.widget;
        int filterHash = 0;
        // Hash is widget*31 + filter with nulls as 0; a null widget with SearchFilter(10, null,
        // null) hashes to 0 + 9610 = 9610, the same as a SearchSchema holding only that filter.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        SearchFilter searchFilter = this.filter;
        if (searchFilter != null) {
            filterHash = searchFilter.hashCode();
        }
        return hashCode + filterHash;
    }
}
