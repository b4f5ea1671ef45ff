/*
 * Holds one sort choice as Gson reads it. It has seven string fields that default to empty
 * strings, plus a selected flag, the only field that can change after construction. equals and
 * hashCode cover all eight fields, including selected, so flipping it through setSelected changes
 * both equality and hash.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SortOption {

    @SerializedName("code")
    private final String code;

    @SerializedName("name")
    private final String name;

    @SerializedName("orderId")
    private final String orderId;

    @SerializedName("orderKey")
    private final String orderKey;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("sortId")
    private final String sortId;

    @SerializedName("sortKey")
    private final String sortKey;

    @SerializedName("sortValue")
    private final String sortValue;

    /**
     * Gson calls this constructor first, so any key missing from the JSON leaves an empty string
     * rather than null.
     */
    public SortOption() {
        this.code = "";
        this.name = "";
        this.orderKey = "";
        this.orderId = "";
        this.sortId = "";
        this.sortKey = "";
        this.sortValue = "";
        this.selected = false;
    }

    @Override
    public final int hashCode() {
        // code.hashCode() is called directly, so code must be non-null; the constructor default
        // ensures this unless the JSON sets it to null.
        int result = androidx.datastore.preferences.protobuf.a_2.c(this.sortValue, androidx.datastore.preferences.protobuf.a_2.c(this.sortKey, androidx.datastore.preferences.protobuf.a_2.c(this.sortId, androidx.datastore.preferences.protobuf.a_2.c(this.orderId, androidx.datastore.preferences.protobuf.a_2.c(this.orderKey, androidx.datastore.preferences.protobuf.a_2.c(this.name, this.code.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        // selected is added after the final multiply, so selected and unselected copies of one
        // option hash exactly 1 apart.
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Output starts with Sort( rather than the class name, so log lines read Sort(code=...,
        // ...).
        StringBuilder sb = androidx.core.util.a_2.d("Sort(code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", orderKey=");
        sb.append(this.orderKey);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", sortId=");
        sb.append(this.sortId);
        sb.append(", sortKey=");
        sb.append(this.sortKey);
        sb.append(", sortValue=");
        sb.append(this.sortValue);
        sb.append(", selected=");
        return androidx.core.view.accessibility.a_2.c(sb, this.selected, ')');
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final String getSortValue() {
        return this.sortValue;
    }

    /**
     * Changing selected changes hashCode, so an instance held in a hash-based collection must be
     * removed before this call and added back afterwards.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortOption)) {
            return false;
        }
        SortOption sortOption = (SortOption) obj;
        return Intrinsics.areEqual(this.code, sortOption.code) && Intrinsics.areEqual(this.name, sortOption.name) && Intrinsics.areEqual(this.orderKey, sortOption.orderKey) && Intrinsics.areEqual(this.orderId, sortOption.orderId) && Intrinsics.areEqual(this.sortId, sortOption.sortId) && Intrinsics.areEqual(this.sortKey, sortOption.sortKey) && Intrinsics.areEqual(this.sortValue, sortOption.sortValue) && this.selected == sortOption.selected;
    }
}
