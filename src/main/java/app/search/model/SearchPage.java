/*
 * Generic page wrapper that Gson fills from a JSON "data" array; getData returns null when the
 * array was absent.
 */
package app.search.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPage<T> {
    @SerializedName("data")
    private List<T> data;

    public String toString() {
        return "SearchSchemaPage(data=" + data + ')';
    }

    public final List<T> getData() {
        return this.data;
    }

    /**
     * Element types are not checked, so pages with equal lists match whatever their type argument;
     * a null list hashes to 0.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPage)) {
            return false;
        }
        SearchPage searchPage = (SearchPage) obj;
        return Intrinsics.areEqual(this.data, searchPage.data);
    }

    public int hashCode() {
        List<T> list = this.data;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }
}
