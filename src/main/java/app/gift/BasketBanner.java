/*
 * Holds one banner entry that Gson fills from the keys id, title, imageUrl and link, and gives it
 * value semantics. equals, hashCode and toString all cover the same four fields in the same order,
 * so two banners with equal field values act as the same key in hash-based collections.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BasketBanner {

    /**
     * id has no getter and is read only by equals, hashCode and toString, yet it still decides
     * equality.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("link")
    private Link link;

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("BasketBanner(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        // The printed label is image= although the field is imageUrl, so logs show that name.
        builder.append(", image=");
        builder.append(this.imageUrl);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(')');
        return builder.toString();
    }

    public final String getImageUrl() { return this.imageUrl; }

    public final Link getLink() { return this.link; }

    public final String getTitle() { return this.title; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasketBanner)) {
            return false;
        }
        BasketBanner basketBanner = (BasketBanner) obj;
        if (!Intrinsics.areEqual(this.id, basketBanner.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, basketBanner.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, basketBanner.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, basketBanner.link)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31, counting null as 0; for id "a" (97) with the rest null:
     * 97*31 = 3007, then 3007*31 = 93217, then 93217*31 = 2889727.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int i = 0;
        int result = ((id == null ? 0 : id.hashCode()) * 31) + (this.title == null ? 0 : this.title.hashCode());
        String imageUrl = this.imageUrl;
        result = (result * 31) + (imageUrl == null ? 0 : imageUrl.hashCode());
        Link link = this.link;
        if (link != null) {
            i = link.hashCode();
        }
        return (result * 31) + i;
    }
}
