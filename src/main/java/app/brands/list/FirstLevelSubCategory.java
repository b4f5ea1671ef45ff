/*
 * A single brand entry parsed by Gson, with code, image, name and url. Its equals and hashCode use
 * all four fields, and BrandsAdapter's diff callback relies on both. The getters expose image,
 * name and url.
 */
package app.brands.list;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FirstLevelSubCategory {
    @SerializedName("code")
    private String code;
    @SerializedName("image")
    private ImageInfo image;
    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;

    public FirstLevelSubCategory() {
        // Gson uses this constructor, so the image starts as an empty ImageInfo and getImage does
        // not return null when the JSON lacks the key, unless the JSON sets it to null explicitly.
        this.image = new ImageInfo();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FirstLevelSubCategories(code=");
        sb.append(code).append(", image=").append(image).append(", name=").append(name).append(", url=");
        sb.append(url).append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof FirstLevelSubCategory)) return false;
        FirstLevelSubCategory o = (FirstLevelSubCategory) other;
        if (!Intrinsics.areEqual(code, o.code)) return false;
        // The image is compared with ImageInfo's own equals, so two entries match only if that
        // class also considers their images equal.
        if (!Intrinsics.areEqual(image, o.image)) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(url, o.url)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as BrandsResponse over four fields. For example, with only
        // name set, the result is hash(name) * 31, because url adds 0 at the last step.
        int result = code == null ? 0 : code.hashCode();
        result = result * 31 + (image == null ? 0 : image.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        return result;
    }

    public final ImageInfo getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }

    public final String getUrl() {
        return url;
    }
}
