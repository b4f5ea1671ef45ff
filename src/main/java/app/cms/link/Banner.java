/*
 * A Gson-mapped model of one banner. It holds a CMS link, a type code, a localized URL, content, a
 * headline and media. The no-argument constructor gives each field a fresh default, so a new
 * instance starts with no null fields. Equality and hashing are value based over all six fields,
 * in the same order toString lists them.
 */
package app.cms.link;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Banner {

    /**
     * Final, so the default CmsLink set by the constructor is the only value Java code in this
     * class can give it, and no setter exists.
     */
    @SerializedName("cmsLink")
    private final CmsLink cmsLink;
    @SerializedName("content")
    private ContentV2 content;
    @SerializedName("headline")
    private Headline headline;

    @SerializedName("media")
    private Media media;

    /**
     * Starts as the empty string and, being final, is never reassigned by this class.
     */
    @SerializedName("typeCode")
    private final String typeCode;
    @SerializedName("url")
    private LocalizedUrl url;

    public Banner() {
        CmsLink cmsLink = new CmsLink();
        LocalizedUrl url = new LocalizedUrl();
        ContentV2 content = new ContentV2();
        Headline headline = new Headline();
        Media media = new Media();
        this.cmsLink = cmsLink;
        this.typeCode = "";
        this.url = url;
        this.content = content;
        this.headline = headline;
        this.media = media;
    }

    /**
     * Folds the six field hashes with the multiply-by-31 chain in field order. Only url and media
     * are null-checked, and each adds 0 when absent.
     */
    @Override
    public final int hashCode() {
        int result = cmsLink.hashCode() * 31;
        result = (this.typeCode.hashCode() + result) * 31;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        result = (this.content.hashCode() + result) * 31;
        result = (this.headline.hashCode() + result) * 31;
        return result + (this.media != null ? this.media.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Banner(cmsLink=" + this.cmsLink + ", typeCode=" + this.typeCode
                + ", url=" + this.url + ", content="
                + this.content + ", headline=" + this.headline + ", media=" + this.media + ')';
    }

    public final CmsLink getCmsLink() {
        return this.cmsLink;
    }

    public final ContentV2 getContent() {
        return this.content;
    }

    public final Headline getHeadline() {
        return this.headline;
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
        // Intrinsics.areEqual is null-safe, so fields that are null on both sides still match. The
        // first field that differs ends the check with false.
        if (!Intrinsics.areEqual(this.cmsLink, banner.cmsLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeCode, banner.typeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, banner.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, banner.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, banner.headline)) {
            return false;
        }
        return Intrinsics.areEqual(this.media, banner.media);
    }
}
