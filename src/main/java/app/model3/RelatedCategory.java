/*
 * Maps one category node from JSON, and its children list holds further instances, so a parsed
 * response forms a tree. Every field starts as null and stays null when its key is absent. Only
 * link, name and relatedImage have getters. toString, equals and hashCode each cover all twelve
 * fields, including the banners and children lists, so on a tree they walk the nested categories
 * as well.
 */
package app.model3;

import java.util.List;

import app.gift.CampaignItem;
import app.gift.Link;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * related category model
 */
public final class RelatedCategory {

    /**
     * Bound to the snake_case key "category_id"; most other keys here match their field names
     * exactly.
     */
    @SerializedName("category_id")
    private String categoryId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("link")
    private Link link = null;

    @SerializedName("icon")
    private String icon = null;

    @SerializedName("iconBlack")
    private final String iconBlack = null;

    @SerializedName("image")
    private String image = null;

    @SerializedName("relatedImage")
    private String relatedImage = null;

    /**
     * Declared final with a null initializer and no setter, so in the shown code it gets a value
     * only from Gson.
     */
    @SerializedName("banners")
    private final List<CampaignItem> banners = null;

    /**
     * A boxed Boolean, so a missing key stays null and can be told apart from an explicit false.
     */
    @SerializedName("hasChildren")
    private Boolean hasChildren = null;

    /**
     * Nested categories of the same type; equals, hashCode and toString recurse through this list,
     * so their cost grows with the size of the subtree.
     */
    @SerializedName("children")
    private List<RelatedCategory> children = null;

    @SerializedName("status")
    private String status = null;


    /**
     * Returns null when the JSON had no link, so callers must handle that case.
     */
    public final Link getLink() {
        return link;
    }

    public final String getName() {
        return name;
    }

    public final String getRelatedImage() {
        return relatedImage;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("RelatedCategory(categoryId=");
        builder.append(categoryId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", description=");
        builder.append(description);
        builder.append(", link=");
        builder.append(link);
        builder.append(", icon=");
        builder.append(icon);
        builder.append(", iconBlack=");
        builder.append(iconBlack);
        builder.append(", image=");
        builder.append(image);
        builder.append(", relatedImage=");
        builder.append(relatedImage);
        builder.append(", banners=");
        builder.append(banners);
        builder.append(", hasChildren=");
        builder.append(hasChildren);
        builder.append(", children=");
        builder.append(children);
        builder.append(", status=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, status, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelatedCategory)) return false;
        RelatedCategory category = (RelatedCategory) other;

        // Fields are compared in declaration order with the null-safe Intrinsics.areEqual, and the
        // first mismatch ends the check.
        if (!Intrinsics.areEqual(this.categoryId, category.categoryId)) return false;
        if (!Intrinsics.areEqual(this.name, category.name)) return false;
        if (!Intrinsics.areEqual(this.description, category.description)) return false;
        if (!Intrinsics.areEqual(this.link, category.link)) return false;
        if (!Intrinsics.areEqual(this.icon, category.icon)) return false;
        if (!Intrinsics.areEqual(this.iconBlack, category.iconBlack)) return false;
        if (!Intrinsics.areEqual(this.image, category.image)) return false;
        if (!Intrinsics.areEqual(this.relatedImage, category.relatedImage)) return false;
        // List equality compares elements pairwise in order, so the same banners in a different
        // order make the categories unequal.
        if (!Intrinsics.areEqual(this.banners, category.banners)) return false;
        if (!Intrinsics.areEqual(this.hasChildren, category.hasChildren)) return false;
        if (!Intrinsics.areEqual(this.children, category.children)) return false;
        return Intrinsics.areEqual(this.status, category.status);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        // The shuffled temporaries still compute the usual fold, h = h * 31 + fieldHash, over all
        // twelve fields in declaration order, with 0 for null. For example, if only categoryId is
        // set and its hash is 5, the result is 5 * 31^11, which wraps silently in int arithmetic.
        int result = (this.categoryId == null ? 0 : this.categoryId.hashCode());
        hashCode = (result * 31)
                + (this.name == null ? 0 : this.name.hashCode());
        // hashCode and hashCode2 are scratch variables; each is reassigned right before it is
        // added, so their earlier values never leak into a later step.
        int result2 = hashCode * 31;
        hashCode2 = (this.description == null ? 0 : this.description.hashCode());
        int result3 = (result2 + hashCode2) * 31;
        hashCode = (this.link == null ? 0 : this.link.hashCode());
        int result1 = (result3 + hashCode) * 31;
        hashCode2 = (this.icon == null ? 0 : this.icon.hashCode());
        int result4 = (result1 + hashCode2) * 31;
        hashCode = (this.iconBlack == null ? 0 : this.iconBlack.hashCode());
        result = (result4 + hashCode) * 31;
        hashCode2 = (this.image == null ? 0 : this.image.hashCode());
        result2 = (result + hashCode2) * 31;
        hashCode = (this.relatedImage == null ? 0 : this.relatedImage.hashCode());
        result1 = (result2 + hashCode) * 31;
        hashCode2 = (this.banners == null ? 0 : this.banners.hashCode());
        result3 = (result1 + hashCode2) * 31;
        hashCode = (this.hasChildren == null ? 0 : this.hasChildren.hashCode());
        result2 = (result3 + hashCode) * 31;
        hashCode2 = (this.children == null ? 0 : this.children.hashCode());
        result1 = (result2 + hashCode2) * 31;
        hashCode = (this.status == null ? 0 : this.status.hashCode());
        return result1 + hashCode;
    }
}
