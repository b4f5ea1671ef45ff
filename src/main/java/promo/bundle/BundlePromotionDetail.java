/*
 * Gson-mapped promotion record that combines campaign text, expiry dates, images, links and a
 * nested BundlePage. Gson fills the fields through their SerializedName keys, and the class
 * exposes them read-only; getMobileImageUrl picks out the first image in the mobile format.
 * Equality and hashing compare all nine fields through null-safe checks, and the nested BundlePage
 * takes part through its own value-based equals and hashCode.
 */
package promo.bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.data.model.uimodel.product.Image;

import app.cms.link.CmsLink;
import com.google.gson.annotations.SerializedName;

public final class BundlePromotionDetail {

    @SerializedName("bundlePage")
    private BundlePage bundlePage;

    @SerializedName("campaignDescription")
    private String campaignDescription;

    @SerializedName("campaignLinks")
    private CmsLink campaignLinks;

    /**
     * expirationDate, name and uid have no getter and are read only by equals, hashCode and
     * toString.
     */
    @SerializedName("expirationDate")
    private String expirationDate;

    @SerializedName("formattedExpirationDate")
    private String formattedExpirationDate;

    @SerializedName("images")
    private List<Image> images;

    @SerializedName("name")
    private String name;

    @SerializedName("title")
    private String title;

    @SerializedName("uid")
    private String uid;

    // URL of the first image whose format is "mobile", or null if there is none.
    public final String getMobileImageUrl() {
        // A null image list yields a null URL. The whole list is filtered before the first match
        // is taken, so every image is checked even when the first one is mobile.
        List<Image> imageList = this.images;
        String url = null;
        ArrayList<Image> mobileImages;
        if(imageList != null) {
            mobileImages = new ArrayList<>();
            for(Image image : imageList) {
                // The format match is exact and case-sensitive, so "Mobile" or a null format is
                // left out.
                if(Intrinsics.areEqual(image.getFormat(), "mobile")) {
                    mobileImages.add(image);
                }
            }
        } else {
            mobileImages = null;
        }
        if(mobileImages != null) {
            // getOrNull returns null for an empty filtered list, so having no mobile image gives a
            // null URL instead of an exception.
            Image image = (Image) CollectionsKt.getOrNull(mobileImages, 0);
            if(image != null) {
                url = image.getUrl();
            }
        }
        return url;
    }

    public final String toString() {
        // The printed label is BundlePromotionResponse2, so log output shows that name rather than
        // the class name.
        return "BundlePromotionResponse2(bundlePage=" + this.bundlePage + ", campaignDescription=" + this.campaignDescription + ", campaignLinks=" + this.campaignLinks + ", expirationDate=" + this.expirationDate + ", formattedExpirationDate=" + this.formattedExpirationDate + ", images=" + this.images + ", name=" + this.name + ", title=" + this.title + ", uid=" + this.uid + ')';
    }

    public final BundlePage getBundlePage() {
        return this.bundlePage;
    }

    public final String getCampaignDescription() {
        return this.campaignDescription;
    }

    public final CmsLink getCampaignLinks() {
        return this.campaignLinks;
    }

    public final String getFormattedExpirationDate() {
        return this.formattedExpirationDate;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof BundlePromotionDetail)) {
            return false;
        }
        BundlePromotionDetail bundlePromotionDetail = (BundlePromotionDetail) obj;
        return Intrinsics.areEqual(this.bundlePage, bundlePromotionDetail.bundlePage) && Intrinsics.areEqual(this.campaignDescription, bundlePromotionDetail.campaignDescription) && Intrinsics.areEqual(this.campaignLinks, bundlePromotionDetail.campaignLinks) && Intrinsics.areEqual(this.expirationDate, bundlePromotionDetail.expirationDate) && Intrinsics.areEqual(this.formattedExpirationDate, bundlePromotionDetail.formattedExpirationDate) && Intrinsics.areEqual(this.images, bundlePromotionDetail.images) && Intrinsics.areEqual(this.name, bundlePromotionDetail.name) && Intrinsics.areEqual(this.title, bundlePromotionDetail.title) && Intrinsics.areEqual(this.uid, bundlePromotionDetail.uid);
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Folds the nine field hashes as h * 31 + next, from bundlePage to uid. A null field adds 0,
     * and the nested BundlePage adds its own value-based hash.
     */
    public final int hashCode() {
        BundlePage bundlePage = this.bundlePage;
        int m10, m11;
        m10 = (bundlePage == null ? 0 : bundlePage.hashCode()) * 31;
        String str = this.campaignDescription;
        m11 = (m10 + (str == null ? 0 : str.hashCode())) * 31;
        CmsLink cmsLink = this.campaignLinks;
        m10 = (m11 + (cmsLink == null ? 0 : cmsLink.hashCode())) * 31;
        str = this.expirationDate;
        m11 = (m10 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.formattedExpirationDate;
        m10 = (m11 + (str == null ? 0 : str.hashCode())) * 31;
        List<Image> list = this.images;
        m11 = (m10 + (list == null ? 0 : list.hashCode())) * 31;
        str = this.name;
        m10 = (m11 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.title;
        m11 = (m10 + (str == null ? 0 : str.hashCode())) * 31;
        str = this.uid;
        m10 = m11 + (str != null ? str.hashCode() : 0);
        return m10;
    }
}
