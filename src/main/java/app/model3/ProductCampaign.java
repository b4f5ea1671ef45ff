/*
 * Holds one campaign record that Gson fills from the JSON keys id, title, enddate and url. Only
 * the title has a public getter. The other three fields are private, so outside code sees them
 * only through toString, equals and hashCode, which all cover the same four fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ProductCampaign {

    /**
     * Read from the JSON key "id", not "campaignId", so renaming the field is safe but changing
     * the annotation breaks parsing.
     */
    @SerializedName("id")
    private String campaignId;

    @SerializedName("title")
    private String title;

    @SerializedName("enddate")
    private String endDate;

    @SerializedName("url")
    private String url;


    public final String getTitle() {
        return title;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ProductCampaign(id=");
        builder.append(campaignId);
        builder.append(", title=");
        builder.append(title);
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", url=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, url, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductCampaign)) return false;

        ProductCampaign productCampaign = (ProductCampaign) other;

        // Intrinsics.areEqual compares null-safely, so two instances whose fields are all null
        // count as equal.
        if (!Intrinsics.areEqual(this.campaignId, productCampaign.campaignId)) return false;
        if (!Intrinsics.areEqual(this.title, productCampaign.title)) return false;
        if (!Intrinsics.areEqual(this.endDate, productCampaign.endDate)) return false;
        return Intrinsics.areEqual(this.url, productCampaign.url);
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0, and fields are folded with multiplier 31 in the order equals
        // checks them, so equal objects hash equally; an instance with every field null hashes to
        // 0.
        int hashCode = (this.campaignId == null ? 0 : this.campaignId.hashCode());
        hashCode = hashCode * 31 + (this.title == null ? 0 : this.title.hashCode());
        hashCode = hashCode * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
        return hashCode * 31 + (this.url == null ? 0 : this.url.hashCode());
    }
}
