/*
 * Wraps the list of Link objects that Gson reads from the JSON "urlTypes" field, with value
 * equality on that list.
 */
package app.search.model;

import java.util.List;

import app.gift.Link;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UrlTypeLinks {

    @SerializedName("urlTypes")
    private List<Link> urlTypes;

    public String toString() {
        return "UrlTypeLinks(urlTypes=" + this.urlTypes + ')';
    }

    public final List<Link> getUrlTypes() {
        return this.urlTypes;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlTypeLinks)) {
            return false;
        }
        return Intrinsics.areEqual(this.urlTypes, ((UrlTypeLinks) obj).urlTypes);
    }

    /**
     * A null list hashes to 0, and equals treats two null lists as equal, so the two stay
     * consistent.
     */
    public int hashCode() {
        List<Link> list = this.urlTypes;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }
}
