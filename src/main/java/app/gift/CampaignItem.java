/*
 * Holds one campaign entry read from JSON. Each field is bound to its @SerializedName key and
 * stays null when that key is absent. Only the image URL, the link and the name can be read from
 * outside; the other fields take part only in equality, hashing and the text form. The nested Link
 * carries the entry's target, and equals and hashCode reach into it through Link's own methods.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CampaignItem {

    @SerializedName("campaign_category")
    private String campaignCategory = null;

    @SerializedName("date_end")
    private String dateEnd = null;

    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives, such as a string, a
     * number or an object. Equality then depends on that runtime type: a text start date never
     * equals a numeric one.
     */
    @SerializedName("date_start")
    private Object dateStart = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Boxed Long, so a missing key stays null instead of becoming 0; ratio behaves the same way.
     */
    @SerializedName("displayOrder")
    private Long displayOrder = null;

    @SerializedName("image")
    private String image = null;

    @SerializedName("imageUrl")
    private String imageUrl = null;

    /**
     * Parsed as a nested object. Its own equals and hashCode decide whether two items with equal
     * other fields match.
     */
    @SerializedName("link")
    private Link link = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("ratio")
    private Long ratio = null;

    @SerializedName("url")
    private String url = null;


    @Override
    public final String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("Item(campaignCategory=")
                .append(this.campaignCategory).append(", dateEnd=").append(this.dateEnd).append(", dateStart=")
                .append(this.dateStart).append(", description=").append(this.description).append(", displayOrder=")
                .append(this.displayOrder).append(", image=").append(this.image).append(", imageUrl=")
                .append(this.imageUrl).append(", link=").append(this.link).append(", name=").append(this.name)
                .append(", ratio=").append(this.ratio).append(", url="), this.url, ')');
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Link getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Compares all eleven fields in declaration order with null-safe equality. Two nulls count as
     * equal, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignItem)) {
            return false;
        }
        CampaignItem campaignItem = (CampaignItem) obj;
        if (!Intrinsics.areEqual(this.campaignCategory, campaignItem.campaignCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateEnd, campaignItem.dateEnd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateStart, campaignItem.dateStart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, campaignItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayOrder, campaignItem.displayOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, campaignItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, campaignItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, campaignItem.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, campaignItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratio, campaignItem.ratio)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, campaignItem.url);
    }

    /**
     * Folds the same eleven fields as equals with the 31-multiplier scheme, and a null field adds
     * 0, so equal items hash equally. Int overflow wraps silently. Example: with only
     * campaignCategory set to "a" (hash 97), the result is 97 times 31 to the tenth power, wrapped
     * to int.
     */
    @Override
    public final int hashCode() {
        String str = this.campaignCategory;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.dateEnd;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Object obj = this.dateStart;
        int hashCode3 = (hashCode2 + (obj != null ? obj.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Long l = this.displayOrder;
        int hashCode5 = (hashCode4 + (l != null ? l.hashCode() : 0)) * 31;
        String str4 = this.image;
        int hashCode6 = (hashCode5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.imageUrl;
        int hashCode7 = (hashCode6 + (str5 != null ? str5.hashCode() : 0)) * 31;
        Link link2 = this.link;
        int hashCode8 = (hashCode7 + (link2 != null ? link2.hashCode() : 0)) * 31;
        String str6 = this.name;
        int hashCode9 = (hashCode8 + (str6 != null ? str6.hashCode() : 0)) * 31;
        Long l2 = this.ratio;
        int hashCode10 = (hashCode9 + (l2 != null ? l2.hashCode() : 0)) * 31;
        String str7 = this.url;
        if (str7 != null) {
            i = str7.hashCode();
        }
        // url is the last term and is added without a trailing multiply by 31.
        return hashCode10 + i;
    }
}
