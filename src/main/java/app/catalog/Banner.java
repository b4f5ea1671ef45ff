/*
 * Holds one banner as Gson reads it from its JSON keys, with equals and hashCode comparing all
 * five fields by value.
 */
package app.catalog;

import app.gift.Link;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Banner {

    @SerializedName("displayOrder")
    private final int displayOrder;

    @SerializedName("imageUrl")
    private final String imageUrl;

    @SerializedName("link")
    private final Link link;

    @SerializedName("name")
    private final String name;

    @SerializedName("ratio")
    private final int ratio;

    /**
     * Gson calls this no-argument constructor before filling fields from JSON, so any key absent
     * from the payload keeps these defaults: zero order and ratio, empty strings, and a Link built
     * from null arguments.
     */
    public Banner() {
        Link link = new Link(null, null, null, null, 511);
        this.displayOrder = 0;
        this.imageUrl = "";
        this.link = link;
        this.name = "";
        this.ratio = 0;
    }

    @Override
    public final int hashCode() {
        // Calls link.hashCode() directly, so link must be non-null; the constructor's default
        // satisfies this unless the JSON supplies a null link.
        return androidx.datastore.preferences.protobuf.a_2.c(this.name, (this.link.hashCode() + androidx.datastore.preferences.protobuf.a_2.c(this.imageUrl, this.displayOrder * 31, 31)) * 31, 31) + this.ratio;
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.core.util.a_2.d("Banner(displayOrder=");
        sb.append(this.displayOrder);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", ratio=");
        return androidx.core.graphics.a_2.f(sb, this.ratio, ')');
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Link getLink() {
        return this.link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Banner)) {
            return false;
        }
        Banner banner = (Banner) obj;
        // Compares the same five fields that hashCode combines, treating two null strings or links
        // as equal, so banners that are equal here always hash alike.
        return this.displayOrder == banner.displayOrder && Intrinsics.areEqual(this.imageUrl, banner.imageUrl) && Intrinsics.areEqual(this.link, banner.link) && Intrinsics.areEqual(this.name, banner.name) && this.ratio == banner.ratio;
    }
}
