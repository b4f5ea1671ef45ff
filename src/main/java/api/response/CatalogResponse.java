/*
 * Holds one catalog entry as deserialized by Gson from JSON keys of the same names, with nested
 * entries in children forming a tree. toCategoryLink turns an entry into a "CATEGORY" Link keyed
 * by its code. equals, hashCode and toString each cover all thirteen fields in the same order, and
 * they recurse into children. The icon, iconBlack and image fields have no getters and are reached
 * only through these three methods.
 */
package api.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.gift.CampaignItem;
import app.gift.Link;
import app.gift.Param;
import com.google.gson.annotations.SerializedName;

public final class CatalogResponse {
    // Builds a "CATEGORY" link for this entry's code, flagging whether it has children.
    public final Link toCategoryLink() {
        // The list is read once, so the null test and the isEmpty call look at the same reference.
        List children = this.children;
        // The flag is true only when children is non-null and has at least one element, so a
        // missing list and an empty list give the same link; code is passed on as is, even when
        // null.
        return new Link(null,
                new Param(this.code,
                        Boolean.valueOf(children == null || children.isEmpty() ? false : true),
                        null, 10), "CATEGORY", null, 505);
    }

    @SerializedName("appDisplayName")
    private String appDisplayName;
    @SerializedName("banners")
    private List<CampaignItem> banners;
    /**
     * Each child is another CatalogResponse, so equality, hashing and printing walk the whole
     * subtree.
     */
    @SerializedName("children")
    private List<CatalogResponse> children;
    @SerializedName("code")
    private String code;
    @SerializedName("icon")
    private String icon;
    @SerializedName("iconBlack")
    private String iconBlack;
    @SerializedName("iconHoverUrl")
    private String iconHoverUrl;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private Link link;
    @SerializedName("name")
    private String name;
    @SerializedName("uid")
    private String uid;
    @SerializedName("url")
    private String url;

    public final String getAppDisplayName() {
        return this.appDisplayName;
    }

    public final List<CampaignItem> getBanners() {
        return this.banners;
    }

    public final List<CatalogResponse> getChildren() {
        return this.children;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getIconHoverUrl() {
        return this.iconHoverUrl;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final Link getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj instanceof CatalogResponse) {
            CatalogResponse catalogResponse = (CatalogResponse) obj;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so
            // children and banners match only when both lists hold equal elements in the same
            // order.
            if (Intrinsics.areEqual(this.children, catalogResponse.children) && Intrinsics.areEqual(this.code, catalogResponse.code) && Intrinsics.areEqual(this.name, catalogResponse.name) && Intrinsics.areEqual(this.appDisplayName, catalogResponse.appDisplayName) && Intrinsics.areEqual(this.uid, catalogResponse.uid) && Intrinsics.areEqual(this.url, catalogResponse.url) && Intrinsics.areEqual(this.iconUrl, catalogResponse.iconUrl) && Intrinsics.areEqual(this.iconHoverUrl, catalogResponse.iconHoverUrl) && Intrinsics.areEqual(this.iconBlack, catalogResponse.iconBlack) && Intrinsics.areEqual(this.icon, catalogResponse.icon) && Intrinsics.areEqual(this.image, catalogResponse.image) && Intrinsics.areEqual(this.banners, catalogResponse.banners) && Intrinsics.areEqual(this.link, catalogResponse.link)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // a null field; when every field is null the result is 0. The field order matches equals,
        // so equal objects get equal hashes.
        int hashCode = ((this.children == null ? 0 : this.children.hashCode()) * 31) + (this.code == null ? 0 : this.code.hashCode());
        final String s = this.name;
        int n = (hashCode * 31) + ((s == null) ? 0 : s.hashCode());
        String appDisplayName = this.appDisplayName;
        int hashCode2 = (n * 31) + ((appDisplayName == null) ? 0 : appDisplayName.hashCode());
        String uid = this.uid;
        int hashCode3 = (hashCode2 * 31) + ((uid == null) ? 0 : uid.hashCode());
        String url = this.url;
        int hashCode4 = (hashCode3 * 31) + ((url == null) ? 0 : url.hashCode());
        String iconUrl = this.iconUrl;
        int hashCode5 = (hashCode4 * 31) + ((iconUrl == null) ? 0 : iconUrl.hashCode());
        String iconHoverUrl = this.iconHoverUrl;
        int hashCode6 = (hashCode5 * 31) + ((iconHoverUrl == null) ? 0 : iconHoverUrl.hashCode());
        String iconBlack = this.iconBlack;
        int hashCode7 = (hashCode6 * 31) + ((iconBlack == null) ? 0 : iconBlack.hashCode());
        String icon = this.icon;
        int hashCode8 = (hashCode7 * 31) + ((icon == null) ? 0 : icon.hashCode());
        String image = this.image;
        int hashCode9 = (hashCode8 * 31) + ((image == null) ? 0 : image.hashCode());
        int n2 = (hashCode9 * 31) + ((this.banners == null) ? 0 : this.banners.hashCode());
        Link link = this.link;
        if (link != null) {
            i = link.hashCode();
        }
        // link is folded in last, and i stays 0 when link is null.
        return n2 * 31 + i;
    }

    @Override
    public final String toString() {
        // Nested children print through their own toString, so a deep tree gives a long string.
        return "CatalogResponse(children=" + this.children + ", code=" + this.code + ", name=" + this.name + ", appDisplayName=" + this.appDisplayName + ", uid=" + this.uid + ", url=" + this.url + ", iconUrl=" + this.iconUrl + ", iconHoverUrl=" + this.iconHoverUrl + ", iconBlack=" + this.iconBlack + ", icon=" + this.icon + ", image=" + this.image + ", banners=" + this.banners + ", link=" + this.link + ')';
    }
}
