/*
 * Gson-mapped brand list response holding a code, a url and a list of FirstLevelSubCategory
 * entries. equals, hashCode and toString cover all three fields. Only the list has a getter.
 */
package app.brands.list;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BrandsResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("firstLevelSubCategories")
    private ArrayList<FirstLevelSubCategory> firstLevelSubCategories;
    @SerializedName("url")
    private String url;

    public BrandsResponse() {
        // Gson builds the object through this no-argument constructor, so a response without the
        // key keeps an empty list instead of null.
        this.firstLevelSubCategories = new ArrayList<>();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BrandsResponse(code=");
        sb.append(code).append(", firstLevelSubCategories=").append(firstLevelSubCategories).append(", url=");
        sb.append(url).append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof BrandsResponse)) return false;
        BrandsResponse o = (BrandsResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields that
        // are null on both sides still match.
        if (!Intrinsics.areEqual(code, o.code)) return false;
        if (!Intrinsics.areEqual(firstLevelSubCategories, o.firstLevelSubCategories)) return false;
        if (!Intrinsics.areEqual(url, o.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0. The result is (hash(code) * 31 + hash(list)) * 31 +
        // hash(url), so an instance whose fields are all null hashes to 0.
        int result = code == null ? 0 : code.hashCode();
        result = result * 31 + (firstLevelSubCategories == null ? 0 : firstLevelSubCategories.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        return result;
    }

    public final ArrayList<FirstLevelSubCategory> getFirstLevelSubCategories() {
        return firstLevelSubCategories;
    }
}
