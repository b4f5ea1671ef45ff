/*
 * Holds one link entry that Gson fills from JSON, with each private field bound to a payload key
 * by @SerializedName. There are no setters, so values arrive only through deserialization. Callers
 * read the image URL, link name, URL and visibility through getters, and the other fields appear
 * only in toString and equals. Two entries are equal when every field except the category and
 * product data matches, and hashing is not available.
 */
package app.cms.link;

import net.galviza.client.karacaeu.data.model.uimodel.product.ContentPageData;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * The class has only the implicit no-argument constructor, so any key missing from the payload
 * leaves its field at the Java default: null for references and false for external, target and
 * visible.
 */
public final class LinkComponent {
    @SerializedName("categoryData")
    private CategoryDataX categoryData;
    @SerializedName("contentPage")
    private String contentPage;
    @SerializedName("creationtime")
    private String creationtime;
    @SerializedName("external")
    private boolean external;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("linkName")
    private LinkName linkName;
    @SerializedName("linkedItemType")
    private String linkedItemType;
    @SerializedName("modifiedtime")
    private String modifiedtime;
    @SerializedName("name")
    private String name;
    @SerializedName("pk")
    private String pk;
    /**
     * Bound to the payload key productData even though the field is named productInfo. Renaming
     * the field leaves the key unchanged; editing the annotation changes what is read.
     */
    @SerializedName("productData")
    private ProductDataX productInfo;
    @SerializedName("target")
    private boolean target;
    @SerializedName("typeCode")
    private String typeCode;
    @SerializedName("uid")
    private String uid;
    @SerializedName("visible")
    private boolean visible;
    @SerializedName("appLandingPageUrl")
    private String appLandingPageUrl;
    @SerializedName("contentPageData")
    private ContentPageData contentPageData;
    @SerializedName("contentPageMobileContent")
    private String contentPageMobileContent;
    @SerializedName("smallIconName")
    private String smallIconName;
    @SerializedName("url")
    private String url;


    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final LinkName getLinkName() {
        return this.linkName;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Returns false both for an explicit false and for a payload with no visible key, and callers
     * cannot tell those two cases apart.
     */
    public final boolean getVisible() {
        return this.visible;
    }

    // categoryData and productData are always printed as null
    @Override
    public final String toString() {
        // The productInfo field is labelled here by its JSON key, productData; every other label
        // matches its field name.
        return "LinkComponent(categoryData=null, contentPage=" + this.contentPage + ", creationtime=" + this.creationtime + ", external=" + this.external + ", imageUrl=" + this.imageUrl + ", linkName=" + this.linkName + ", linkedItemType=" + this.linkedItemType + ", modifiedtime=" + this.modifiedtime + ", name=" + this.name + ", pk=" + this.pk + ", productData=null, target=" + this.target + ", typeCode=" + this.typeCode + ", uid=" + this.uid + ", visible=" + this.visible + ", appLandingPageUrl=" + this.appLandingPageUrl + ", contentPageData=" + this.contentPageData + ", contentPageMobileContent=" + this.contentPageMobileContent + ", smallIconName=" + this.smallIconName + ", url=" + this.url + ')';
    }

    // categoryData and productData take no part in equality; their checks compare null with null
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(obj instanceof LinkComponent)) {
            return false;
        }
        LinkComponent linkComponent = (LinkComponent) obj;
        // Booleans are compared with != and the rest through Intrinsics.areEqual, and the first mismatch returns
        // false. A field added to the class changes equality only if it is added here by hand.
        if (!Intrinsics.areEqual((Object) null, (Object) null) || !Intrinsics.areEqual(this.contentPage, linkComponent.contentPage) || !Intrinsics.areEqual(this.creationtime, linkComponent.creationtime) || this.external != linkComponent.external || !Intrinsics.areEqual(this.imageUrl, linkComponent.imageUrl) || !Intrinsics.areEqual(this.linkName, linkComponent.linkName) || !Intrinsics.areEqual(this.linkedItemType, linkComponent.linkedItemType) || !Intrinsics.areEqual(this.modifiedtime, linkComponent.modifiedtime) || !Intrinsics.areEqual(this.name, linkComponent.name) || !Intrinsics.areEqual(this.pk, linkComponent.pk) || !Intrinsics.areEqual((Object) null, (Object) null) || this.target != linkComponent.target || !Intrinsics.areEqual(this.typeCode, linkComponent.typeCode) || !Intrinsics.areEqual(this.uid, linkComponent.uid) || this.visible != linkComponent.visible || !Intrinsics.areEqual(this.appLandingPageUrl, linkComponent.appLandingPageUrl) || !Intrinsics.areEqual(this.contentPageData, linkComponent.contentPageData) || !Intrinsics.areEqual(this.contentPageMobileContent, linkComponent.contentPageMobileContent) || !Intrinsics.areEqual(this.smallIconName, linkComponent.smallIconName) || !Intrinsics.areEqual(this.url, linkComponent.url)) {
            return false;
        }
        return true;
    }

    // Hash codes are not supported for this type
    @Override
    public final int hashCode() {
        // Throwing null raises a NullPointerException, so putting an instance in a HashSet or
        // using it as a HashMap key fails at the first hash.
        throw null;
    }
}
