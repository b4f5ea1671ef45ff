/*
 * Holds one campaign as parsed from JSON by Gson, whose @SerializedName annotations map the JSON
 * keys onto the private fields. Besides value-style equals, hashCode and toString over all seven
 * fields, it gives read access to four of them and picks a mobile image URL out of the image list.
 */
package app.campaign2;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.cms.link.CmsLink;

import net.galviza.client.karacaeu.data.model.uimodel.product.Image;

public final class CampaignResponseItem {

    /**
     * Filled from the JSON key "campaignDescription". Any field may stay null when its key is
     * absent, and each method below handles that.
     */
    @SerializedName("campaignDescription")
    private String description;

    @SerializedName("campaignLinks")
    private CmsLink links;

    @SerializedName("expirationDate")
    private String expirationDate;

    @SerializedName("formattedExpirationDate")
    private String formattedExpirationDate;

    /**
     * Images of mixed formats; getMobileImageUrl filters this list by each image's format value.
     */
    @SerializedName("images")
    private List<Image> images;

    @SerializedName("title")
    private String title;

    @SerializedName("uid")
    private String uid;

    @Override
    public final String toString() {
        // Prints the JSON key names rather than the field names, for example campaignDescription=
        // for description. It ends with the uid and a closing parenthesis.
        StringBuilder d = androidx.core.util.a_2.d("CampaignResponseItem(campaignDescription=");
        d.append(this.description);
        d.append(", campaignLinks=");
        d.append(this.links);
        d.append(", expirationDate=");
        d.append(this.expirationDate);
        d.append(", formattedExpirationDate=");
        d.append(this.formattedExpirationDate);
        d.append(", images=");
        d.append(this.images);
        d.append(", title=");
        d.append(this.title);
        d.append(", uid=");
        return androidx.constraintlayout.core.motion.a_2.c(d, this.uid, ')');
    }

    /** Returns the URL of the first image whose format is "mobile", or null. */
    public final String getMobileImageUrl() {
        List<Image> list = this.images;
        String str = null;
        // A null or empty list skips the search, so the method returns null without building the
        // filtered list.
        if (list != null && !list.isEmpty()) {
            List<Image> list2 = this.images;
            ArrayList arrayList = new ArrayList();
            for (Object obj : list2) {
                Image image = (Image) obj;
                // Images with a null format never match. The comparison is exact and
                // case-sensitive, so "Mobile" is skipped.
                if (image.getFormat() != null && Intrinsics.areEqual(image.getFormat(), "mobile")) {
                    arrayList.add(obj);
                }
            }
            // getOrNull yields null when no image matched. For images [web, mobile A, mobile B]
            // the result is A's URL, and for [web] it is null.
            Image image2 = (Image) CollectionsKt.getOrNull(arrayList, 0);
            if (image2 != null) {
                str = image2.getUrl();
            }
        }
        return str;
    }

    @Override
    public final int hashCode() {
        String str = this.description;
        int i = 0;
        // Combines the seven fields in declaration order as h = h*31 + field hash, with 0 for a
        // null field. An item whose fields are all null hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        CmsLink cmsLink = this.links;
        int hashCode2 = (hashCode + (cmsLink == null ? 0 : cmsLink.hashCode())) * 31;
        String str2 = this.expirationDate;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.formattedExpirationDate;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<Image> list = this.images;
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        String str4 = this.title;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.uid;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignResponseItem)) {
            return false;
        }
        CampaignResponseItem campaignResponseItem = (CampaignResponseItem) obj;
        // Compares the same seven fields as hashCode, in the same order, with null-aware equality,
        // so equal items hash alike.
        if (!Intrinsics.areEqual(this.description, campaignResponseItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, campaignResponseItem.links)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationDate, campaignResponseItem.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedExpirationDate, campaignResponseItem.formattedExpirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, campaignResponseItem.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, campaignResponseItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, campaignResponseItem.uid)) {
            return false;
        }
        return true;
    }

    /**
     * Only description, links, formattedExpirationDate and title have getters here. The raw
     * expirationDate and uid are read only by equals, hashCode and toString.
     */
    public final String getDescription() {
        return this.description;
    }

    public final CmsLink getLinks() {
        return this.links;
    }

    public final String getFormattedExpirationDate() {
        return this.formattedExpirationDate;
    }

    public final String getTitle() {
        return this.title;
    }
}
