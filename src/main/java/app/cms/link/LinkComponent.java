package app.cms.link;

import net.galviza.client.karacaeu.data.model.uimodel.product.ContentPageData;
import th.g_2;

/**
 * Link record read into these fields. No constructor or setter in this class assigns them, so
 * every reference field starts as null and every boolean as false until something outside this
 * class writes them.
 */
public final class LinkComponent {
    @w9.b("categoryData")
    private CategoryData categoryData;
    @w9.b("contentPage")
    private String contentPage;
    @w9.b("creationtime")
    private String creationtime;
    @w9.b("external")
    private boolean external;
    @w9.b("imageUrl")
    private String imageUrl;
    @w9.b("linkName")
    private LinkName linkName;
    @w9.b("linkedItemType")
    private String linkedItemType;
    @w9.b("modifiedtime")
    private String modifiedtime;
    @w9.b("name")
    private String name;
    @w9.b("pk")
    private String pk;
    @w9.b("productData")
    private ProductInfo productInfo;
    @w9.b("target")
    private boolean target;
    @w9.b("typeCode")
    private String typeCode;
    @w9.b("uid")
    private String uid;
    @w9.b("visible")
    private boolean visible;
    @w9.b("appLandingPageUrl")
    private String appLandingPageUrl;
    @w9.b("contentPageData")
    private ContentPageData contentPageData;
    @w9.b("contentPageMobileContent")
    private String contentPageMobileContent;
    @w9.b("smallIconName")
    private String smallIconName;
    @w9.b("url")
    private String url;


    /**
     * The reference getters return the field as stored and may return null, so callers must check
     * before use.
     */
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
     * Returns false when the flag was never set, because false is a boolean field's default; an
     * unset flag cannot be told apart from an explicit false.
     */
    public final boolean getVisible() {
        return this.visible;
    }

    // categoryData and productData are always printed as null
    @Override
    public final String toString() {
        return "LinkComponent(categoryData=null, contentPage=" + this.contentPage + ", creationtime=" + this.creationtime + ", external=" + this.external + ", imageUrl=" + this.imageUrl + ", linkName=" + this.linkName + ", linkedItemType=" + this.linkedItemType + ", modifiedtime=" + this.modifiedtime + ", name=" + this.name + ", pk=" + this.pk + ", productData=null, target=" + this.target + ", typeCode=" + this.typeCode + ", uid=" + this.uid + ", visible=" + this.visible + ", appLandingPageUrl=" + this.appLandingPageUrl + ", contentPageData=" + this.contentPageData + ", contentPageMobileContent=" + this.contentPageMobileContent + ", smallIconName=" + this.smallIconName + ", url=" + this.url + ')';
    }

    // categoryData and productData take no part in equality; their checks compare null with null
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkComponent)) {
            return false;
        }
        LinkComponent linkComponent = (LinkComponent) obj;
        // Booleans are compared with != and the rest through g_2.c, and the first mismatch returns
        // false. A field added to the class changes equality only if it is added here by hand.
        if (!g_2.c(null, null) || !g_2.c(this.contentPage, linkComponent.contentPage) || !g_2.c(this.creationtime, linkComponent.creationtime) || this.external != linkComponent.external || !g_2.c(this.imageUrl, linkComponent.imageUrl) || !g_2.c(this.linkName, linkComponent.linkName) || !g_2.c(this.linkedItemType, linkComponent.linkedItemType) || !g_2.c(this.modifiedtime, linkComponent.modifiedtime) || !g_2.c(this.name, linkComponent.name) || !g_2.c(this.pk, linkComponent.pk) || !g_2.c(null, null) || this.target != linkComponent.target || !g_2.c(this.typeCode, linkComponent.typeCode) || !g_2.c(this.uid, linkComponent.uid) || this.visible != linkComponent.visible || !g_2.c(this.appLandingPageUrl, linkComponent.appLandingPageUrl) || !g_2.c(this.contentPageData, linkComponent.contentPageData) || !g_2.c(this.contentPageMobileContent, linkComponent.contentPageMobileContent) || !g_2.c(this.smallIconName, linkComponent.smallIconName) || !g_2.c(this.url, linkComponent.url)) {
            return false;
        }
        return true;
    }

    // Hash codes are not supported for this type
    @Override
    public final int hashCode() {
        throw null;
    }
}
