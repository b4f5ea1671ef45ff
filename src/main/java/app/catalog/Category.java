/*
 * Holds one catalog category as Gson reads it, including its banners, child entries, link and
 * display images, with equals, hashCode and toString covering all fourteen fields by value. Only
 * categoryId, icon and name have getters, so the other private fields are reached through those
 * three methods or through reflection such as Gson's.
 */
package app.catalog;

import java.util.List;

import app.gift.Link;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so fields start as null or false until populated. In hashCode, code,
 * url, link, icon, iconBlack and image are null-guarded.
 */
public final class Category {

    /**
     * List equality calls each Banner's equals, so two categories are equal only if every banner
     * field matches, in the same order.
     */
    @SerializedName("banners")
    private List<Banner> banners;

    @SerializedName("category_id")
    private String categoryId;

    /**
     * Typed as List<Object>, so Gson fills it with generic JSON structures rather than Category
     * objects.
     */
    @SerializedName("children")
    private List<Object> children;

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    /**
     * hasChildren is stored apart from children and is never checked against it here.
     */
    @SerializedName("hasChildren")
    private boolean hasChildren;

    @SerializedName("icon")
    private String icon;

    @SerializedName("iconBlack")
    private String iconBlack;

    @SerializedName("image")
    private String image;

    @SerializedName("link")
    private Link link;

    @SerializedName("name")
    private String name;

    @SerializedName("selected")
    private boolean selected;

    @SerializedName("status")
    private String status;

    @SerializedName("url")
    private String url;

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial hash in the same field order that equals compares, so
        // reordering these steps changes every hash value.
        int result = (this.code == null ? 0 : this.code.hashCode()) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(this.categoryId, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.name, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.description, result, 31);
        // link contributes 0 while it is null.
        result = ((this.link == null ? 0 : this.link.hashCode()) + result) * 31;
        result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        result = (result + (this.iconBlack == null ? 0 : this.iconBlack.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        result = androidx.constraintlayout.core.motion.utils.a_2.b(this.banners, result, 31);
        result = (result + (this.hasChildren ? 1 : 0)) * 31;
        result = androidx.constraintlayout.core.motion.utils.a_2.b(this.children, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.status, result, 31);
        // selected is added after the last multiply, so two categories that differ only in
        // selected hash exactly 1 apart, matching equals, which treats them as unequal.
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Fields are listed in the same order as equals and hashCode, and a null String field
        // appends as the text null.
        StringBuilder sb = androidx.core.util.a_2.d("Category(code=");
        sb.append(this.code);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", iconBlack=");
        sb.append(this.iconBlack);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", banners=");
        sb.append(this.banners);
        sb.append(", hasChildren=");
        sb.append(this.hasChildren);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", selected=");
        return androidx.core.view.accessibility.a_2.c(sb, this.selected, ')');
    }

    /**
     * Getters return the field directly, so callers must handle null for a category whose JSON
     * omitted that key.
     */
    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        // Compares all fourteen fields, treating two nulls as equal; selected takes part, so one
        // category in its selected and unselected state compares unequal.
        return Intrinsics.areEqual(this.code, category.code) && Intrinsics.areEqual(this.url, category.url) && Intrinsics.areEqual(this.categoryId, category.categoryId) && Intrinsics.areEqual(this.name, category.name) && Intrinsics.areEqual(this.description, category.description) && Intrinsics.areEqual(this.link, category.link) && Intrinsics.areEqual(this.icon, category.icon) && Intrinsics.areEqual(this.iconBlack, category.iconBlack) && Intrinsics.areEqual(this.image, category.image) && Intrinsics.areEqual(this.banners, category.banners) && this.hasChildren == category.hasChildren && Intrinsics.areEqual(this.children, category.children) && Intrinsics.areEqual(this.status, category.status) && this.selected == category.selected;
    }
}
